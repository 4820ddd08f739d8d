/*
 * Arguments of getRecommendProductListInfo: a request field sent as id 1.
 */
package com.bririlor.promote;

public class RecommendProductListArgs extends ThriftStruct {
	public RecommendProductListRequest request;

	public void setRequest(RecommendProductListRequest request) {
		this.request = request;
	}
}
