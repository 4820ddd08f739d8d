package com.xw.wallpaper.free;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.melvinia.core.JellyFishGLSurfaceView20;
import com.melvinia.core.JellyFishRenderer;
import com.foxykeep.datadroid.requestmanager.Request;
import com.bririlor.sdk.service.thrift.model.Action;
import com.bririlor.sdk.service.thrift.model.Category;
import com.bririlor.sdk.service.thrift.model.Page;
import com.bririlor.sdk.service.thrift.model.Source;
import com.xw.adapter.MenuAdapter;
import com.xw.stats.StatsReporter;
import com.xw.util.ApkInstaller;
import com.xw.util.DownloadListener;
import com.xw.util.DownloadManagerHelper;
import com.xw.util.HashHelper;
import com.xw.util.PrefsHelper;
import com.xw.util.ResourceLookup;
import com.xw.util.ToastHelper;
import com.xw.datadroid.DataRequestManager;
import com.xw.datadroid.RequestFactory;
import com.xw.datadroid.operation.AppInfoItem;
import com.xw.lockscreen.SystemHelper;
import com.xw.push.XWPollingService;
import com.xw.view.RedSpotTextView;
import com.xw.view.XWPagerTitleStrip;
import com.xw.view.XWViewPager;
import com.xw.wallpaper.dialog.StoreDialog;
import com.xw.wallpaper.setting.UISettings;
import com.xw.wallpaper.setting.WallpaperSettings;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

public abstract class E3dWallpaperBaseActivity extends FragmentActivity implements com.foxykeep.datadroid.requestmanager.b {
	protected AnimationDrawable loadingAnimation = null;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
    protected JellyFishRenderer renderer = null;
    protected JellyFishGLSurfaceView20 glSurfaceView = null;
    protected boolean introShown = false;
    protected ImageView logoView;
    WallpaperPagerAdapter pagerAdapter;
    protected DisplayImageOptions displayOptions;
    XWViewPager viewPager;
    int screenWidth;
    int contentWidth;
    String moreAdImage;
    String moreAdUrl;
    private String channelName;

    DrawerLayout drawerLayout;
    RelativeLayout drawerContent;
    private ListView menuList;
    XWPagerTitleStrip titleStrip;

    private ImageView moreAdView;
    String appName;
    private String promoteText = "";
    private boolean updateEnabled = true;
    Dialog updateDialog;

    private ArrayList appList;
    private ResourceLookup resourceHelper;

    protected String wallpaperClass;
    protected String wallpaperPackage;
	
	public abstract Class getActivityClass();
	
    protected abstract void prepareWallpaper();
	protected abstract JellyFishRenderer createRenderer();
	protected abstract void initContent();
	protected abstract void loadConfig();
	protected abstract void releaseResources();
	protected abstract String getTargetName();
	protected abstract Class getServiceClass();
	
	private final static String siteUrl = "http://www.site.example";
	private final static String savedRequestListKey = "savedStateRequestList";
    public final static String logTag = "XWSDK-BaseActivity";

    public static final boolean debugEnabled = false;
	public static DownloadManagerHelper downloadManagerHelper;
	public static Context appContext;

	private String defaultUrl = siteUrl;
	private String fallbackUrl = defaultUrl;
	private DisplayMetrics displayMetrics = new DisplayMetrics();
	int contentScrollY = 0;
	protected String appDigest = "";
	protected boolean drawerSpotShown = false;
	final View.OnClickListener menuClickListener = new MenuClickListener(this);
	final View.OnClickListener shareClickListener = new ShareClickListener(this);

	public static Handler sharedHandler = new GlobalHandler();
	public Handler activityHandler = new ActivityHandler(this);
	Handler updateHandler = new UpdateHandler(this);

	private ArrayList pendingRequests;
	private DataRequestManager requestManager;
	public static AppInfoItem storeAppInfo = null;

