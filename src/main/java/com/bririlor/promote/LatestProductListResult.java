/*
 * Reply of getLatestProductList; the returned list info sits in success, id 0.
 */
package com.bririlor.promote;

public class LatestProductListResult extends ThriftStruct {
	public LatestProductListInfo success;
}
