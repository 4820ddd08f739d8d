/*
 * Reply wrapper: the app detail travels in success, id 0.
 */
package com.bririlor.promote;

public class RecommendProductDetailResult extends ThriftStruct {
	public RecommendProductDetailInfo success;
}
