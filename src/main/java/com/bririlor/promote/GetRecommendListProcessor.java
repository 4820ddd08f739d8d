/*
 * Serves "GetRecommendList", the four-argument form that returns the same RecommendListInfo type
 * as "GetRecommendListInfo". invoke forwards productId, packageName, versionCode and channelName
 * from the decoded RecommendListArgs and wraps the reply in RecommendListResult.success.
 */
package com.bririlor.promote;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;

class GetRecommendListProcessor extends ProcessFunction {
	public GetRecommendListProcessor() {
		super("GetRecommendList");
	}

	protected RecommendListArgs newArgs() {
		return new RecommendListArgs();
	}

	protected RecommendListResult invoke(PromoteServiceIface iface,
			RecommendListArgs args) throws TException {
		RecommendListResult result = new RecommendListResult();
		result.success = iface.getRecommendList(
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
		// Both casts rely on the framework pairing this function with a PromoteServiceIface
		// implementation and with the args object from getEmptyArgsInstance.
		return invoke((PromoteServiceIface) iface, (RecommendListArgs) args);
	}
}
