// Stand-in for the promote server's service: answers the app's calls from the catalog
// (stubs/promote-catalog.properties); the methods the app never calls return null.
package com.bririlor.promote.stub;

import java.util.ArrayList;
import java.util.Properties;

import com.bririlor.promote.*;

/**
 * Builds each reply from the Properties catalog given at construction. app() fills a detail object
 * from the keys under one prefix, such as store.name, and apps() does this for each
 * comma-separated key in the apps entry, rereading the catalog on every call. The recommend list
 * leaves out the caller's own package, and the detail lookup returns null when no package matches.
 * A missing numeric entry makes Integer.parseInt throw.
 */
public class PromoteStubHandler implements PromoteServiceIface {
	private final Properties catalog;

	public PromoteStubHandler(Properties catalog) {
		this.catalog = catalog;
	}

	private <T extends RecommendProductDetailInfo> T app(String key, T info) {
		info.packageName = catalog.getProperty(key + ".package");
		info.name = catalog.getProperty(key + ".name");
		info.versionCode = Integer.parseInt(catalog.getProperty(key + ".versionCode"));
		info.versionName = catalog.getProperty(key + ".versionName");
		info.downloadUrl = catalog.getProperty(key + ".downloadUrl");
		return info;
	}

	private ArrayList<RecommendProductDetailInfo> apps() {
		ArrayList<RecommendProductDetailInfo> apps = new ArrayList<RecommendProductDetailInfo>();
		for (String key : catalog.getProperty("apps").split(",")) {
			apps.add(app(key.trim(), new RecommendProductDetailInfo()));
		}
		return apps;
	}

	private boolean flag(String key) {
		return Boolean.parseBoolean(catalog.getProperty("ui." + key));
	}

	public UserOperationResponse addUserOperationInfo(UserOperationInfo op) {
		System.out.println("UserOperationInfo productId=" + op.productId + " source=" + op.source
				+ " category=" + op.category + " page=" + op.page + " position=" + op.position
				+ " column=" + op.column + " extra=" + op.extra + " action=" + op.action
				+ " packageName=" + op.packageName);
		return new UserOperationResponse();
	}

	public RecommendListInfo getRecommendList(String productId, String packageName,
			short versionCode, String channelName) {
		RecommendListInfo list = new RecommendListInfo();
		list.apps = new ArrayList<RecommendProductDetailInfo>();
		for (RecommendProductDetailInfo app : apps()) {
			if (!app.packageName.equals(packageName)) {
				list.apps.add(app);
			}
		}
		return list;
	}

	public RecommendProductDetailInfo getRecommendProductDetailInfo(
			RecommendProductDetailRequest request) {
		for (RecommendProductDetailInfo app : apps()) {
			if (app.packageName.equals(request.packageName)) {
				return app;
			}
		}
		return null;
	}

	public RecommendPopupAppStoreInfo getRecommendPopupAppStoreInfo(
			RecommendPopupAppStoreRequest request) {
		return app("store", new RecommendPopupAppStoreInfo());
	}

	public RecommendAdsInfo getRecommendAdsInfo(String productId, String packageName,
			short versionCode, String channelName) {
		RecommendAdsInfo ad = new RecommendAdsInfo();
		ad.imageUrl = catalog.getProperty("ad.imageUrl");
		ad.linkUrl = catalog.getProperty("ad.linkUrl");
		return ad;
	}

	public InProductShareUrl getInProductShareUrl(String productId, String packageName,
			short versionCode, String channelName) {
		InProductShareUrl share = new InProductShareUrl();
		share.url = catalog.getProperty("share.url") + packageName;
		return share;
	}

	public UIConfigInfo getUIConfigInfo(UIConfigRequest request) {
		UIConfigInfo ui = new UIConfigInfo();
		ui.drawerEnabled = flag("drawerEnabled");
		ui.shareEnabled = flag("shareEnabled");
		ui.shareBarEnabled = flag("shareBarEnabled");
		ui.recommendEnabled = flag("recommendEnabled");
		return ui;
	}

	public PushDigestInfo getPushDigestInfo(PushDigestRequest request) {
		PushDigestInfo push = new PushDigestInfo();
		push.pushId = Integer.parseInt(catalog.getProperty("push.id"));
		push.title = catalog.getProperty("push.title");
		push.content = catalog.getProperty("push.content");
		return push;
	}

	public PromoteListInfo getPromoteListInfo(PromoteListRequest r) { return null; }
	public LatestProductListInfo getLatestProductList(LatestProductListRequest r) { return null; }
	public ProductLatestVersionInfo getProductLatestVersionById(ProductLatestVersionByIdRequest r) { return null; }
	public ProductLatestVersionInfo getProductLatestVersionByPackage(ProductLatestVersionByPackageRequest r) { return null; }
	public PromotionInfo getPromotionInfo(String p, String n, short v, String c) { return null; }
	public RecommendProductListInfo getRecommendProductListInfo(RecommendProductListRequest r) { return null; }
	public PreviewAdsInfo getPreviewAdsInfo(String p, String n, short v, String c) { return null; }
	public UIConfigInfo getUIConfigInfoV2(UIConfigRequest r) { return null; }
	public MorePromotionAdsInfo getMorePromotionAdsInfo(String p, String n, short v, String c) { return null; }
	public PopupPromoteInfo getPopupPromoteInfo(String p, String n, short v, String c) { return null; }
	public LogoXiangClickInfo logoXiangClickRecord(LogoXiangClickRequest r) { return null; }
	public PushDetailInfo getPushDetailInfo(PushDetailRequest r) { return null; }
	public RecommendListInfo getRecommendListInfo(RecommendListInfoRequest r) { return null; }
	public HQAppListInfo getHQAppList(String p, String n, short v, String c) { return null; }
}