	public static void downloadFile(String pref_key, String url, String filename, Handler handler) {
		DownloadManager.Request req = new DownloadManager.Request(Uri.parse(url));
		req.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
		req.setDestinationUri(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "com.example.apps/" + filename)));
		long downloadID = downloadManagerHelper.enqueue(req);
		downloadManagerHelper.addListener(downloadID, new DownloadListener(1L, null, handler));
		// Remember the download id so a later call can resume or reuse it
		PrefsHelper.putLong(appContext, pref_key, downloadID);
	}

	private DialogCallback dialogCallback = new DialogCallbackImpl(this);
	private View.OnClickListener applyClickListener = null;
	View.OnClickListener backClickListener = null;
	View.OnClickListener closeClickListener = null;
	private MenuAdapter menuAdapter = null;

    private void restoreAppList(Bundle bundle) {
        this.appList = bundle.getParcelableArrayList("appList");
        if (this.appList != null) {
            String str = "";
            Iterator localIterator = this.appList.iterator();
            while (true) {
                if (!localIterator.hasNext()) {
                    // A changed app list turns the red spot on the menu button on
                    str = HashHelper.digest(str);
                    if (!str.equals(appDigest)) {
                        drawerSpotShown = true;
                        SharedPreferences.Editor localEditor = getSharedPreferences("preferences_wallpaper_config", 0).edit();
                        localEditor.putString("drawer_app_digest", str);
                        localEditor.putBoolean("drawer_ctlbtn_spot", drawerSpotShown);
                        localEditor.commit();
                        titleStrip.menuButton.setSpotVisible(drawerSpotShown);
                        titleStrip.menuButton.invalidate();
                    }
                    ListView localListView = (ListView) drawerContent.findViewById(ResourceLookup.getInstance(appContext).getId("menu_list"));
                    menuAdapter = new MenuAdapter(this, downloadManagerHelper, localListView, appList);
                    localListView.setAdapter(menuAdapter);
                    break;
                }
                str = str + ((AppInfoItem) localIterator.next()).packageName;
            }
        }
    }

    void reportPageView(int index) {
        if ((WallpaperSettings.homeEnabled) && (1 == index)) {
            StatsReporter.getInstance(appContext).report(0L, Source.MYSHARE.getValue(), Category.PRODUCT.getValue(), Page.RECOMMEND_PAGE.getValue(), 0, 0, 0, Action.VIEW_DETAIL.getValue());
        }
        if ((WallpaperSettings.homeEnabled) && (WallpaperSettings.adEnabled)) {
            if(2 == index) {
                StatsReporter.getInstance(appContext).report(0L, Source.MYSHARE.getValue(), Category.PRODUCT.getValue(), Page.LATEST_PAGE.getValue(), 0, 0, 0, Action.VIEW_DETAIL.getValue());
            }
        } else if ((!WallpaperSettings.homeEnabled) && (WallpaperSettings.adEnabled) && (1 == index)) {
            StatsReporter.getInstance(appContext).report(0L, Source.MYSHARE.getValue(), Category.PRODUCT.getValue(), Page.LATEST_PAGE.getValue(), 0, 0, 0, Action.VIEW_DETAIL.getValue());
        }
    }

    void showRecommendTip(int index) {
        SharedPreferences.Editor localEditor;
        if (WallpaperSettings.recommendTipCount > 0) {
            if (1 == index) {
                titleStrip.setTabSpot(index, false);
                SharedPreferences localSharedPreferences = getSharedPreferences("preferences_wallpaper_config", 0);
                int i = localSharedPreferences.getInt("recommend_page_tip_count", 0);
                if (i < WallpaperSettings.recommendTipCount) {
                    localEditor = localSharedPreferences.edit();
                    localEditor.putInt("recommend_page_tip_count", i + 1);
                    localEditor.commit();
                }
            }
        } else if ((WallpaperSettings.recommendTipCount == -1) && (1 == index)) {
            titleStrip.setTabSpot(index, false);
        }
    }

    // The tips that lead to the recommend page show until it has been visited recommendTipCount times
    boolean recommendTipPending() {
        int shown = getSharedPreferences("preferences_wallpaper_config", 0).getInt("recommend_page_tip_count", 0);
        return (WallpaperSettings.recommendTipCount == -1) || (shown < WallpaperSettings.recommendTipCount);
    }

    void showDetailTip(int index) {
        RedSpotTextView detail = null;
        SharedPreferences.Editor localEditor;
        int i;

        View localView = this.viewPager.findViewById(this.resourceHelper.getId("melvinia_preview"));
        if (localView != null) {
            detail = (RedSpotTextView) localView.findViewById(this.resourceHelper.getId("detail"));
        }
        if (detail != null) {
            if (WallpaperSettings.recommendTipCount > 0) {
                if (1 == index) {
                    detail.setSpotVisible(false);
                    SharedPreferences localSharedPreferences = getSharedPreferences("preferences_wallpaper_config", 0);
                    i = localSharedPreferences.getInt("recommend_page_tip_count", 0);
                    if (i < WallpaperSettings.recommendTipCount) {
                        localEditor = localSharedPreferences.edit();
                        localEditor.putInt("recommend_page_tip_count", i + 1);
                        localEditor.commit();
                    }
                }
            } else if ((WallpaperSettings.recommendTipCount == -1) && (1 == index)) {
                detail.setSpotVisible(false);
            }
        }
    }

    private void showStoreDialog(int req_code) {
        new StoreDialog(appContext, Page.MAIN_PAGE.getValue(), this.resourceHelper.getStyleId("dialog_no_border"), storeAppInfo, req_code, this.dialogCallback).show();
    }

    private void loadMoreAd() {
        SharedPreferences ad = getSharedPreferences("requestinfo", 0);
        moreAdImage = ad.getString("moreAdImg", null);
        moreAdUrl = ad.getString("moreAdUrl", null);
        if (!TextUtils.isEmpty(moreAdImage) && (moreAdView != null)) {
            imageLoader.displayImage(this.moreAdImage, this.moreAdView, this.displayOptions, new MoreAdLoadListener(this));
            this.moreAdView.setOnClickListener(new MoreAdClickListener(this));
            this.moreAdView.setVisibility(View.VISIBLE);
        } else if (this.moreAdView != null)
            this.moreAdView.setVisibility(View.GONE);
    }

    final boolean isFirstRunToday() {
        return getSharedPreferences("preferences_wallpaper_config", 0).getBoolean("is_first_run_cur_day", false);
    }

    // Marks whether this is the first launch on the current day
    private void recordRunDate() {
        Calendar now = Calendar.getInstance();
        int i = now.get(Calendar.YEAR) * 1000 + now.get(Calendar.DAY_OF_YEAR);
        SharedPreferences sp = getSharedPreferences("preferences_wallpaper_config", 0);
        if (sp.getInt("wp_last_run_date", 0) != i) {
            SharedPreferences.Editor localEditor1 = sp.edit();
            localEditor1.putInt("wp_last_run_date", i);
            localEditor1.putBoolean("is_first_run_cur_day", true);
            localEditor1.commit();
        } else {
            SharedPreferences.Editor localEditor2 = sp.edit();
            localEditor2.putBoolean("is_first_run_cur_day", false);
            localEditor2.commit();
        }
    }


    protected void setDisplayMode(int displayMode) {
        WallpaperSettings.displayMode = displayMode;
    }
	
	void saveShareUrl(Bundle paramBundle)
	{
		String url = paramBundle.getString("appExtraData");
		if(!TextUtils.isEmpty(url)) {
			SharedPreferences.Editor paramPref = getSharedPreferences("requestinfo", 0).edit();
			paramPref.putString("shareUrl", url);
			paramPref.commit();
		}
	}

    protected void setApplyClickListener(View.OnClickListener l) {
        this.applyClickListener = l;
    }

    protected void onApplyClicked(View view) {
        StatsReporter.getInstance(appContext).reportPage(Page.MAIN_PAGE.getValue(), 0, Action.APPLY_WALLPAPER.getValue());
        if (this.applyClickListener != null) {
            this.applyClickListener.onClick(view);
        } else if ((WallpaperSettings.shareBarEnabled) && (storeAppInfo != null)) {
            showStoreDialog(2);
        } else {
            startLiveWallpaper();
        }
    }

    @Override
    public void a(Request paramRequest) {
        if (this.pendingRequests.contains(paramRequest))
            this.pendingRequests.remove(paramRequest);
    }

    @Override
    public void a(Request paramRequest, int paramint) {
        if (this.pendingRequests.contains(paramRequest))
            this.pendingRequests.remove(paramRequest);
    }

    @Override
    public void a(Request paramRequest, Bundle paramBundle) {
        switch (paramRequest.a()) {
            default:
                return;
            case 10:
                restoreAppList(paramBundle);
                return;
            case 12:
                loadMoreAd();
                return;
            case 13:
                saveShareUrl(paramBundle);
                return;
            case 100:
                UISettings ui = (UISettings) paramBundle.getParcelable("appUIConfig");
                if (ui != null)
                    WallpaperSettings.applyUiConfig(appContext, ui);
                break;
            case 18:
                AppInfoItem info = (AppInfoItem) paramBundle.getParcelable("appDetail");
                if (info != null) {
                    PackageInfo localPackageInfo = ToastHelper.getPackageInfo(appContext);
                    ResourceLookup mResourceUtil = ResourceLookup.getInstance(getApplicationContext());
                    int verCode = localPackageInfo.versionCode;
                    String verName = localPackageInfo.versionName;
                    if (updateEnabled && (info.versionCode > verCode) && (!isFinishing())) {
                        updateDialog = new Dialog(appContext, mResourceUtil.getStyleId("dialog_no_border"));
                        updateDialog.requestWindowFeature(1);
                        LayoutInflater localLayoutInflater = LayoutInflater.from(appContext);
                        View mainview = localLayoutInflater.inflate(mResourceUtil.getLayoutId("melvinia_dialog"), null);
                        LinearLayout localLinearLayout = (LinearLayout) mainview.findViewById(mResourceUtil.getId("dialog_main"));
                        localLinearLayout.setBackgroundResource(mResourceUtil.getDrawableId("melvinia_dialog_border_corner"));
                        TextView title = (TextView) mainview.findViewById(mResourceUtil.getId("dialog_title"));
                        ImageView dialog_close = (ImageView) mainview.findViewById(mResourceUtil.getId("dialog_close"));
                        ImageView dialog_apk = (ImageView) mainview.findViewById(mResourceUtil.getId("dialog_logo"));
                        TextView dialog_info = (TextView) mainview.findViewById(mResourceUtil.getId("dialog_info"));
                        Button dialog_install = (Button) mainview.findViewById(mResourceUtil.getId("dialog_btn_ok"));
                        title.setText(getResources().getString(mResourceUtil.getStringId("update")) + " " + this.appName);
                        dialog_apk.setImageDrawable(this.getResources().getDrawable(mResourceUtil.getDrawableId("melvinia_ic_mx")));
                        dialog_apk.setVisibility(0);
                        String gengxinxingshi = getResources().getString(mResourceUtil.getStringId("has_update")) + ":" + info.versionName;
                        String curbanben = getResources().getString(mResourceUtil.getStringId("current_version")) + ":" + verName;
                        dialog_info.setText(gengxinxingshi + "\n" + curbanben);
                        dialog_install.setText(mResourceUtil.getStringId("update"));
                        LinearLayout.LayoutParams installLayoutParams = (LinearLayout.LayoutParams) dialog_install.getLayoutParams();
                        installLayoutParams.width = (4 * this.screenWidth / 5);
                        dialog_install.setLayoutParams(installLayoutParams);
                        if (ToastHelper.getScreenType() == 1) {
                        } else if (ToastHelper.getScreenType() == 2) {
                        } else if (ToastHelper.getScreenType() == 3) {
                        }
                        UpdateClickListener updateDialogCallback = new UpdateClickListener(this, info);
                        dialog_install.setOnClickListener(updateDialogCallback);
                        dialog_close.setOnClickListener(updateDialogCallback);
                        updateDialog.setContentView(mainview);
                        updateDialog.show();
                    }
                }
                break;
            case 19:
                storeAppInfo = (AppInfoItem) paramBundle.getParcelable("appStoreDetail");
                if (storeAppInfo != null) {
                    PrefsHelper.putString(appContext, "appStorePkgName", storeAppInfo.packageName);
                    PrefsHelper.putString(appContext, "appStoreName", storeAppInfo.name);
                    PrefsHelper.putString(appContext, "appStoreUrl", storeAppInfo.downloadUrl);
                    PrefsHelper.putInt(appContext, "appStoreVCode", storeAppInfo.versionCode);
                }
                break;
        }
    }

    protected void downloadStoreApp(String display, AppInfoItem obj, Handler handler) {
        StatsReporter.getInstance(appContext).report(0L, Source.MYSHARE.getValue(), Category.PRODUCT.getValue(), Page.MAIN_PAGE.getValue(), 0, 0, 0, Action.PROMOTE_DIALOG_OK.getValue());
        File localFile = Environment.getExternalStorageDirectory();
        if (localFile == null) {
            Toast.makeText(appContext, String.format("sdcard not ready", "SDCard Error"), 0).show();
            return;
        }
        String appPath = localFile.getAbsolutePath() + "/com.example.apps";
        String apppkg = display + ".apk";
        File localFile1 = new File(appPath);
        if (!localFile1.exists() && !localFile1.mkdirs()) {
            Toast.makeText(appContext, String.format("sdcard not ready", "SDCard Error"), 0).show();
            return;
        }

            appPath = appPath + "/" + apppkg;
            File apkFile = new File(appPath);
            String key = display + "ApkDLID";
            if (!apkFile.exists()) {
                long downloadId = PrefsHelper.getLong(appContext, key, -1L);
                // a finished, failed or no longer known (-1) download is fetched again, one under way is followed
                if (downloadId >= 0L)
                    if ((downloadManagerHelper.queryStatus(this, downloadId) & (DownloadManager.STATUS_SUCCESSFUL | DownloadManager.STATUS_FAILED)) != 0)
                        downloadFile(key, obj.downloadUrl, apppkg, handler);
                    else
                        downloadManagerHelper.addListener(downloadId, new DownloadListener(1L, null, handler));
                else
                    downloadFile(key, obj.downloadUrl, apppkg, handler);
            } else {
                PackageInfo appInfo = ToastHelper.getArchiveInfo(appContext, appPath);
                if (appInfo != null) {
                    int localVersionCode = appInfo.versionCode;

                    // Install the existing file if this app's own download wrote it and it is recent enough, otherwise fetch it again
                    if ((localVersionCode >= obj.versionCode)
                            && (downloadManagerHelper.queryStatus(this, PrefsHelper.getLong(appContext, key, -1L)) == DownloadManager.STATUS_SUCCESSFUL))
                        ApkInstaller.install(appContext, appPath);
                    else {
                        if (apkFile.delete()) ;
                        downloadFile(key, obj.downloadUrl, apppkg, handler);
                    }
                } else {
                    long id = PrefsHelper.getLong(appContext, key, -1L);
                    if ((id >= 0L) && (downloadManagerHelper.queryStatus(this, id) != DownloadManager.STATUS_SUCCESSFUL))
                        downloadManagerHelper.addListener(id, new DownloadListener(1L, null, handler));
                }
            }
    }

    protected void setPromoteConfig(boolean promoteEnabled, int promoteCount) {
        WallpaperSettings.promoteEnabled = promoteEnabled;
        WallpaperSettings.promoteCount = promoteCount;
    }


    protected void setUpdateInfo(boolean updateEnabled, String url, String appName) {
        this.updateEnabled = updateEnabled;
        this.promoteText = url;
        this.appName = appName;
    }

    protected void setRecommendTipCount(int tipCount) {
        WallpaperSettings.recommendTipCount = tipCount;
    }

    protected void setBackClickListener(View.OnClickListener l) {
        this.backClickListener = l;
    }

    protected void onLockScreenClicked(View view) {
        checkLockAndApply();
    }

	protected void enqueueRequest(Request paramRequest) {
		this.requestManager.execute(paramRequest, this);
		this.pendingRequests.add(paramRequest);
	}

    @Override
    public void b(Request request, Bundle bundle) {
        if (this.pendingRequests.contains(request))
            this.pendingRequests.remove(request);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        appContext = this;
        this.resourceHelper = ResourceLookup.getInstance(getApplicationContext());
        this.channelName = ToastHelper.getMetaData(appContext, "UMENG_CHANNEL");
        this.requestManager = DataRequestManager.getInstance((Context) this);
        if (savedInstanceState != null)
            this.pendingRequests = savedInstanceState.getParcelableArrayList("savedStateRequestList");
        else  this.pendingRequests = new ArrayList();
        Intent localIntent = new Intent(this, getServiceClass());
        startService(localIntent);
        initWallpaperConfig();
        if (("GooglePlay".equals(this.channelName)) && (WallpaperSettings.analyticsEnabled)) {
            Uri localUri = getIntent().getData();
            com.google.analytics.tracking.android.n.a().a((Context) this);
            if (localUri != null)
                if (localUri.getQueryParameter("utm_source") != null)
                    com.google.analytics.tracking.android.n.b().g(localUri.getPath());
                else if (localUri.getQueryParameter("referrer") != null)
                    com.google.analytics.tracking.android.n.b().f(localUri.getQueryParameter("referrer"));
        }
        if (WallpaperSettings.drawerEnabled)
            setContentView(this.resourceHelper.getLayoutId("melvinia_new_has_drawer"));
        else
            setContentView(this.resourceHelper.getLayoutId("melvinia_new_no_drawer"));
        this.moreAdView = (ImageView) findViewById(this.resourceHelper.getId("more_ad"));
        String wpVersion = ToastHelper.getMetaData(appContext, "WPSDK_VERSION");
        String easy3dxVersion =ToastHelper.getMetaData(appContext, "EASY3DX_VERSION");
        Log.i(logTag, "MELVINIA LIB,VERSION:0.3.7");
        Log.i(logTag, "       0.3.7");
        if (!"0.3.7".equalsIgnoreCase(wpVersion))
        Log.i(logTag, "WARNNING:VERSION(0.3.7) IN CODE NOT EQUALS TO VERSION(" + wpVersion + ") IN AndroidMenifest.xml");
        Log.i(logTag, "EASY3DX_VERSION:" + easy3dxVersion);
        SharedPreferences.Editor localEditor = getSharedPreferences("preferences_user", 0).edit();
        localEditor.putBoolean("float_logo_enable",  WallpaperSettings.feedbackEnabled);
        localEditor.putBoolean("audio_enable", WallpaperSettings.notifyEnabled);
        localEditor.commit();
        SharedPreferences.Editor localEditor1 = getSharedPreferences("WallpaperAboutUs", 0).edit();
        localEditor1.putBoolean("Enable_download_store",   WallpaperSettings.storeEnabled);
        localEditor1.commit();
        File sdcard= Environment.getExternalStorageDirectory();
        if(sdcard != null) {
            String localWPPath = sdcard.getAbsolutePath()+"/com.example.apps";
            File localWPSPath = new File(localWPPath);
            if ((!localWPSPath.exists()) && (localWPSPath.mkdirs())) ;
        }
        downloadManagerHelper = new DownloadManagerHelper(this);
        downloadManagerHelper.registerObserver();
        downloadManagerHelper.registerReceiver();
        getWindowManager().getDefaultDisplay().getMetrics(this.displayMetrics);
        this.screenWidth = this.displayMetrics.widthPixels;
        this.contentWidth = ToastHelper.getContentWidth(appContext, this.screenWidth);
        setupDrawer();
        this.pagerAdapter = new WallpaperPagerAdapter(this, appContext, getSupportFragmentManager());
        this.viewPager = ((XWViewPager) findViewById(this.resourceHelper.getId("pager")));
        this.viewPager.setOffscreenPageLimit(3);
        this.viewPager.setAdapter(this.pagerAdapter);
        setupTitleStrip();
        this.viewPager.setOnPageChangeListener(new PageChangeListener(this));
        initContent();
        this.displayOptions = new DisplayImageOptions.Builder().showImageOnLoading( ResourceLookup.getInstance(this).getDrawableId("melvinia_ad_loading")).showImageForEmptyUri( ResourceLookup.getInstance(this).getDrawableId("melvinia_ad_loading")).showImageOnFail(ResourceLookup.getInstance(this).getDrawableId("melvinia_ad_loading")).cacheInMemory(true).cacheOnDisk(true).imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2).bitmapConfig(Bitmap.Config.RGB_565).build();
        enqueueRequest(RequestFactory.appDetailRequest());
        if (WallpaperSettings.drawerEnabled)
            enqueueRequest(RequestFactory.appListRequest());
        if (WallpaperSettings.moreEnabled)
            enqueueRequest(RequestFactory.moreAdRequest());
        enqueueRequest(RequestFactory.appStoreDetailRequest());
        startService(new Intent(this, XWPollingService.class));
    }

	@Override
	public void onDestroy() {
		releaseResources();
		downloadManagerHelper.unregisterObserver();
		downloadManagerHelper.unregisterReceiver();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int key_code, KeyEvent event) {
		if ((key_code == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0) && (WallpaperSettings.recommendEnabled) && (storeAppInfo != null))
            showStoreDialog(100);
		return super.onKeyDown(key_code, event);
	}

	@Override public void onPause() { super.onPause(); }

	@Override protected void onResume() {
		super.onResume();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putParcelableArrayList("savedStateRequestList", this.pendingRequests);
	}

	@Override
	public void onStart() {
		super.onStart();
		StatsReporter.getInstance(appContext).report(0L, Source.MYSHARE.getValue(), Category.PRODUCT.getValue(), Page.MAIN_PAGE.getValue(), 0, 0, 0, Action.OPEN_DYNAMIC_PREVIEW.getValue());
		if (("GooglePlay".equals(this.channelName)) && (WallpaperSettings.analyticsEnabled))
			com.google.analytics.tracking.android.n.a().a(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		if (("GooglePlay".equals(this.channelName)) && (WallpaperSettings.analyticsEnabled))
			com.google.analytics.tracking.android.n.a().b(this);
	}

    protected void setAnalyticsEnabled(boolean analyticsEnabled) {
        WallpaperSettings.analyticsEnabled = analyticsEnabled;
    }

    protected void setSplashEnabled(boolean splashEnabled) {
        WallpaperSettings.splashEnabled = splashEnabled;
    }

    protected void setStoreConfig(boolean homeEnabled, int homeCount) {
        WallpaperSettings.homeEnabled = homeEnabled;
        WallpaperSettings.homeCount = homeCount;
    }

    protected void setShowTitle(boolean titleEnabled) {
        WallpaperSettings.titleEnabled = titleEnabled;
    }

    protected void setShowDrawer(boolean drawerEnabled) {
        WallpaperSettings.drawerEnabled = drawerEnabled;
    }

    protected void setCloseClickListener(View.OnClickListener l) {
        this.closeClickListener = l;
    }

    protected void setShowHome(boolean homeEnabled) {
        WallpaperSettings.homeEnabled = homeEnabled;
    }

    protected void setShowAd(boolean adEnabled) {
        WallpaperSettings.adEnabled = adEnabled;
    }

    protected void setShowMore(boolean moreEnabled) {
        WallpaperSettings.moreEnabled = moreEnabled;
    }

    protected void setShowAbout(boolean aboutEnabled) {
        WallpaperSettings.aboutEnabled = aboutEnabled;
    }

    protected void setShowSettings(boolean settingsEnabled) {
        WallpaperSettings.settingsEnabled = settingsEnabled;
    }

    protected void setBannerConfig(boolean bannerEnabled, int bannerCount) {
        WallpaperSettings.bannerEnabled = bannerEnabled;
        WallpaperSettings.bannerCount = bannerCount;
    }

    protected void setShowPreview(boolean previewEnabled) {
        WallpaperSettings.previewEnabled = previewEnabled;
    }

    protected void setDetailConfig(boolean detailEnabled, int detailCount) {
        WallpaperSettings.detailEnabled = detailEnabled;
        WallpaperSettings.detailCount = detailCount;
    }

    protected void setShowMenu(boolean menuEnabled) {
        WallpaperSettings.menuEnabled = menuEnabled;
    }

    protected void setShowLogo(boolean logoEnabled) {
        WallpaperSettings.logoEnabled = logoEnabled;
    }

    protected void setShowShare(boolean shareEnabled) {
        WallpaperSettings.shareEnabled = shareEnabled;
    }

    protected void setShowRate(boolean rateEnabled) {
        WallpaperSettings.rateEnabled = rateEnabled;
    }

    protected void setShowNotify(boolean notifyEnabled) {
        WallpaperSettings.notifyEnabled = notifyEnabled;
    }

    protected void setShowFeedback(boolean feedbackEnabled) {
        WallpaperSettings.feedbackEnabled = feedbackEnabled;
    }

    protected void setShowStore(boolean storeEnabled) {
        WallpaperSettings.storeEnabled = storeEnabled;
    }

    protected void setShowRecommend(boolean recommendEnabled) {
        WallpaperSettings.recommendEnabled = recommendEnabled;
    }

    protected void setShowLock(boolean lockEnabled) {
        WallpaperSettings.lockEnabled = lockEnabled;
    }

    protected void setShowShareBar(boolean shareBarEnabled) {
        WallpaperSettings.shareBarEnabled = shareBarEnabled;
    }

    protected void setAutoApply(boolean autoApply) {
        WallpaperSettings.autoApply = autoApply;
    }

    protected void setupTitleStrip() {
        this.titleStrip = ((XWPagerTitleStrip) findViewById(this.resourceHelper.getId("pager_title_strip")));
        if (WallpaperSettings.shareEnabled) {
            this.titleStrip.titleView.setTitleGravity(16);
            if (WallpaperSettings.drawerEnabled) {
                this.titleStrip.menuButton.setImageResource(this.resourceHelper.getDrawableId("melvinia_ic_menu"));
                this.titleStrip.menuButton.setOnClickListener(this.menuClickListener);
                this.titleStrip.menuButton.setSpotVisible(drawerSpotShown);
                this.titleStrip.menuButton.invalidate();
            }
            if (WallpaperSettings.logoEnabled) {
                this.titleStrip.shareButton.setImageResource(this.resourceHelper.getDrawableId("melvinia_ic_sharebz"));
                this.titleStrip.shareButton.setOnClickListener(this.shareClickListener);
            }
            this.titleStrip.titleView.setItemTextSize(0, 2, 20.0F);
            this.titleStrip.titleView.setItemTextColor(1, -7829368);
            this.titleStrip.setOnTitleClickListener(new TitleStripListener(this));
            this.titleStrip.setTabSpot(1, recommendTipPending());
            return;
        } else {
            this.titleStrip.setVisibility(View.GONE);
        }
    }

    protected void startLiveWallpaper() {
        StatsReporter.getInstance(appContext).report(0L, Source.MYSHARE.getValue(), Category.PRODUCT.getValue(), Page.MAIN_PAGE.getValue(), 0, 0, 0, Action.SET_AS_WALLPAPER.getValue());
        Intent localIntent = new Intent();
        if (Build.VERSION.SDK_INT > 15) {
            // Try the direct preview with component, then without it, then fall back to the chooser
            localIntent.setAction("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
            prepareWallpaper();
            localIntent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(this.wallpaperPackage, this.wallpaperClass));
            if (!ToastHelper.isIntentAvailable(this, localIntent)) {
                Log.i(logTag, "Activiy ACTION_CHANGE_LIVE_WALLPAPER (has extra) not found");
                localIntent = new Intent();
                localIntent.setAction("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                if (!ToastHelper.isIntentAvailable(this, localIntent)) {
                    Log.i(logTag, "Activiy ACTION_CHANGE_LIVE_WALLPAPER (no extra) not found");
                    localIntent = new Intent();
                    localIntent.setAction("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
                }
            }
        } else {
            localIntent.setAction("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
        }
        if (ToastHelper.isIntentAvailable(this, localIntent)) {
            startActivityForResult(localIntent, RequestCode.REQUEST_SET_LIVE_WALLPAPER.ordinal());
        } else {
            Log.e(logTag, "intent is not available !!!!!!!!!!!!!!!!");
        }
        finish();
    }


    protected void setupDrawer() {
        DrawerLayout.LayoutParams params;
        if (WallpaperSettings.drawerEnabled) {
            SharedPreferences sp = getSharedPreferences("preferences_wallpaper_config", 0);
            appDigest = sp.getString("drawer_app_digest", "");
            drawerSpotShown = sp.getBoolean("drawer_ctlbtn_spot", true);
            drawerLayout = ((DrawerLayout) findViewById(this.resourceHelper.getId("drawer_layout")));
            drawerContent = ((RelativeLayout) findViewById(this.resourceHelper.getId("start_drawer")));
            menuList = ((ListView) drawerContent.findViewById(this.resourceHelper.getId("menu_list")));
            params = (DrawerLayout.LayoutParams) drawerContent.getLayoutParams();
            if (params != null) {
                if (contentWidth >= 300) {
                    params.width = ToastHelper.dipToPx(appContext, (float) (contentWidth - 50));
                } else {
                    params.width = ToastHelper.dipToPx(appContext, 200.0F);
                }
            drawerContent.setLayoutParams(params);
            }
            drawerContent.findViewById(resourceHelper.getId("menu_close")).setOnClickListener(menuClickListener);
            drawerLayout.setDrawerListener(new DrawerListener(this));
        }
    }

    protected void initWallpaperConfig() {
        loadConfig();
        if (WallpaperSettings.autoApply) {
            WallpaperSettings.initFromPrefs(appContext);
            enqueueRequest(RequestFactory.uiConfigRequest());
        }
        recordRunDate();
    }

    protected void checkLockAndApply() {
        SharedPreferences sharedPrefs = getSharedPreferences("preferences_set", 0);
        if ("Xiaomi".equals(Build.BRAND))
            if ("V6".equalsIgnoreCase(SystemHelper.getMiuiVersion())) {
                if (!SystemHelper.isFloatWindowAllowed(this)) {
                    SystemHelper.openMiuiFloatWindowSettings(this);
                    return;
                }
            } else if (!sharedPrefs.getBoolean("key_first_set_lock", false)) {
                SystemHelper.openMiuiFloatWindowSettings(this);
                SharedPreferences.Editor localEditor = sharedPrefs.edit();
                localEditor.putBoolean("key_first_set_lock", true);
                localEditor.putBoolean("key_lock_screen", true);
                localEditor.commit();
                return;
            }
        if (!sharedPrefs.getBoolean("key_first_set_lock", false)) {
            SharedPreferences.Editor localEditor = sharedPrefs.edit();
            localEditor.putBoolean("key_first_set_lock", true);
            localEditor.putBoolean("key_lock_screen", true);
            localEditor.commit();
        } else if (!sharedPrefs.getBoolean("key_lock_screen", false)) {
            openSettings();
            Toast.makeText(this, resourceHelper.getStringId("enable_lockscreen_tips"), 0).show();
            return;
        }
        ToastHelper.startLockScreen(this, getTargetName(), getServiceClass());
    }

    protected void openSettings() {
        Class<E3dSettingActivity> activityClass;

        activityClass = E3dSettingActivity.class;
        if (activityClass != null) {
            Intent localIntent = new Intent();
            localIntent.setClass(this.appContext, activityClass);
            this.startActivity(localIntent);
        }
    }

}
