/*
 * Arguments of getProductLatestVersionByPackage; its single request field is numbered 1 by
 * declaration order.
 */
package com.bririlor.promote;

public class ProductLatestVersionByPackageArgs extends ThriftStruct {
	public ProductLatestVersionByPackageRequest request;

	public void setRequest(ProductLatestVersionByPackageRequest request) {
		this.request = request;
	}
}
