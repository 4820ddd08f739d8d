/*
 * Shared by both latest-version replies; with no fields it is empty.
 */
package com.bririlor.promote;

public class ProductLatestVersionInfo extends ThriftStruct {
}
