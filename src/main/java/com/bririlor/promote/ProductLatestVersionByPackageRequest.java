/*
 * Empty request struct: nothing to write, and read skips all fields.
 */
package com.bririlor.promote;

public class ProductLatestVersionByPackageRequest extends ThriftStruct {
}
