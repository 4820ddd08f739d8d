/*
 * Reply wrapper: success, id 0, carries the MorePromotionAdsInfo.
 */
package com.bririlor.promote;

public class MorePromotionAdsResult extends ThriftStruct {
	public MorePromotionAdsInfo success;
}
