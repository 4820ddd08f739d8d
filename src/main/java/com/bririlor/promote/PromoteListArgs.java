/*
 * Arguments of getPromoteListInfo: the single request field, wire id 1.
 */
package com.bririlor.promote;

public class PromoteListArgs extends ThriftStruct {
	public PromoteListRequest request;

	public void setRequest(PromoteListRequest request) {
		this.request = request;
	}
}
