/*
 * Each server-side processor casts its handler object to this type and calls exactly one method,
 * wrapping the return value in a result struct's success field. Methods take either one request
 * struct or the four product values, which line up with ProductArgs ids 1 to 4.
 */
package com.bririlor.promote;

import org.apache.thrift.TException;

/**
 * The promote service's methods, as PromoteServiceClient calls them and the processors dispatch them.
 */
public interface PromoteServiceIface {
	/**
	 * Its return goes back as AddUserOperationResult.success; a TException from the implementation
	 * propagates out of the processor.
	 */
	UserOperationResponse addUserOperationInfo(UserOperationInfo request) throws TException;
	PromoteListInfo getPromoteListInfo(PromoteListRequest request) throws TException;
	/**
	 * The store reply extends RecommendProductDetailInfo, so callers can treat it as an app
	 * detail.
	 */
	RecommendPopupAppStoreInfo getRecommendPopupAppStoreInfo(RecommendPopupAppStoreRequest request) throws TException;
	/**
	 * DataRequestManager passes the app's package name as both productId and packageName to every
	 * four-argument method.
	 */
	InProductShareUrl getInProductShareUrl(String productId, String packageName, short versionCode, String channelName) throws TException;
	LatestProductListInfo getLatestProductList(LatestProductListRequest request) throws TException;
	ProductLatestVersionInfo getProductLatestVersionById(ProductLatestVersionByIdRequest request) throws TException;
	ProductLatestVersionInfo getProductLatestVersionByPackage(ProductLatestVersionByPackageRequest request) throws TException;
	/**
	 * versionCode is a short, so callers must narrow larger version codes first.
	 */
	PromotionInfo getPromotionInfo(String productId, String packageName, short versionCode, String channelName) throws TException;
	RecommendProductListInfo getRecommendProductListInfo(RecommendProductListRequest request) throws TException;
	PreviewAdsInfo getPreviewAdsInfo(String productId, String packageName, short versionCode, String channelName) throws TException;
	UIConfigInfo getUIConfigInfo(UIConfigRequest request) throws TException;
	/**
	 * Shares its request and reply types with getUIConfigInfo.
	 */
	UIConfigInfo getUIConfigInfoV2(UIConfigRequest request) throws TException;
	MorePromotionAdsInfo getMorePromotionAdsInfo(String productId, String packageName, short versionCode, String channelName) throws TException;
	PopupPromoteInfo getPopupPromoteInfo(String productId, String packageName, short versionCode, String channelName) throws TException;
	LogoXiangClickInfo logoXiangClickRecord(LogoXiangClickRequest request) throws TException;
	PushDetailInfo getPushDetailInfo(PushDetailRequest request) throws TException;
	PushDigestInfo getPushDigestInfo(PushDigestRequest request) throws TException;
	RecommendAdsInfo getRecommendAdsInfo(String productId, String packageName, short versionCode, String channelName) throws TException;
	/**
	 * Two routes to a RecommendListInfo: by request struct here, by product arguments in
	 * getRecommendList.
	 */
	RecommendListInfo getRecommendListInfo(RecommendListInfoRequest request) throws TException;
	RecommendListInfo getRecommendList(String productId, String packageName, short versionCode, String channelName) throws TException;
	RecommendProductDetailInfo getRecommendProductDetailInfo(RecommendProductDetailRequest request) throws TException;
	HQAppListInfo getHQAppList(String productId, String packageName, short versionCode, String channelName) throws TException;
}
