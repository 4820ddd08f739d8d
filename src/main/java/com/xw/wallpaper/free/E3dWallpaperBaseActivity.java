/*
 * Hosts the wallpaper preview screen: a pager with a title strip, an optional side drawer listing
 * apps, and the actions that apply the live wallpaper, start the lock screen or fetch a store app.
 * onCreate loads the subclass configuration into the static WallpaperSettings first, because the
 * chosen layout, the drawer, the title strip and the queued requests all depend on those flags.
 * Network work goes through enqueueRequest; finished requests come back through the a(...)
 * callbacks, which fill the drawer, the ad image, the update dialog and the stored store-app info.
 * Preference files hold state between launches: tip counters, the drawer digest, the run date and
 * download ids.
 */
package com.xw.wallpaper.free;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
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

/**
 * Passed as the listener to requestManager.execute in enqueueRequest, so the a and b callbacks
 * below receive each request's outcome.
 */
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
    /**
     * Computed in onCreate from screenWidth through getContentWidth; setupDrawer passes it to
     * dipToPx, so it is handled as dp.
     */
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

    /**
     * Apps from the app-list request result; restoreAppList rebuilds the drawer menu from it.
     */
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
	/**
	 * Set to the current activity at the start of onCreate; the static downloadFile and most
	 * helper calls use it, so it is only usable after onCreate has run.
	 */
	public static Context appContext;

	private String defaultUrl = siteUrl;
	private String fallbackUrl = defaultUrl;
	private DisplayMetrics displayMetrics = new DisplayMetrics();
	int contentScrollY = 0;
	/**
	 * Digest of the package names last shown in the drawer, loaded in setupDrawer and compared in
	 * restoreAppList.
	 */
	protected String appDigest = "";
	/**
	 * Whether the menu button shows its red spot; read from preferences with a default of true, so
	 * a first launch shows it.
	 */
	protected boolean drawerSpotShown = false;
	final View.OnClickListener menuClickListener = new MenuClickListener(this);
	final View.OnClickListener shareClickListener = new ShareClickListener(this);

	public static Handler sharedHandler = new GlobalHandler();
	public Handler activityHandler = new ActivityHandler(this);
	Handler updateHandler = new UpdateHandler(this);

	/**
	 * Requests handed to the manager and not yet reported back; saved in onSaveInstanceState and
	 * restored in onCreate so they survive recreation.
	 */
	private ArrayList pendingRequests;
	private DataRequestManager requestManager;
	/**
	 * Static, so it outlives the activity; it gates the store dialog on apply and on back, and is
	 * replaced, even by null, by every store-detail result.
	 */
	public static AppInfoItem storeAppInfo = null;

	/**
	 * Needs downloadManagerHelper and appContext from onCreate. The file lands under a fixed
	 * folder on external storage, over Wi-Fi or mobile data, and the listener posts MSG_INSTALL to
	 * the given handler when the download reports back.
	 */
	public static void downloadFile(String prefKey, String url, String filename, Handler handler) {
		DownloadManager.Request req = new DownloadManager.Request(Uri.parse(url));
		req.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
		req.setDestinationUri(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "com.example.apps/" + filename)));
		long downloadID = downloadManagerHelper.enqueue(req);
		downloadManagerHelper.addListener(downloadID, new DownloadListener(GlobalHandler.MSG_INSTALL, null, handler));
		// Remember the download id so a later call can resume or reuse it
		PrefsHelper.putLong(appContext, prefKey, downloadID);
	}

	private DialogCallback dialogCallback = new DialogCallbackImpl(this);
	private View.OnClickListener applyClickListener = null;
	View.OnClickListener backClickListener = null;
	View.OnClickListener closeClickListener = null;
	private MenuAdapter menuAdapter = null;

    /**
     * Runs on the app-list result. Rebuilding the menu happens only when the bundle holds a list,
     * and the spot is only changed when the list's digest differs from the stored one.
     */
    private void restoreAppList(Bundle bundle) {
        this.appList = bundle.getParcelableArrayList("appList");
        if (this.appList != null) {
            String str = "";
            Iterator iterator = this.appList.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    // A changed app list turns the red spot on the menu button on
                    str = HashHelper.digest(str);
                    if (!str.equals(appDigest)) {
                        drawerSpotShown = true;
                        SharedPreferences.Editor editor = getSharedPreferences("preferences_wallpaper_config", MODE_PRIVATE).edit();
                        editor.putString("drawer_app_digest", str);
                        editor.putBoolean("drawer_ctlbtn_spot", drawerSpotShown);
                        editor.commit();
                        titleStrip.menuButton.setSpotVisible(drawerSpotShown);
                        titleStrip.menuButton.invalidate();
                    }
                    // Looks the list view up again on the drawer content and replaces any earlier
                    // adapter, so repeated results simply refresh the menu.
                    ListView listView = (ListView) drawerContent.findViewById(ResourceLookup.getInstance(appContext).getId("menu_list"));
                    menuAdapter = new MenuAdapter(this, downloadManagerHelper, listView, appList);
                    listView.setAdapter(menuAdapter);
                    break;
                }
                // Package names are joined with no separator, e.g. "a.b" and "c.d" give "a.bc.d";
                // a reordered list is hashed from a different string and so also counts as
                // changed.
                str = str + ((AppInfoItem) iterator.next()).packageName;
            }
        }
    }

    /**
     * Page positions shift with the flags: with homeEnabled, index 1 is the recommend page and
     * index 2 the latest page when adEnabled; without home, index 1 is the latest page when
     * adEnabled.
     */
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

    /**
     * A positive recommendTipCount counts visits to page 1, stopping at the limit; -1 only clears
     * the tab spot and never counts; 0 does nothing. E.g. limit 3 with 2 stored visits stores 3,
     * after which recommendTipPending returns false.
     */
    void showRecommendTip(int index) {
        SharedPreferences.Editor editor;
        if (WallpaperSettings.recommendTipCount > 0) {
            if (1 == index) {
                titleStrip.setTabSpot(index, false);
                SharedPreferences prefs = getSharedPreferences("preferences_wallpaper_config", MODE_PRIVATE);
                int shown = prefs.getInt("recommend_page_tip_count", 0);
                if (shown < WallpaperSettings.recommendTipCount) {
                    editor = prefs.edit();
                    editor.putInt("recommend_page_tip_count", shown + 1);
                    editor.commit();
                }
            }
        } else if ((WallpaperSettings.recommendTipCount == -1) && (1 == index)) {
            // With -1 the tab spot is cleared here but recommendTipPending still reports true, so
            // setupTitleStrip turns it on again on the next launch.
            titleStrip.setTabSpot(index, false);
        }
    }

    // The tips that lead to the recommend page show until it has been visited recommendTipCount times
    boolean recommendTipPending() {
        int shown = getSharedPreferences("preferences_wallpaper_config", MODE_PRIVATE).getInt("recommend_page_tip_count", 0);
        return (WallpaperSettings.recommendTipCount == -1) || (shown < WallpaperSettings.recommendTipCount);
    }

    /**
     * Same rules as showRecommendTip, applied to the red spot on the preview's detail view; it
     * does nothing when the preview page or its detail view is not found.
     */
    void showDetailTip(int index) {
        RedSpotTextView detail = null;
        SharedPreferences.Editor editor;
        int shown;

        View preview = this.viewPager.findViewById(this.resourceHelper.getId("melvinia_preview"));
        if (preview != null) {
            detail = (RedSpotTextView) preview.findViewById(this.resourceHelper.getId("detail"));
        }
        if (detail != null) {
            if (WallpaperSettings.recommendTipCount > 0) {
                if (1 == index) {
                    detail.setSpotVisible(false);
                    SharedPreferences prefs = getSharedPreferences("preferences_wallpaper_config", MODE_PRIVATE);
                    // Shares the recommend_page_tip_count key with showRecommendTip, so each of
                    // the two methods that runs for a visit adds one to the same counter.
                    shown = prefs.getInt("recommend_page_tip_count", 0);
                    if (shown < WallpaperSettings.recommendTipCount) {
                        editor = prefs.edit();
                        editor.putInt("recommend_page_tip_count", shown + 1);
                        editor.commit();
                    }
                }
            } else if ((WallpaperSettings.recommendTipCount == -1) && (1 == index)) {
                detail.setSpotVisible(false);
            }
        }
    }

    /**
     * The request code is handed to the dialog and comes back through dialogCallback, which lets
     * the callback tell apply from back.
     */
    private void showStoreDialog(int requestCode) {
        new StoreDialog(appContext, Page.MAIN_PAGE.getValue(), this.resourceHelper.getStyleId("dialog_no_border"), storeAppInfo, requestCode, this.dialogCallback).show();
    }

    /**
     * Reads the ad image and target url from the requestinfo preferences, not from the result
     * bundle; the ad view is hidden when no image is stored.
     */
    private void loadMoreAd() {
        SharedPreferences ad = getSharedPreferences("requestinfo", MODE_PRIVATE);
        moreAdImage = ad.getString("moreAdImg", null);
        moreAdUrl = ad.getString("moreAdUrl", null);
        // displayOptions is built in onCreate before the more-ad request is enqueued, so it is set
        // when this result arrives.
        if (!TextUtils.isEmpty(moreAdImage) && (moreAdView != null)) {
            imageLoader.displayImage(this.moreAdImage, this.moreAdView, this.displayOptions, new MoreAdLoadListener(this));
            this.moreAdView.setOnClickListener(new MoreAdClickListener(this));
            this.moreAdView.setVisibility(View.VISIBLE);
        } else if (this.moreAdView != null)
            this.moreAdView.setVisibility(View.GONE);
    }

    /**
     * Only meaningful after recordRunDate has run inside initWallpaperConfig during onCreate.
     */
    final boolean isFirstRunToday() {
        return getSharedPreferences("preferences_wallpaper_config", MODE_PRIVATE).getBoolean("is_first_run_cur_day", false);
    }

    // Marks whether this is the first launch on the current day
    private void recordRunDate() {
        Calendar now = Calendar.getInstance();
        // Day of year is at most 366, so year * 1000 + day is unique per day, e.g. day 45 of year
        // Y gives Y*1000 + 45.
        int today = now.get(Calendar.YEAR) * 1000 + now.get(Calendar.DAY_OF_YEAR);
        SharedPreferences sp = getSharedPreferences("preferences_wallpaper_config", MODE_PRIVATE);
        // The first launch of a new day stores the date and sets the flag; every later launch that
        // day clears it.
        if (sp.getInt("wp_last_run_date", 0) != today) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt("wp_last_run_date", today);
            editor.putBoolean("is_first_run_cur_day", true);
            editor.commit();
        } else {
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean("is_first_run_cur_day", false);
            editor.commit();
        }
    }


    protected void setDisplayMode(int displayMode) {
        WallpaperSettings.displayMode = displayMode;
    }
	
	/**
	 * Stores the share url from the result under shareUrl; an empty or missing value leaves any
	 * earlier url in place.
	 */
	void saveShareUrl(Bundle bundle)
	{
		String url = bundle.getString("appExtraData");
		if(!TextUtils.isEmpty(url)) {
			SharedPreferences.Editor editor = getSharedPreferences("requestinfo", MODE_PRIVATE).edit();
			editor.putString("shareUrl", url);
			editor.commit();
		}
	}

    protected void setApplyClickListener(View.OnClickListener l) {
        this.applyClickListener = l;
    }

    /**
     * The apply action is always reported first. A listener set by the subclass takes priority;
     * otherwise the store dialog is shown when the share bar is enabled and store info is known,
     * and only then is the wallpaper applied directly.
     */
    protected void onApplyClicked(View view) {
        StatsReporter.getInstance(appContext).reportPage(Page.MAIN_PAGE.getValue(), 0, Action.APPLY_WALLPAPER.getValue());
        if (this.applyClickListener != null) {
            this.applyClickListener.onClick(view);
        } else if ((WallpaperSettings.shareBarEnabled) && (storeAppInfo != null)) {
            showStoreDialog(DialogCallbackImpl.REQ_APPLY);
        } else {
            startLiveWallpaper();
        }
    }

    /**
     * Called when a request ends this way; it only drops the request from pendingRequests.
     */
    @Override
    public void a(Request request) {
        if (this.pendingRequests.contains(request))
            this.pendingRequests.remove(request);
    }

    /**
     * Called with an error code; like the other ending callbacks it only drops the request from
     * pendingRequests and shows nothing.
     */
    @Override
    public void a(Request request, int errorCode) {
        if (this.pendingRequests.contains(request))
            this.pendingRequests.remove(request);
    }

    /**
     * Dispatches a result by the request's type; unknown types are ignored. This callback does not
     * remove the request from pendingRequests.
     */
    @Override
    public void a(Request request, Bundle bundle) {
        switch (request.a()) {
            default:
                return;
            case RequestFactory.REQUEST_APP_LIST:
                restoreAppList(bundle);
                return;
            case RequestFactory.REQUEST_MORE_AD:
                loadMoreAd();
                return;
            case RequestFactory.REQUEST_SHARE_URL:
                saveShareUrl(bundle);
                return;
            case RequestFactory.REQUEST_UI_CONFIG:
                // A UI config result is applied only when present; it is requested by
                // initWallpaperConfig when autoApply is set.
                UISettings ui = (UISettings) bundle.getParcelable("appUIConfig");
                if (ui != null)
                    WallpaperSettings.applyUiConfig(appContext, ui);
                break;
            case RequestFactory.REQUEST_APP_DETAIL:
                AppInfoItem info = (AppInfoItem) bundle.getParcelable("appDetail");
                if (info != null) {
                    PackageInfo packageInfo = ToastHelper.getPackageInfo(appContext);
                    ResourceLookup lookup = ResourceLookup.getInstance(getApplicationContext());
                    int verCode = packageInfo.versionCode;
                    String verName = packageInfo.versionName;
                    // The dialog opens only if updates are enabled, the server version code is
                    // higher than the installed one and the activity is not closing, e.g.
                    // installed 12 and offered 13 shows it, while 13 against 13 does not.
                    if (updateEnabled && (info.versionCode > verCode) && (!isFinishing())) {
                        updateDialog = new Dialog(appContext, lookup.getStyleId("dialog_no_border"));
                        updateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        View mainView = LayoutInflater.from(appContext).inflate(lookup.getLayoutId("melvinia_dialog"), null);
                        mainView.findViewById(lookup.getId("dialog_main")).setBackgroundResource(lookup.getDrawableId("melvinia_dialog_border_corner"));
                        TextView title = (TextView) mainView.findViewById(lookup.getId("dialog_title"));
                        ImageView closeButton = (ImageView) mainView.findViewById(lookup.getId("dialog_close"));
                        ImageView apkIcon = (ImageView) mainView.findViewById(lookup.getId("dialog_logo"));
                        TextView infoView = (TextView) mainView.findViewById(lookup.getId("dialog_info"));
                        Button installButton = (Button) mainView.findViewById(lookup.getId("dialog_btn_ok"));
                        title.setText(getResources().getString(lookup.getStringId("update")) + " " + this.appName);
                        apkIcon.setImageDrawable(this.getResources().getDrawable(lookup.getDrawableId("melvinia_ic_mx")));
                        apkIcon.setVisibility(View.VISIBLE);
                        String newVersionText = getResources().getString(lookup.getStringId("has_update")) + ":" + info.versionName;
                        String currentVersionText = getResources().getString(lookup.getStringId("current_version")) + ":" + verName;
                        infoView.setText(newVersionText + "\n" + currentVersionText);
                        installButton.setText(lookup.getStringId("update"));
                        LinearLayout.LayoutParams installLayoutParams = (LinearLayout.LayoutParams) installButton.getLayoutParams();
                        // The install button takes four fifths of the screen width, e.g. 1080 px
                        // gives 864 px.
                        installLayoutParams.width = (4 * this.screenWidth / 5);
                        installButton.setLayoutParams(installLayoutParams);
                        // One listener serves both the install and the close button, so it must
                        // tell them apart by the clicked view.
                        UpdateClickListener updateClickListener = new UpdateClickListener(this, info);
                        installButton.setOnClickListener(updateClickListener);
                        closeButton.setOnClickListener(updateClickListener);
                        updateDialog.setContentView(mainView);
                        updateDialog.show();
                    }
                }
                break;
            case RequestFactory.REQUEST_APP_STORE_DETAIL:
                // Fields are stored one by one in preferences only when the result holds store
                // details.
                storeAppInfo = (AppInfoItem) bundle.getParcelable("appStoreDetail");
                if (storeAppInfo != null) {
                    PrefsHelper.putString(appContext, "appStorePkgName", storeAppInfo.packageName);
                    PrefsHelper.putString(appContext, "appStoreName", storeAppInfo.name);
                    PrefsHelper.putString(appContext, "appStoreUrl", storeAppInfo.downloadUrl);
                    PrefsHelper.putInt(appContext, "appStoreVCode", storeAppInfo.versionCode);
                }
                break;
        }
    }

    /**
     * The apk is kept under a fixed folder on external storage as packageName.apk, and its
     * download id is remembered under packageName + "ApkDLID" so later calls can reuse or check
     * it.
     */
    protected void downloadStoreApp(String packageName, AppInfoItem storeApp, Handler handler) {
        StatsReporter.getInstance(appContext).report(0L, Source.MYSHARE.getValue(), Category.PRODUCT.getValue(), Page.MAIN_PAGE.getValue(), 0, 0, 0, Action.PROMOTE_DIALOG_OK.getValue());
        File sdcard = Environment.getExternalStorageDirectory();
        if (sdcard == null) {
            Toast.makeText(appContext, String.format("sdcard not ready", "SDCard Error"), Toast.LENGTH_SHORT).show();
            return;
        }
        // Both an absent storage root and a folder that cannot be created end with a short toast
        // and no download.
        String appPath = sdcard.getAbsolutePath() + "/com.example.apps";
        String apkName = packageName + ".apk";
        File appDir = new File(appPath);
        if (!appDir.exists() && !appDir.mkdirs()) {
            Toast.makeText(appContext, String.format("sdcard not ready", "SDCard Error"), Toast.LENGTH_SHORT).show();
            return;
        }

            appPath = appPath + "/" + apkName;
            File apkFile = new File(appPath);
            String key = packageName + "ApkDLID";
            // With no file yet, the stored id decides between following the running download and
            // starting a new one.
            if (!apkFile.exists()) {
                long downloadId = PrefsHelper.getLong(appContext, key, -1L);
                // a finished, failed or no longer known (-1) download is fetched again, one under way is followed
                if (downloadId >= 0L)
                    if ((downloadManagerHelper.queryStatus(this, downloadId) & (DownloadManager.STATUS_SUCCESSFUL | DownloadManager.STATUS_FAILED)) != 0)
                        downloadFile(key, storeApp.downloadUrl, apkName, handler);
                    else
                        downloadManagerHelper.addListener(downloadId, new DownloadListener(GlobalHandler.MSG_INSTALL, null, handler));
                else
                    downloadFile(key, storeApp.downloadUrl, apkName, handler);
            } else {
                // An existing file is read as a package archive to check its version before it is
                // installed.
                PackageInfo archiveInfo = ToastHelper.getArchiveInfo(appContext, appPath);
                if (archiveInfo != null) {
                    // E.g. with version 20 required, a stored file at 19 is deleted and fetched
                    // again, and a file at 20 is installed only when its recorded download
                    // succeeded.
                    int archiveVersionCode = archiveInfo.versionCode;

                    // Install the existing file if this app's own download wrote it and it is recent enough, otherwise fetch it again
                    if ((archiveVersionCode >= storeApp.versionCode)
                            && (downloadManagerHelper.queryStatus(this, PrefsHelper.getLong(appContext, key, -1L)) == DownloadManager.STATUS_SUCCESSFUL))
                        ApkInstaller.install(appContext, appPath);
                    else {
                        // The old file is removed before the new download so it lands at the same
                        // path.
                        apkFile.delete();
                        downloadFile(key, storeApp.downloadUrl, apkName, handler);
                    }
                } else {
                    // A file that cannot be read as an archive is left alone; only a known
                    // download that has not yet succeeded gets a listener, so it reports to the
                    // handler when done.
                    long id = PrefsHelper.getLong(appContext, key, -1L);
                    if ((id >= 0L) && (downloadManagerHelper.queryStatus(this, id) != DownloadManager.STATUS_SUCCESSFUL))
                        downloadManagerHelper.addListener(id, new DownloadListener(GlobalHandler.MSG_INSTALL, null, handler));
                }
            }
    }

    protected void setPromoteConfig(boolean promoteEnabled, int promoteCount) {
        WallpaperSettings.promoteEnabled = promoteEnabled;
        WallpaperSettings.promoteCount = promoteCount;
    }


    /**
     * updateEnabled gates the update dialog in the app-detail result, and appName goes into that
     * dialog's title.
     */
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

	/**
	 * The request stays in pendingRequests until one of the ending callbacks removes it.
	 */
	protected void enqueueRequest(Request request) {
		this.requestManager.execute(request, this);
		this.pendingRequests.add(request);
	}

    @Override
    public void b(Request request, Bundle bundle) {
        if (this.pendingRequests.contains(request))
            this.pendingRequests.remove(request);
    }

    /**
     * Order matters: appContext, requestManager and pendingRequests must exist before
     * initWallpaperConfig, since it may enqueue a request, and the WallpaperSettings it loads pick
     * the layout before any view is looked up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Set before anything else so static helpers that read appContext see this activity.
        appContext = this;
        this.resourceHelper = ResourceLookup.getInstance(getApplicationContext());
        this.channelName = ToastHelper.getMetaData(appContext, "UMENG_CHANNEL");
        this.requestManager = DataRequestManager.getInstance(this);
        // Restores the requests saved in onSaveInstanceState; a fresh start begins with an empty
        // list.
        if (savedInstanceState != null)
            this.pendingRequests = savedInstanceState.getParcelableArrayList(savedRequestListKey);
        else  this.pendingRequests = new ArrayList();
        startService(new Intent(this, getServiceClass()));
        // Runs loadConfig and the date check; everything below reads the WallpaperSettings values
        // it sets.
        initWallpaperConfig();
        if (("GooglePlay".equals(this.channelName)) && (WallpaperSettings.analyticsEnabled)) {
            Uri uri = getIntent().getData();
            com.google.analytics.tracking.android.n.a().a(this);
            if (uri != null)
                if (uri.getQueryParameter("utm_source") != null)
                    com.google.analytics.tracking.android.n.b().g(uri.getPath());
                else if (uri.getQueryParameter("referrer") != null)
                    com.google.analytics.tracking.android.n.b().f(uri.getQueryParameter("referrer"));
        }
        // drawerEnabled picks between the layouts with and without a drawer, so it must be set
        // before this point.
        if (WallpaperSettings.drawerEnabled)
            setContentView(this.resourceHelper.getLayoutId("melvinia_new_has_drawer"));
        else
            setContentView(this.resourceHelper.getLayoutId("melvinia_new_no_drawer"));
        this.moreAdView = (ImageView) findViewById(this.resourceHelper.getId("more_ad"));
        String wpVersion = ToastHelper.getMetaData(appContext, "WPSDK_VERSION");
        String easy3dxVersion =ToastHelper.getMetaData(appContext, "EASY3DX_VERSION");
        Log.i(logTag, "MELVINIA LIB,VERSION:0.3.7");
        Log.i(logTag, "       0.3.7");
        // Only logs a warning when the manifest's WPSDK_VERSION differs from the version in code;
        // startup carries on.
        if (!"0.3.7".equalsIgnoreCase(wpVersion))
        Log.i(logTag, "WARNNING:VERSION(0.3.7) IN CODE NOT EQUALS TO VERSION(" + wpVersion + ") IN AndroidMenifest.xml");
        Log.i(logTag, "EASY3DX_VERSION:" + easy3dxVersion);
        // Copies flags into the preference files that other components read, so those components
        // follow this launch's configuration.
        SharedPreferences.Editor userEditor = getSharedPreferences("preferences_user", MODE_PRIVATE).edit();
        userEditor.putBoolean("float_logo_enable",  WallpaperSettings.feedbackEnabled);
        userEditor.putBoolean("audio_enable", WallpaperSettings.notifyEnabled);
        userEditor.commit();
        SharedPreferences.Editor aboutEditor = getSharedPreferences("WallpaperAboutUs", MODE_PRIVATE).edit();
        aboutEditor.putBoolean("Enable_download_store",   WallpaperSettings.storeEnabled);
        aboutEditor.commit();
        File sdcard= Environment.getExternalStorageDirectory();
        if(sdcard != null) {
            File appDir = new File(sdcard.getAbsolutePath()+"/com.example.apps");
            if (!appDir.exists())
                appDir.mkdirs();
        }
        // Created anew on each onCreate and held statically; onDestroy unregisters the observer
        // and receiver registered here.
        downloadManagerHelper = new DownloadManagerHelper(this);
        downloadManagerHelper.registerObserver();
        downloadManagerHelper.registerReceiver();
        // screenWidth and contentWidth must be known before setupDrawer sizes the drawer and
        // before the update dialog sizes its button.
        getWindowManager().getDefaultDisplay().getMetrics(this.displayMetrics);
        this.screenWidth = this.displayMetrics.widthPixels;
        this.contentWidth = ToastHelper.getContentWidth(appContext, this.screenWidth);
        // setupDrawer loads drawerSpotShown, which setupTitleStrip then applies to the menu
        // button, so the drawer is set up first.
        setupDrawer();
        this.pagerAdapter = new WallpaperPagerAdapter(this, appContext, getSupportFragmentManager());
        this.viewPager = ((XWViewPager) findViewById(this.resourceHelper.getId("pager")));
        // Keeps up to three pages on each side alive, so views such as the preview stay findable
        // through viewPager in showDetailTip.
        this.viewPager.setOffscreenPageLimit(3);
        this.viewPager.setAdapter(this.pagerAdapter);
        setupTitleStrip();
        this.viewPager.setOnPageChangeListener(new PageChangeListener(this));
        initContent();
        // One loading image is used for loading, empty url and failure; images are cached in
        // memory and on disk, decoded as RGB_565 and downsampled by powers of two.
        this.displayOptions = new DisplayImageOptions.Builder().showImageOnLoading( ResourceLookup.getInstance(this).getDrawableId("melvinia_ad_loading")).showImageForEmptyUri( ResourceLookup.getInstance(this).getDrawableId("melvinia_ad_loading")).showImageOnFail(ResourceLookup.getInstance(this).getDrawableId("melvinia_ad_loading")).cacheInMemory(true).cacheOnDisk(true).imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2).bitmapConfig(Bitmap.Config.RGB_565).build();
        // Requests are enqueued after the views and options exist, because their results touch the
        // title strip, drawer and ad view; the app list and more-ad requests follow the drawer and
        // more flags.
        enqueueRequest(RequestFactory.appDetailRequest());
        if (WallpaperSettings.drawerEnabled)
            enqueueRequest(RequestFactory.appListRequest());
        if (WallpaperSettings.moreEnabled)
            enqueueRequest(RequestFactory.moreAdRequest());
        enqueueRequest(RequestFactory.appStoreDetailRequest());
        startService(new Intent(this, XWPollingService.class));
    }

	/**
	 * Subclass resources are released before the download helper stops listening.
	 */
	@Override
	public void onDestroy() {
		releaseResources();
		downloadManagerHelper.unregisterObserver();
		downloadManagerHelper.unregisterReceiver();
		super.onDestroy();
	}

	/**
	 * The first press of back shows the store dialog with request code 100 when recommending is on
	 * and store info is known; the key is still passed to super.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0) && (WallpaperSettings.recommendEnabled) && (storeAppInfo != null))
            showStoreDialog(100);
		return super.onKeyDown(keyCode, event);
	}

	@Override public void onPause() { super.onPause(); }

	@Override protected void onResume() {
		super.onResume();
	}

	/**
	 * Saves pendingRequests so onCreate can restore them after recreation.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putParcelableArrayList(savedRequestListKey, this.pendingRequests);
	}

	/**
	 * Every start reports the dynamic preview opening; the analytics calls here and in onStop run
	 * only for the GooglePlay channel with analyticsEnabled.
	 */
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

    /**
     * This and the following setters write static WallpaperSettings fields shared by the process;
     * values onCreate reads, such as drawerEnabled and shareEnabled, only take effect if set
     * before it reads them.
     */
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

    /**
     * The strip is configured only when shareEnabled; otherwise it is hidden and none of its
     * buttons get listeners.
     */
    protected void setupTitleStrip() {
        this.titleStrip = ((XWPagerTitleStrip) findViewById(this.resourceHelper.getId("pager_title_strip")));
        // Within the strip, the menu button is used only with the drawer and the share button only
        // with logoEnabled.
        if (WallpaperSettings.shareEnabled) {
            this.titleStrip.titleView.setTitleGravity(Gravity.CENTER_VERTICAL);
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
            this.titleStrip.titleView.setItemTextSize(0, TypedValue.COMPLEX_UNIT_SP, 20.0F);
            this.titleStrip.titleView.setItemTextColor(1, Color.GRAY);
            this.titleStrip.setOnTitleClickListener(new TitleStripListener(this));
            // Tab 1 starts with its spot on while the recommend tip is still pending.
            this.titleStrip.setTabSpot(1, recommendTipPending());
            return;
        } else {
            this.titleStrip.setVisibility(View.GONE);
        }
    }

    /**
     * Reports the apply action and picks an intent by API level: JELLY_BEAN and later try the
     * change-live-wallpaper action, older versions go straight to the chooser.
     */
    protected void startLiveWallpaper() {
        StatsReporter.getInstance(appContext).report(0L, Source.MYSHARE.getValue(), Category.PRODUCT.getValue(), Page.MAIN_PAGE.getValue(), 0, 0, 0, Action.SET_AS_WALLPAPER.getValue());
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Try the direct preview with component, then without it, then fall back to the chooser
            intent.setAction("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
            // prepareWallpaper runs before wallpaperPackage and wallpaperClass are read for the
            // component.
            prepareWallpaper();
            intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(this.wallpaperPackage, this.wallpaperClass));
            if (!ToastHelper.isIntentAvailable(this, intent)) {
                Log.i(logTag, "Activiy ACTION_CHANGE_LIVE_WALLPAPER (has extra) not found");
                intent = new Intent();
                intent.setAction("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                if (!ToastHelper.isIntentAvailable(this, intent)) {
                    Log.i(logTag, "Activiy ACTION_CHANGE_LIVE_WALLPAPER (no extra) not found");
                    intent = new Intent();
                    intent.setAction("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
                }
            }
        } else {
            intent.setAction("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
        }
        if (ToastHelper.isIntentAvailable(this, intent)) {
            // The request code is the ordinal of REQUEST_SET_LIVE_WALLPAPER; when no intent
            // resolves only an error is logged.
            startActivityForResult(intent, RequestCode.REQUEST_SET_LIVE_WALLPAPER.ordinal());
        } else {
            Log.e(logTag, "intent is not available !!!!!!!!!!!!!!!!");
        }
        // The activity finishes whether or not an intent was started.
        finish();
    }


    /**
     * Does nothing without the drawer; otherwise it loads the stored digest and spot flag used by
     * restoreAppList and setupTitleStrip.
     */
    protected void setupDrawer() {
        DrawerLayout.LayoutParams params;
        if (WallpaperSettings.drawerEnabled) {
            SharedPreferences sp = getSharedPreferences("preferences_wallpaper_config", MODE_PRIVATE);
            appDigest = sp.getString("drawer_app_digest", "");
            drawerSpotShown = sp.getBoolean("drawer_ctlbtn_spot", true);
            drawerLayout = ((DrawerLayout) findViewById(this.resourceHelper.getId("drawer_layout")));
            drawerContent = ((RelativeLayout) findViewById(this.resourceHelper.getId("start_drawer")));
            menuList = ((ListView) drawerContent.findViewById(this.resourceHelper.getId("menu_list")));
            params = (DrawerLayout.LayoutParams) drawerContent.getLayoutParams();
            if (params != null) {
                // Drawer width in dp is contentWidth - 50 from 300 up, e.g. 360 gives 310 dp, and
                // 200 dp below that.
                if (contentWidth >= 300) {
                    params.width = ToastHelper.dipToPx(appContext, contentWidth - 50);
                } else {
                    params.width = ToastHelper.dipToPx(appContext, 200.0F);
                }
            drawerContent.setLayoutParams(params);
            }
            drawerContent.findViewById(resourceHelper.getId("menu_close")).setOnClickListener(menuClickListener);
            drawerLayout.setDrawerListener(new DrawerListener(this));
        }
    }

    /**
     * loadConfig runs first so autoApply is read after the subclass has set it; recordRunDate runs
     * on every start.
     */
    protected void initWallpaperConfig() {
        loadConfig();
        if (WallpaperSettings.autoApply) {
            WallpaperSettings.initFromPrefs(appContext);
            // Its result is applied in the UI-config case of the result callback.
            enqueueRequest(RequestFactory.uiConfigRequest());
        }
        recordRunDate();
    }

    /**
     * Decides between opening settings and starting the lock screen. On the checked brand,
     * getMiuiVersion "V6" requires float windows to be allowed, while other versions open the
     * float-window settings once, mark the lock as set and stop there.
     */
    protected void checkLockAndApply() {
        SharedPreferences sharedPrefs = getSharedPreferences("preferences_set", MODE_PRIVATE);
        if ("Xiaomi".equals(Build.BRAND))
            if ("V6".equalsIgnoreCase(SystemHelper.getMiuiVersion())) {
                if (!SystemHelper.isFloatWindowAllowed(this)) {
                    SystemHelper.openMiuiFloatWindowSettings(this);
                    return;
                }
            } else if (!sharedPrefs.getBoolean("key_first_set_lock", false)) {
                SystemHelper.openMiuiFloatWindowSettings(this);
                SharedPreferences.Editor editor = sharedPrefs.edit();
                editor.putBoolean("key_first_set_lock", true);
                editor.putBoolean("key_lock_screen", true);
                editor.commit();
                return;
            }
        // The first call anywhere enables the lock and goes on to start it; later calls start it
        // only while key_lock_screen is true, and otherwise open settings with a tip.
        if (!sharedPrefs.getBoolean("key_first_set_lock", false)) {
            SharedPreferences.Editor editor = sharedPrefs.edit();
            editor.putBoolean("key_first_set_lock", true);
            editor.putBoolean("key_lock_screen", true);
            editor.commit();
        } else if (!sharedPrefs.getBoolean("key_lock_screen", false)) {
            openSettings();
            Toast.makeText(this, resourceHelper.getStringId("enable_lockscreen_tips"), Toast.LENGTH_SHORT).show();
            return;
        }
        // Reached on a first call, with the lock enabled, or on the checked brand with float
        // windows already allowed.
        ToastHelper.startLockScreen(this, getTargetName(), getServiceClass());
    }

    /**
     * Opens E3dSettingActivity, where the lock screen can be turned back on.
     */
    protected void openSettings() {
        Intent intent = new Intent();
        intent.setClass(appContext, E3dSettingActivity.class);
        this.startActivity(intent);
    }

}
