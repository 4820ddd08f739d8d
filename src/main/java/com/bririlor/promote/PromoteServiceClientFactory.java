/*
 * Creates PromoteServiceClient instances for code that only knows TServiceClientFactory. The
 * getClient overrides delegate to newClient, which returns the concrete type so direct callers
 * need no cast.
 */
package com.bririlor.promote;

import org.apache.thrift.TServiceClient;
import org.apache.thrift.TServiceClientFactory;
import org.apache.thrift.protocol.TProtocol;

public class PromoteServiceClientFactory implements TServiceClientFactory {

	/**
	 * Uses prot for both directions.
	 */
	public PromoteServiceClient newClient(TProtocol prot) {
		return new PromoteServiceClient(prot);
	}

	public PromoteServiceClient newClient(TProtocol iprot, TProtocol oprot) {
		return new PromoteServiceClient(iprot, oprot);
	}

	@Override
	public TServiceClient getClient(TProtocol prot) {
		return newClient(prot);
	}

	@Override
	public TServiceClient getClient(TProtocol iprot, TProtocol oprot) {
		return newClient(iprot, oprot);
	}
}
