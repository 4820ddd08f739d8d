/*
 * Serves "GetRecommendPopupAppStoreInfo". The framework decodes the call into the
 * RecommendPopupAppStoreArgs returned by getEmptyArgsInstance, and getResult casts it and calls
 * invoke. invoke returns the service's reply for args.request as
 * RecommendPopupAppStoreResult.success.
 */
package com.bririlor.promote;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;

class GetRecommendPopupAppStoreInfoProcessor extends ProcessFunction {
	public GetRecommendPopupAppStoreInfoProcessor() {
		// Must equal the method name PromoteServiceClient writes with sendBase for this call.
		super("GetRecommendPopupAppStoreInfo");
	}

	protected RecommendPopupAppStoreArgs newArgs() {
		return new RecommendPopupAppStoreArgs();
	}

	protected RecommendPopupAppStoreResult invoke(PromoteServiceIface iface,
			RecommendPopupAppStoreArgs args) throws TException {
		RecommendPopupAppStoreResult result = new RecommendPopupAppStoreResult();
		result.success = iface.getRecommendPopupAppStoreInfo(args.request);
		return result;
	}

	@Override
	protected TBase getEmptyArgsInstance() {
		return newArgs();
	}

	@Override
	protected TBase getResult(Object iface, TBase args) throws TException {
		return invoke((PromoteServiceIface) iface,
				(RecommendPopupAppStoreArgs) args);
	}
}
