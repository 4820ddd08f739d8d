package com.bririlor.promote;

public class RecommendAdsInfo extends ThriftStruct {
	public String imageUrl;
	public String linkUrl;
}
