/*
 * Ad reply: imageUrl is id 1 and linkUrl id 2, per FIELDS.
 */
package com.bririlor.promote;

public class RecommendAdsInfo extends ThriftStruct {
	public static final String FIELDS = "imageUrl linkUrl";

	public String imageUrl;
	public String linkUrl;
}
