/*
 * No fields declared: written as an empty struct, all incoming fields skipped.
 */
package com.bririlor.promote;

public class LatestProductListInfo extends ThriftStruct {
}
