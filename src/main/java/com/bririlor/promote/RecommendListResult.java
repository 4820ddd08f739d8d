/*
 * Reply of getRecommendList; same body type as RecommendListInfoResult, in success.
 */
package com.bririlor.promote;

public class RecommendListResult extends ThriftStruct {
	public RecommendListInfo success;
}
