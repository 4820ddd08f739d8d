/*
 * Serves the "GetPromoteListInfo" call. The Thrift framework fills the empty PromoteListArgs from
 * getEmptyArgsInstance. getResult then passes args.request to the service and returns its answer
 * as the success field of a new PromoteListResult.
 */
package com.bririlor.promote;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;

class GetPromoteListInfoProcessor extends ProcessFunction {
	public GetPromoteListInfoProcessor() {
		// Must match the name PromoteServiceClient passes to sendBase for this call.
		super("GetPromoteListInfo");
	}

	protected PromoteListArgs newArgs() {
		return new PromoteListArgs();
	}

	protected PromoteListResult invoke(PromoteServiceIface iface,
			PromoteListArgs args) throws TException {
		PromoteListResult result = new PromoteListResult();
		result.success = iface.getPromoteListInfo(args.request);
		return result;
	}

	@Override
	protected TBase getEmptyArgsInstance() {
		return newArgs();
	}

	@Override
	protected TBase getResult(Object iface, TBase args) throws TException {
		return invoke((PromoteServiceIface) iface, (PromoteListArgs) args);
	}
}
