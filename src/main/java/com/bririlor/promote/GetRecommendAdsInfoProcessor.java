/*
 * Serves "GetRecommendAdsInfo", which takes four flat arguments. invoke reads productId,
 * packageName, versionCode and channelName from the decoded RecommendAdsArgs, calls the service,
 * and stores the reply in RecommendAdsResult.success.
 */
package com.bririlor.promote;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;

class GetRecommendAdsInfoProcessor extends ProcessFunction {
	public GetRecommendAdsInfoProcessor() {
		super("GetRecommendAdsInfo");
	}

	protected RecommendAdsArgs newArgs() {
		return new RecommendAdsArgs();
	}

	protected RecommendAdsResult invoke(PromoteServiceIface iface,
			RecommendAdsArgs args) throws TException {
		RecommendAdsResult result = new RecommendAdsResult();
		// The argument order must follow the service method's signature; three of the four are
		// Strings, so a swap would still compile.
		result.success = iface.getRecommendAdsInfo(
				args.productId, args.packageName, args.versionCode,
				args.channelName);
		return result;
	}

	@Override
	protected TBase getEmptyArgsInstance() {
		return newArgs();
	}

	@Override
	protected TBase getResult(Object iface, TBase args) throws TException {
		return invoke((PromoteServiceIface) iface, (RecommendAdsArgs) args);
	}
}
