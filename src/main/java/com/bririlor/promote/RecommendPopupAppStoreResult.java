/*
 * Reply carrying the store app detail in success, id 0.
 */
package com.bririlor.promote;

public class RecommendPopupAppStoreResult extends ThriftStruct {
	public RecommendPopupAppStoreInfo success;
}
