/*
 * Arguments of getProductLatestVersionById: the request struct alone, sent as field id 1.
 */
package com.bririlor.promote;

public class ProductLatestVersionByIdArgs extends ThriftStruct {
	public ProductLatestVersionByIdRequest request;

	public void setRequest(ProductLatestVersionByIdRequest request) {
		this.request = request;
	}
}
