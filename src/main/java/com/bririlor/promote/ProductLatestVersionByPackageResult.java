/*
 * Reply of the by-package lookup; success, id 0, holds the version info.
 */
package com.bririlor.promote;

public class ProductLatestVersionByPackageResult extends ThriftStruct {
	public ProductLatestVersionInfo success;
}
