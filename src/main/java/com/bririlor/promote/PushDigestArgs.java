/*
 * Arguments of getPushDigestInfo: the request struct as field id 1.
 */
package com.bririlor.promote;

public class PushDigestArgs extends ThriftStruct {
	public PushDigestRequest request;

	public void setRequest(PushDigestRequest request) {
		this.request = request;
	}
}
