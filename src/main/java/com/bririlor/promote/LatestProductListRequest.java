/*
 * Has no fields, so requests go out empty and reads skip everything.
 */
package com.bririlor.promote;

public class LatestProductListRequest extends ThriftStruct {
}
