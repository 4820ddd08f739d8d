/*
 * Reply of getProductLatestVersionById; success, id 0, holds the version info.
 */
package com.bririlor.promote;

public class ProductLatestVersionByIdResult extends ThriftStruct {
	public ProductLatestVersionInfo success;
}
