/*
 * Reply of getRecommendListInfo; success, id 0, carries the list.
 */
package com.bririlor.promote;

public class RecommendListInfoResult extends ThriftStruct {
	public RecommendListInfo success;
}
