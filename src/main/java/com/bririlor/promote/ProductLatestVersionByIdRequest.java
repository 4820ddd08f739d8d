/*
 * Carries no fields, so it goes out as an empty struct.
 */
package com.bririlor.promote;

public class ProductLatestVersionByIdRequest extends ThriftStruct {
}
