/*
 * Blocking client for the promote service. Each interface method calls its send_ half, which packs
 * the arguments into a generated args struct and writes it with sendBase under a fixed method
 * name. It then calls its recv_ half, which reads the reply into the matching result struct with
 * receiveBase. Names and args/result types mirror those the processors register, so a call reaches
 * its handler only when both sides use the same string. Every recv_ returns result.success or
 * throws MISSING_RESULT when it is unset. The inherited protocols and sequence id serve all calls,
 * so one client carries one call at a time.
 */
package com.bririlor.promote;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.protocol.TProtocol;

public class PromoteServiceClient extends TServiceClient implements
		PromoteServiceIface {

	/**
	 * Passes the same protocol as input and output, so requests and replies go through one
	 * transport.
	 */
	public PromoteServiceClient(TProtocol prot) {
		super(prot, prot);
	}

	/**
	 * Replies are read from iprot and requests written to oprot, for setups where the two
	 * directions use different protocol objects.
	 */
	public PromoteServiceClient(TProtocol iprot, TProtocol oprot) {
		super(iprot, oprot);
	}

	/**
	 * A full round trip: send_ writes the call and recv_ blocks until the reply is read. Callers
	 * may use the halves separately, but no other call may be sent on this client in between,
	 * because receiveBase compares the reply's sequence id with the one last sent.
	 */
	@Override
	public UserOperationResponse addUserOperationInfo(UserOperationInfo request)
			throws TException {
		send_addUserOperationInfo(request);
		return recv_addUserOperationInfo();
	}

	public void send_addUserOperationInfo(UserOperationInfo request)
			throws TException {
		// The single request struct travels inside the generated args wrapper; the server reads it
		// back as args.request.
		AddUserOperationArgs args = new AddUserOperationArgs();
		args.setRequest(request);
		// The server dispatches on this exact string, so it must not be changed on one side only.
		sendBase("AddUserOperationInfo", args);
	}

	public UserOperationResponse recv_addUserOperationInfo()
			throws TException {
		// receiveBase fills this empty result. Before that, it throws the server's
		// TApplicationException if the reply is an exception message, and BAD_SEQUENCE_ID if the
		// reply does not answer the last call sent.
		AddUserOperationResult result = new AddUserOperationResult();
		receiveBase(result, "AddUserOperationInfo");
		// Success stays unset when the reply carries no value, for example when the handler
		// returned null.
		if (result.isSetSuccess()) {
			return result.success;
		}
		// MISSING_RESULT separates an empty but well-formed reply from transport and protocol
		// failures, which surface from receiveBase as other TException types.
		throw new TApplicationException(TApplicationException.MISSING_RESULT,
				"AddUserOperationInfo failed: unknown result");
	}

	/**
	 * Answered by GetPromoteListInfoProcessor, which passes args.request to the server's
	 * getPromoteListInfo and sends back its value as success.
	 */
	@Override
	public PromoteListInfo getPromoteListInfo(PromoteListRequest request)
			throws TException {
		send_getPromoteListInfo(request);
		return recv_getPromoteListInfo();
	}

	public void send_getPromoteListInfo(PromoteListRequest request)
			throws TException {
		PromoteListArgs args = new PromoteListArgs();
		args.setRequest(request);
		sendBase("GetPromoteListInfo", args);
	}

	public PromoteListInfo recv_getPromoteListInfo() throws TException {
		PromoteListResult result = new PromoteListResult();
		receiveBase(result, "GetPromoteListInfo");
		if (result.isSetSuccess()) {
			return result.success;
		}
		throw new TApplicationException(TApplicationException.MISSING_RESULT,
				"GetPromoteListInfo failed: unknown result");
	}

	/**
	 * Handled by GetRecommendPopupAppStoreInfoProcessor; it has the same single-request shape as
	 * addUserOperationInfo.
	 */
	@Override
	public RecommendPopupAppStoreInfo getRecommendPopupAppStoreInfo(
			RecommendPopupAppStoreRequest request) throws TException {
		send_getRecommendPopupAppStoreInfo(request);
		return recv_getRecommendPopupAppStoreInfo();
	}

	public void send_getRecommendPopupAppStoreInfo(
			RecommendPopupAppStoreRequest request) throws TException {
		RecommendPopupAppStoreArgs args = new RecommendPopupAppStoreArgs();
		args.setRequest(request);
		sendBase("GetRecommendPopupAppStoreInfo", args);
	}

	public RecommendPopupAppStoreInfo recv_getRecommendPopupAppStoreInfo()
			throws TException {
		RecommendPopupAppStoreResult result = new RecommendPopupAppStoreResult();
		receiveBase(result, "GetRecommendPopupAppStoreInfo");
		if (result.isSetSuccess()) {
			return result.success;
		}
		throw new TApplicationException(TApplicationException.MISSING_RESULT,
				"GetRecommendPopupAppStoreInfo failed: unknown result");
	}

	/**
	 * Takes four flat values instead of a request struct, and each is copied into its own field of
	 * InProductShareUrlArgs. versionCode is a short, so a caller holding an int version must
	 * narrow it: (short) 40000 becomes -25536, which is the value then set on args.
	 */
	@Override
	public InProductShareUrl getInProductShareUrl(String productId,
			String packageName, short versionCode, String channelName)
			throws TException {
		send_getInProductShareUrl(productId, packageName, versionCode,
				channelName);
		return recv_getInProductShareUrl();
	}

	public void send_getInProductShareUrl(String productId,
			String packageName, short versionCode, String channelName)
			throws TException {
		InProductShareUrlArgs args = new InProductShareUrlArgs();
		args.setProductId(productId);
		args.setPackageName(packageName);
		args.setVersionCode(versionCode);
		args.setChannelName(channelName);
		sendBase("GetInProductShareUrl", args);
	}

	public InProductShareUrl recv_getInProductShareUrl() throws TException {
		InProductShareUrlResult result = new InProductShareUrlResult();
		receiveBase(result, "GetInProductShareUrl");
		if (result.isSetSuccess()) {
			return result.success;
		}
		throw new TApplicationException(TApplicationException.MISSING_RESULT,
				"GetInProductShareUrl failed: unknown result");
	}

	/**
	 * Single-request call; the LatestProductListInfo reply comes back through
	 * LatestProductListResult.success.
	 */
	@Override
	public LatestProductListInfo getLatestProductList(
			LatestProductListRequest request) throws TException {
		send_getLatestProductList(request);
		return recv_getLatestProductList();
	}

	public void send_getLatestProductList(LatestProductListRequest request)
			throws TException {
		LatestProductListArgs args = new LatestProductListArgs();
		args.setRequest(request);
		sendBase("GetLatestProductList", args);
	}

	public LatestProductListInfo recv_getLatestProductList()
			throws TException {
		LatestProductListResult result = new LatestProductListResult();
		receiveBase(result, "GetLatestProductList");
		if (result.isSetSuccess()) {
			return result.success;
		}
		throw new TApplicationException(TApplicationException.MISSING_RESULT,
				"GetLatestProductList failed: unknown result");
	}

	/**
	 * Looks up the latest version by id. getProductLatestVersionByPackage below returns the same
	 * ProductLatestVersionInfo type but uses its own request, args, result and method name, so the
	 * server tells the two apart only by that name.
	 */
	@Override
	public ProductLatestVersionInfo getProductLatestVersionById(
			ProductLatestVersionByIdRequest request) throws TException {
		send_getProductLatestVersionById(request);
		return recv_getProductLatestVersionById();
	}

	public void send_getProductLatestVersionById(
			ProductLatestVersionByIdRequest request) throws TException {
		ProductLatestVersionByIdArgs args = new ProductLatestVersionByIdArgs();
		args.setRequest(request);
		sendBase("GetProductLatestVersionById", args);
	}

	public ProductLatestVersionInfo recv_getProductLatestVersionById()
			throws TException {
		ProductLatestVersionByIdResult result = new ProductLatestVersionByIdResult();
		receiveBase(result, "GetProductLatestVersionById");
		if (result.isSetSuccess()) {
			return result.success;
		}
		throw new TApplicationException(TApplicationException.MISSING_RESULT,
				"GetProductLatestVersionById failed: unknown result");
	}

	@Override
	public ProductLatestVersionInfo getProductLatestVersionByPackage(
			ProductLatestVersionByPackageRequest request) throws TException {
		send_getProductLatestVersionByPackage(request);
		return recv_getProductLatestVersionByPackage();
	}

	public void send_getProductLatestVersionByPackage(
			ProductLatestVersionByPackageRequest request) throws TException {
		ProductLatestVersionByPackageArgs args = new ProductLatestVersionByPackageArgs();
		args.setRequest(request);
		sendBase("GetProductLatestVersionByPackage", args);
	}

	public ProductLatestVersionInfo recv_getProductLatestVersionByPackage()
			throws TException {
		ProductLatestVersionByPackageResult result = new ProductLatestVersionByPackageResult();
		receiveBase(result, "GetProductLatestVersionByPackage");
		if (result.isSetSuccess()) {
			return result.success;
		}
		throw new TApplicationException(TApplicationException.MISSING_RESULT,
				"GetProductLatestVersionByPackage failed: unknown result");
	}

	/**
	 * Four-argument call served by GetPromotionInfoProcessor, which passes productId, packageName,
	 * versionCode and channelName to the service in the same order they are set here.
	 */
	@Override
	public PromotionInfo getPromotionInfo(String productId,
			String packageName, short versionCode, String channelName)
			throws TException {
		send_getPromotionInfo(productId, packageName, versionCode, channelName);
		return recv_getPromotionInfo();
	}

	public void send_getPromotionInfo(String productId, String packageName,
			short versionCode, String channelName) throws TException {
		PromotionInfoArgs args = new PromotionInfoArgs();
		args.setProductId(productId);
		args.setPackageName(packageName);
		args.setVersionCode(versionCode);
		args.setChannelName(channelName);
		sendBase("GetPromotionInfo", args);
	}

	public PromotionInfo recv_getPromotionInfo() throws TException {
		PromotionInfoResult result = new PromotionInfoResult();
		receiveBase(result, "GetPromotionInfo");
		if (result.isSetSuccess()) {
			return result.success;
		}
		throw new TApplicationException(TApplicationException.MISSING_RESULT,
				"GetPromotionInfo failed: unknown result");
	}

	/**
	 * Served by GetRecommendProductListInfoProcessor, which hands args.request to
	 * getRecommendProductListInfo on the server.
	 */
	@Override
	public RecommendProductListInfo getRecommendProductListInfo(
			RecommendProductListRequest request) throws TException {
		send_getRecommendProductListInfo(request);
		return recv_getRecommendProductListInfo();
	}

	public void send_getRecommendProductListInfo(
			RecommendProductListRequest request) throws TException {
		RecommendProductListArgs args = new RecommendProductListArgs();
		args.setRequest(request);
		sendBase("GetRecommendProductListInfo", args);
	}

	public RecommendProductListInfo recv_getRecommendProductListInfo()
			throws TException {
		RecommendProductListResult result = new RecommendProductListResult();
		receiveBase(result, "GetRecommendProductListInfo");
		if (result.isSetSuccess()) {
			return result.success;
		}
		throw new TApplicationException(TApplicationException.MISSING_RESULT,
				"GetRecommendProductListInfo failed: unknown result");
	}

	/**
	 * Same four flat arguments as getPromotionInfo; only the args and result types and the name
	 * "GetPreviewAdsInfo" differ.
	 */
	@Override
	public PreviewAdsInfo getPreviewAdsInfo(String productId,
			String packageName, short versionCode, String channelName)
			throws TException {
		send_getPreviewAdsInfo(productId, packageName, versionCode, channelName);
		return recv_getPreviewAdsInfo();
	}

	public void send_getPreviewAdsInfo(String productId, String packageName,
			short versionCode, String channelName) throws TException {
		PreviewAdsArgs args = new PreviewAdsArgs();
		args.setProductId(productId);
		args.setPackageName(packageName);
		args.setVersionCode(versionCode);
		args.setChannelName(channelName);
		sendBase("GetPreviewAdsInfo", args);
	}

	public PreviewAdsInfo recv_getPreviewAdsInfo() throws TException {
		PreviewAdsResult result = new PreviewAdsResult();
		receiveBase(result, "GetPreviewAdsInfo");
		if (result.isSetSuccess()) {
			return result.success;
		}
		throw new TApplicationException(TApplicationException.MISSING_RESULT,
				"GetPreviewAdsInfo failed: unknown result");
	}

	/**
	 * getUIConfigInfo and getUIConfigInfoV2 take the same UIConfigRequest and return the same
	 * UIConfigInfo. The version is chosen only by the method name and wrapper types, and each has
	 * its own processor on the server.
	 */
	@Override
	public UIConfigInfo getUIConfigInfo(UIConfigRequest request)
			throws TException {
		send_getUIConfigInfo(request);
		return recv_getUIConfigInfo();
	}

	public void send_getUIConfigInfo(UIConfigRequest request) throws TException {
		UIConfigArgs args = new UIConfigArgs();
		args.setRequest(request);
		sendBase("GetUIConfigInfo", args);
	}

	public UIConfigInfo recv_getUIConfigInfo() throws TException {
		UIConfigResult result = new UIConfigResult();
		receiveBase(result, "GetUIConfigInfo");
		if (result.isSetSuccess()) {
			return result.success;
		}
		throw new TApplicationException(TApplicationException.MISSING_RESULT,
				"GetUIConfigInfo failed: unknown result");
	}

	@Override
	public UIConfigInfo getUIConfigInfoV2(UIConfigRequest request)
			throws TException {
		send_getUIConfigInfoV2(request);
		return recv_getUIConfigInfoV2();
	}

	public void send_getUIConfigInfoV2(UIConfigRequest request)
			throws TException {
		// V2 has its own args wrapper even though the request type is shared with the first
		// version.
		UIConfigV2Args args = new UIConfigV2Args();
		args.setRequest(request);
		sendBase("GetUIConfigInfoV2", args);
	}

	public UIConfigInfo recv_getUIConfigInfoV2() throws TException {
		UIConfigV2Result result = new UIConfigV2Result();
		receiveBase(result, "GetUIConfigInfoV2");
		if (result.isSetSuccess()) {
			return result.success;
		}
		throw new TApplicationException(TApplicationException.MISSING_RESULT,
				"GetUIConfigInfoV2 failed: unknown result");
	}

	/**
	 * Four-argument call; like the others, a null reply from the server turns into MISSING_RESULT
	 * in recv_getMorePromotionAdsInfo.
	 */
	@Override
	public MorePromotionAdsInfo getMorePromotionAdsInfo(String productId,
			String packageName, short versionCode, String channelName)
			throws TException {
		send_getMorePromotionAdsInfo(productId, packageName, versionCode,
				channelName);
		return recv_getMorePromotionAdsInfo();
	}

	public void send_getMorePromotionAdsInfo(String productId,
			String packageName, short versionCode, String channelName)
			throws TException {
		MorePromotionAdsArgs args = new MorePromotionAdsArgs();
		args.setProductId(productId);
		args.setPackageName(packageName);
		args.setVersionCode(versionCode);
		args.setChannelName(channelName);
		sendBase("GetMorePromotionAdsInfo", args);
	}

	public MorePromotionAdsInfo recv_getMorePromotionAdsInfo()
			throws TException {
		MorePromotionAdsResult result = new MorePromotionAdsResult();
		receiveBase(result, "GetMorePromotionAdsInfo");
		if (result.isSetSuccess()) {
			return result.success;
		}
		throw new TApplicationException(TApplicationException.MISSING_RESULT,
				"GetMorePromotionAdsInfo failed: unknown result");
	}

	/**
	 * Four flat arguments are packed into PopupPromoteArgs and sent as "GetPopupPromoteInfo".
	 */
	@Override
	public PopupPromoteInfo getPopupPromoteInfo(String productId,
			String packageName, short versionCode, String channelName)
			throws TException {
		send_getPopupPromoteInfo(productId, packageName, versionCode,
				channelName);
		return recv_getPopupPromoteInfo();
	}

	public void send_getPopupPromoteInfo(String productId,
			String packageName, short versionCode, String channelName)
			throws TException {
		PopupPromoteArgs args = new PopupPromoteArgs();
		args.setProductId(productId);
		args.setPackageName(packageName);
		args.setVersionCode(versionCode);
		args.setChannelName(channelName);
		sendBase("GetPopupPromoteInfo", args);
	}

	public PopupPromoteInfo recv_getPopupPromoteInfo() throws TException {
		PopupPromoteResult result = new PopupPromoteResult();
		receiveBase(result, "GetPopupPromoteInfo");
		if (result.isSetSuccess()) {
			return result.success;
		}
		throw new TApplicationException(TApplicationException.MISSING_RESULT,
				"GetPopupPromoteInfo failed: unknown result");
	}

	/**
	 * Even this click record waits for a reply, served by LogoXiangClickRecordProcessor. If the
	 * server leaves success unset, the caller gets MISSING_RESULT even though the service method
	 * has already run.
	 */
	@Override
	public LogoXiangClickInfo logoXiangClickRecord(LogoXiangClickRequest request)
			throws TException {
		send_logoXiangClickRecord(request);
		return recv_logoXiangClickRecord();
	}

	public void send_logoXiangClickRecord(LogoXiangClickRequest request)
			throws TException {
		LogoXiangClickArgs args = new LogoXiangClickArgs();
		args.setRequest(request);
		sendBase("LogoXiangClickRecord", args);
	}

	public LogoXiangClickInfo recv_logoXiangClickRecord()
			throws TException {
		LogoXiangClickResult result = new LogoXiangClickResult();
		receiveBase(result, "LogoXiangClickRecord");
		if (result.isSetSuccess()) {
			return result.success;
		}
		throw new TApplicationException(TApplicationException.MISSING_RESULT,
				"LogoXiangClickRecord failed: unknown result");
	}

	/**
	 * Served by GetPushDetailInfoProcessor, which forwards args.request to getPushDetailInfo.
	 */
	@Override
	public PushDetailInfo getPushDetailInfo(PushDetailRequest request)
			throws TException {
		send_getPushDetailInfo(request);
		return recv_getPushDetailInfo();
	}

	public void send_getPushDetailInfo(PushDetailRequest request)
			throws TException {
		PushDetailArgs args = new PushDetailArgs();
		args.setRequest(request);
		sendBase("GetPushDetailInfo", args);
	}

	public PushDetailInfo recv_getPushDetailInfo() throws TException {
		PushDetailResult result = new PushDetailResult();
		receiveBase(result, "GetPushDetailInfo");
		if (result.isSetSuccess()) {
			return result.success;
		}
		throw new TApplicationException(TApplicationException.MISSING_RESULT,
				"GetPushDetailInfo failed: unknown result");
	}

	/**
	 * Served by GetPushDigestInfoProcessor; the pattern matches getPushDetailInfo but with the
	 * digest request and result types.
	 */
	@Override
	public PushDigestInfo getPushDigestInfo(PushDigestRequest request)
			throws TException {
		send_getPushDigestInfo(request);
		return recv_getPushDigestInfo();
	}

	public void send_getPushDigestInfo(PushDigestRequest request)
			throws TException {
		PushDigestArgs args = new PushDigestArgs();
		args.setRequest(request);
		sendBase("GetPushDigestInfo", args);
	}

	public PushDigestInfo recv_getPushDigestInfo() throws TException {
		PushDigestResult result = new PushDigestResult();
		receiveBase(result, "GetPushDigestInfo");
		if (result.isSetSuccess()) {
			return result.success;
		}
		throw new TApplicationException(TApplicationException.MISSING_RESULT,
				"GetPushDigestInfo failed: unknown result");
	}

	/**
	 * Served by GetRecommendAdsInfoProcessor, which reads the four fields back from
	 * RecommendAdsArgs and calls the service in this order.
	 */
	@Override
	public RecommendAdsInfo getRecommendAdsInfo(String productId,
			String packageName, short versionCode, String channelName)
			throws TException {
		send_getRecommendAdsInfo(productId, packageName, versionCode,
				channelName);
		return recv_getRecommendAdsInfo();
	}

	public void send_getRecommendAdsInfo(String productId,
			String packageName, short versionCode, String channelName)
			throws TException {
		RecommendAdsArgs args = new RecommendAdsArgs();
		args.setProductId(productId);
		args.setPackageName(packageName);
		args.setVersionCode(versionCode);
		args.setChannelName(channelName);
		sendBase("GetRecommendAdsInfo", args);
	}

	public RecommendAdsInfo recv_getRecommendAdsInfo() throws TException {
		RecommendAdsResult result = new RecommendAdsResult();
		receiveBase(result, "GetRecommendAdsInfo");
		if (result.isSetSuccess()) {
			return result.success;
		}
		throw new TApplicationException(TApplicationException.MISSING_RESULT,
				"GetRecommendAdsInfo failed: unknown result");
	}

	/**
	 * Request-struct form of the recommend list. getRecommendList below returns the same
	 * RecommendListInfo from four flat arguments, and the two are served by separate processors
	 * under different names.
	 */
	@Override
	public RecommendListInfo getRecommendListInfo(
			RecommendListInfoRequest request) throws TException {
		send_getRecommendListInfo(request);
		return recv_getRecommendListInfo();
	}

	public void send_getRecommendListInfo(RecommendListInfoRequest request)
			throws TException {
		RecommendListInfoArgs args = new RecommendListInfoArgs();
		args.setRequest(request);
		sendBase("GetRecommendListInfo", args);
	}

	public RecommendListInfo recv_getRecommendListInfo()
			throws TException {
		RecommendListInfoResult result = new RecommendListInfoResult();
		receiveBase(result, "GetRecommendListInfo");
		if (result.isSetSuccess()) {
			return result.success;
		}
		throw new TApplicationException(TApplicationException.MISSING_RESULT,
				"GetRecommendListInfo failed: unknown result");
	}

	/**
	 * Either call ends in the same type, but the server answers "GetRecommendList" through
	 * GetRecommendListProcessor.
	 */
	@Override
	public RecommendListInfo getRecommendList(String productId,
			String packageName, short versionCode, String channelName)
			throws TException {
		send_getRecommendList(productId, packageName, versionCode, channelName);
		return recv_getRecommendList();
	}

	public void send_getRecommendList(String productId, String packageName,
			short versionCode, String channelName) throws TException {
		RecommendListArgs args = new RecommendListArgs();
		args.setProductId(productId);
		args.setPackageName(packageName);
		args.setVersionCode(versionCode);
		args.setChannelName(channelName);
		sendBase("GetRecommendList", args);
	}

	public RecommendListInfo recv_getRecommendList() throws TException {
		RecommendListResult result = new RecommendListResult();
		receiveBase(result, "GetRecommendList");
		if (result.isSetSuccess()) {
			return result.success;
		}
		throw new TApplicationException(TApplicationException.MISSING_RESULT,
				"GetRecommendList failed: unknown result");
	}

	/**
	 * Served by GetRecommendProductDetailInfoProcessor, which passes args.request to the service.
	 */
	@Override
	public RecommendProductDetailInfo getRecommendProductDetailInfo(
			RecommendProductDetailRequest request) throws TException {
		send_getRecommendProductDetailInfo(request);
		return recv_getRecommendProductDetailInfo();
	}

	public void send_getRecommendProductDetailInfo(
			RecommendProductDetailRequest request) throws TException {
		RecommendProductDetailArgs args = new RecommendProductDetailArgs();
		args.setRequest(request);
		sendBase("GetRecommendProductDetailInfo", args);
	}

	public RecommendProductDetailInfo recv_getRecommendProductDetailInfo()
			throws TException {
		RecommendProductDetailResult result = new RecommendProductDetailResult();
		receiveBase(result, "GetRecommendProductDetailInfo");
		if (result.isSetSuccess()) {
			return result.success;
		}
		throw new TApplicationException(TApplicationException.MISSING_RESULT,
				"GetRecommendProductDetailInfo failed: unknown result");
	}

	/**
	 * Four flat arguments are sent as "GetHQAppList" and answered in HQAppListResult.success.
	 */
	@Override
	public HQAppListInfo getHQAppList(String productId,
			String packageName, short versionCode, String channelName)
			throws TException {
		send_getHQAppList(productId, packageName, versionCode, channelName);
		return recv_getHQAppList();
	}

	public void send_getHQAppList(String productId, String packageName,
			short versionCode, String channelName) throws TException {
		HQAppListArgs args = new HQAppListArgs();
		args.setProductId(productId);
		args.setPackageName(packageName);
		args.setVersionCode(versionCode);
		args.setChannelName(channelName);
		sendBase("GetHQAppList", args);
	}

	public HQAppListInfo recv_getHQAppList() throws TException {
		HQAppListResult result = new HQAppListResult();
		receiveBase(result, "GetHQAppList");
		if (result.isSetSuccess()) {
			return result.success;
		}
		// As in every recv_ method, a reply without success ends here rather than returning null.
		throw new TApplicationException(TApplicationException.MISSING_RESULT,
				"GetHQAppList failed: unknown result");
	}
}
