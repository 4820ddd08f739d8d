/*
 * Reply wrapper whose success field, id 0, holds PromotionInfo.
 */
package com.bririlor.promote;

public class PromotionInfoResult extends ThriftStruct {
	public PromotionInfo success;
}
