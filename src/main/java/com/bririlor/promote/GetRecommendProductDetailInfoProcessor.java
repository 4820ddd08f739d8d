/*
 * Serves "GetRecommendProductDetailInfo" by forwarding the decoded args.request to the service and
 * returning its answer in the success field of a new RecommendProductDetailResult. A TException
 * thrown by the service leaves invoke without a result.
 */
package com.bririlor.promote;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;

class GetRecommendProductDetailInfoProcessor extends ProcessFunction {
	public GetRecommendProductDetailInfoProcessor() {
		super("GetRecommendProductDetailInfo");
	}

	protected RecommendProductDetailArgs newArgs() {
		return new RecommendProductDetailArgs();
	}

	protected RecommendProductDetailResult invoke(PromoteServiceIface iface,
			RecommendProductDetailArgs args) throws TException {
		// A fresh result is built for each call, so nothing from an earlier request carries over.
		RecommendProductDetailResult result = new RecommendProductDetailResult();
		result.success = iface.getRecommendProductDetailInfo(args.request);
		return result;
	}

	@Override
	protected TBase getEmptyArgsInstance() {
		return newArgs();
	}

	@Override
	protected TBase getResult(Object iface, TBase args) throws TException {
		return invoke((PromoteServiceIface) iface,
				(RecommendProductDetailArgs) args);
	}
}
