/*
 * Serves "GetRecommendListInfo", the request-struct variant beside "GetRecommendList". The
 * framework fills a RecommendListInfoArgs, and invoke passes args.request to the service and
 * returns the reply inside a RecommendListInfoResult.
 */
package com.bririlor.promote;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;

class GetRecommendListInfoProcessor extends ProcessFunction {
	public GetRecommendListInfoProcessor() {
		super("GetRecommendListInfo");
	}

	protected RecommendListInfoArgs newArgs() {
		return new RecommendListInfoArgs();
	}

	protected RecommendListInfoResult invoke(PromoteServiceIface iface,
			RecommendListInfoArgs args) throws TException {
		RecommendListInfoResult result = new RecommendListInfoResult();
		// Only success is set, so a null reply leaves the result without a value and the client
		// reports MISSING_RESULT.
		result.success = iface.getRecommendListInfo(args.request);
		return result;
	}

	@Override
	protected TBase getEmptyArgsInstance() {
		return newArgs();
	}

	@Override
	protected TBase getResult(Object iface, TBase args) throws TException {
		return invoke((PromoteServiceIface) iface, (RecommendListInfoArgs) args);
	}
}
