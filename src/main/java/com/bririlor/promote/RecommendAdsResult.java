/*
 * Reply of getRecommendAdsInfo with the ad in success, id 0.
 */
package com.bririlor.promote;

public class RecommendAdsResult extends ThriftStruct {
	public RecommendAdsInfo success;
}
