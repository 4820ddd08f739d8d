/*
 * Reply of getRecommendProductListInfo; success, id 0, holds the info.
 */
package com.bririlor.promote;

public class RecommendProductListResult extends ThriftStruct {
	public RecommendProductListInfo success;
}
