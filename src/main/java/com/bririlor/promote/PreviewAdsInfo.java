/*
 * No declared fields, so it is empty on the wire both ways.
 */
package com.bririlor.promote;

public class PreviewAdsInfo extends ThriftStruct {
}
