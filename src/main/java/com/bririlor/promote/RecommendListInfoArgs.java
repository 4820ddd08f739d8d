/*
 * Arguments of getRecommendListInfo: a single request field, id 1.
 */
package com.bririlor.promote;

public class RecommendListInfoArgs extends ThriftStruct {
	public RecommendListInfoRequest request;

	public void setRequest(RecommendListInfoRequest request) {
		this.request = request;
	}
}
