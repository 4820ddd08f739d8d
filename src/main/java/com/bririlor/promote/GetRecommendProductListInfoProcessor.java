/*
 * Serves "GetRecommendProductListInfo". getEmptyArgsInstance delegates to newArgs for a new
 * RecommendProductListArgs to decode into. getResult casts it back, and invoke passes args.request
 * to the service and stores the reply in RecommendProductListResult.success.
 */
package com.bririlor.promote;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;

class GetRecommendProductListInfoProcessor extends ProcessFunction {
	public GetRecommendProductListInfoProcessor() {
		// Routing key shared with the client's sendBase call for the same method.
		super("GetRecommendProductListInfo");
	}

	protected RecommendProductListArgs newArgs() {
		return new RecommendProductListArgs();
	}

	protected RecommendProductListResult invoke(PromoteServiceIface iface,
			RecommendProductListArgs args) throws TException {
		RecommendProductListResult result = new RecommendProductListResult();
		result.success = iface.getRecommendProductListInfo(args.request);
		return result;
	}

	@Override
	protected TBase getEmptyArgsInstance() {
		return newArgs();
	}

	@Override
	protected TBase getResult(Object iface, TBase args) throws TException {
		return invoke((PromoteServiceIface) iface,
				(RecommendProductListArgs) args);
	}
}
