/*
 * Arguments of getMorePromotionAdsInfo: productId, packageName, versionCode, channelName as ids 1
 * to 4.
 */
package com.bririlor.promote;

public class MorePromotionAdsArgs extends ProductArgs {
}
