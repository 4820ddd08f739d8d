/*
 * Server-side handler for AddUserOperationInfo: an empty args struct is read from the wire, its
 * request goes to the service, and the reply travels back in a result struct.
 */
package com.bririlor.promote;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;

/**
 * Server entry for AddUserOperationInfo, the stats report. The name must equal the one the client
 * sends.
 */
class AddUserOperationInfoProcessor extends ProcessFunction {
	public AddUserOperationInfoProcessor() {
		// This string is the key PromoteServiceProcessor registers the handler under.
		super("AddUserOperationInfo");
	}

	protected AddUserOperationArgs newArgs() {
		return new AddUserOperationArgs();
	}

	protected AddUserOperationResult invoke(PromoteServiceIface iface,
			AddUserOperationArgs args) throws TException {
		AddUserOperationResult result = new AddUserOperationResult();
		result.success = iface.addUserOperationInfo(args.request);
		return result;
	}

	@Override
	protected TBase getEmptyArgsInstance() {
		return newArgs();
	}

	@Override
	protected TBase getResult(Object iface, TBase args) throws TException {
		// The casts hold because args always come from getEmptyArgsInstance.
		return invoke((PromoteServiceIface) iface, (AddUserOperationArgs) args);
	}
}
