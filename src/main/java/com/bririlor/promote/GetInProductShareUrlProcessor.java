/*
 * Server-side handler for GetInProductShareUrl: reads the four product fields into a fresh args
 * struct, passes them to the service and wraps the returned link for the reply.
 */
package com.bririlor.promote;

import org.apache.thrift.ProcessFunction;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;

/**
 * Server entry for GetInProductShareUrl, the four-field share link. The name must equal the one
 * the client sends.
 */
class GetInProductShareUrlProcessor extends ProcessFunction {
	public GetInProductShareUrlProcessor() {
		super("GetInProductShareUrl");
	}

	protected InProductShareUrlArgs newArgs() {
		return new InProductShareUrlArgs();
	}

	protected InProductShareUrlResult invoke(PromoteServiceIface iface,
			InProductShareUrlArgs args) throws TException {
		InProductShareUrlResult result = new InProductShareUrlResult();
		// Arguments go in ProductArgs id order, 1 to 4; a string the client did not send stays
		// null.
		result.success = iface.getInProductShareUrl(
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
		return invoke((PromoteServiceIface) iface, (InProductShareUrlArgs) args);
	}
}
