/*
 * Serves the "GetPromotionInfo" call, whose arguments arrive as four separate fields rather than
 * one request struct. getResult casts to the concrete types, and invoke forwards productId,
 * packageName, versionCode and channelName to the service in that order.
 */
package com.bririlor.promote;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;

class GetPromotionInfoProcessor extends ProcessFunction {
	public GetPromotionInfoProcessor() {
		super("GetPromotionInfo");
	}

	protected PromotionInfoArgs newArgs() {
		return new PromotionInfoArgs();
	}

	protected PromotionInfoResult invoke(PromoteServiceIface iface,
			PromotionInfoArgs args) throws TException {
		PromotionInfoResult result = new PromotionInfoResult();
		// Only success is filled; a TException from the service leaves invoke without a result.
		result.success = iface.getPromotionInfo(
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
		return invoke((PromoteServiceIface) iface, (PromotionInfoArgs) args);
	}
}
