/*
 * Serves "GetUIConfigInfo" by handing the decoded args.request to the service's getUIConfigInfo
 * and returning the reply as UIConfigResult.success.
 */
package com.bririlor.promote;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;

class GetUIConfigInfoProcessor extends ProcessFunction {
	public GetUIConfigInfoProcessor() {
		// Distinct from "GetUIConfigInfoV2", which takes the same request type but is routed to
		// its own processor and result type.
		super("GetUIConfigInfo");
	}

	protected UIConfigArgs newArgs() {
		return new UIConfigArgs();
	}

	protected UIConfigResult invoke(PromoteServiceIface iface,
			UIConfigArgs args) throws TException {
		UIConfigResult result = new UIConfigResult();
		result.success = iface.getUIConfigInfo(args.request);
		return result;
	}

	@Override
	protected TBase getEmptyArgsInstance() {
		return newArgs();
	}

	@Override
	protected TBase getResult(Object iface, TBase args) throws TException {
		return invoke((PromoteServiceIface) iface, (UIConfigArgs) args);
	}
}
