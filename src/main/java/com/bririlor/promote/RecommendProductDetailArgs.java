/*
 * Arguments of getRecommendProductDetailInfo: one request field, which goes out as id 1.
 */
package com.bririlor.promote;

public class RecommendProductDetailArgs extends ThriftStruct {
	public RecommendProductDetailRequest request;

	public void setRequest(RecommendProductDetailRequest request) {
		this.request = request;
	}
}
