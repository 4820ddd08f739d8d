/*
 * Reply wrapper: the PreviewAdsInfo travels in success as id 0.
 */
package com.bririlor.promote;

public class PreviewAdsResult extends ThriftStruct {
	public PreviewAdsInfo success;
}
