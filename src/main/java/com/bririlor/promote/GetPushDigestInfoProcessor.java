/*
 * Serves "GetPushDigestInfo" by forwarding the decoded args.request to the service and returning
 * its reply as the success field of a fresh PushDigestResult.
 */
package com.bririlor.promote;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;

class GetPushDigestInfoProcessor extends ProcessFunction {
	public GetPushDigestInfoProcessor() {
		// Registered under this name, and PromoteServiceClient sends the same string, so renaming
		// only one side breaks the call.
		super("GetPushDigestInfo");
	}

	protected PushDigestArgs newArgs() {
		return new PushDigestArgs();
	}

	protected PushDigestResult invoke(PromoteServiceIface iface,
			PushDigestArgs args) throws TException {
		PushDigestResult result = new PushDigestResult();
		result.success = iface.getPushDigestInfo(args.request);
		return result;
	}

	@Override
	protected TBase getEmptyArgsInstance() {
		return newArgs();
	}

	@Override
	protected TBase getResult(Object iface, TBase args) throws TException {
		return invoke((PromoteServiceIface) iface, (PushDigestArgs) args);
	}
}
