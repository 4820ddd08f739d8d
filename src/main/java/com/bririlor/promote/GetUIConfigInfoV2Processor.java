/*
 * Serves "GetUIConfigInfoV2". invoke passes the request from the decoded UIConfigV2Args to
 * getUIConfigInfoV2 and returns the reply in UIConfigV2Result.success.
 */
package com.bririlor.promote;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;

class GetUIConfigInfoV2Processor extends ProcessFunction {
	public GetUIConfigInfoV2Processor() {
		super("GetUIConfigInfoV2");
	}

	protected UIConfigV2Args newArgs() {
		return new UIConfigV2Args();
	}

	protected UIConfigV2Result invoke(PromoteServiceIface iface,
			UIConfigV2Args args) throws TException {
		UIConfigV2Result result = new UIConfigV2Result();
		// Calls the V2 service method, not getUIConfigInfo, even though the client sends the same
		// UIConfigRequest type to both.
		result.success = iface.getUIConfigInfoV2(args.request);
		return result;
	}

	@Override
	protected TBase getEmptyArgsInstance() {
		return newArgs();
	}

	@Override
	protected TBase getResult(Object iface, TBase args) throws TException {
		return invoke((PromoteServiceIface) iface, (UIConfigV2Args) args);
	}
}
