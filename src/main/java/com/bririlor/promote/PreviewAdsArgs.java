/*
 * Arguments of getPreviewAdsInfo, the same four product fields as ids 1 to 4.
 */
package com.bririlor.promote;

public class PreviewAdsArgs extends ProductArgs {
}
