/*
 * Arguments of getRecommendPopupAppStoreInfo: the request struct, sent as field id 1.
 */
package com.bririlor.promote;

public class RecommendPopupAppStoreArgs extends ThriftStruct {
	public RecommendPopupAppStoreRequest request;

	public void setRequest(RecommendPopupAppStoreRequest request) {
		this.request = request;
	}
}
