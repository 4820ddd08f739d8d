/*
 * Serves "GetPushDetailInfo". getEmptyArgsInstance supplies the PushDetailArgs that the framework
 * reads the call into, and getResult forwards args.request to the service, returning its answer in
 * PushDetailResult.success.
 */
package com.bririlor.promote;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;

class GetPushDetailInfoProcessor extends ProcessFunction {
	public GetPushDetailInfoProcessor() {
		super("GetPushDetailInfo");
	}

	protected PushDetailArgs newArgs() {
		return new PushDetailArgs();
	}

	protected PushDetailResult invoke(PromoteServiceIface iface,
			PushDetailArgs args) throws TException {
		PushDetailResult result = new PushDetailResult();
		result.success = iface.getPushDetailInfo(args.request);
		return result;
	}

	@Override
	protected TBase getEmptyArgsInstance() {
		return newArgs();
	}

	@Override
	protected TBase getResult(Object iface, TBase args) throws TException {
		// The casts hold because args is the instance getEmptyArgsInstance created; a service
		// object of another type would fail with ClassCastException.
		return invoke((PromoteServiceIface) iface, (PushDetailArgs) args);
	}
}
