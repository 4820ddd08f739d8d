/*
 * Arguments of getPushDetailInfo: one request field, sent as id 1.
 */
package com.bririlor.promote;

public class PushDetailArgs extends ThriftStruct {
	public PushDetailRequest request;

	public void setRequest(PushDetailRequest request) {
		this.request = request;
	}
}
