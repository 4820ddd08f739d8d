/*
 * Serves "LogoXiangClickRecord". The framework decodes the call into a LogoXiangClickArgs, and
 * invoke passes args.request to the service's logoXiangClickRecord and returns its reply in
 * LogoXiangClickResult.success.
 */
package com.bririlor.promote;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;

class LogoXiangClickRecordProcessor extends ProcessFunction {
	public LogoXiangClickRecordProcessor() {
		super("LogoXiangClickRecord");
	}

	protected LogoXiangClickArgs newArgs() {
		return new LogoXiangClickArgs();
	}

	protected LogoXiangClickResult invoke(PromoteServiceIface iface,
			LogoXiangClickArgs args) throws TException {
		LogoXiangClickResult result = new LogoXiangClickResult();
		// If the service returns null, success stays unset, and the client's
		// recv_logoXiangClickRecord throws MISSING_RESULT.
		result.success = iface.logoXiangClickRecord(args.request);
		return result;
	}

	@Override
	protected TBase getEmptyArgsInstance() {
		return newArgs();
	}

	@Override
	protected TBase getResult(Object iface, TBase args) throws TException {
		return invoke((PromoteServiceIface) iface,
				(LogoXiangClickArgs) args);
	}
}
