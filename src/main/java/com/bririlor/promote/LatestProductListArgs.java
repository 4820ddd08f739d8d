/*
 * Arguments of getLatestProductList: one request struct, sent as field id 1.
 */
package com.bririlor.promote;

public class LatestProductListArgs extends ThriftStruct {
	public LatestProductListRequest request;

	public void setRequest(LatestProductListRequest request) {
		this.request = request;
	}
}
