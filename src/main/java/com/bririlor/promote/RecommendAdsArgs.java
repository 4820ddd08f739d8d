/*
 * Arguments of getRecommendAdsInfo: the four product fields, ids 1 to 4.
 */
package com.bririlor.promote;

public class RecommendAdsArgs extends ProductArgs {
}
