/*
 * Without fields, it writes as empty and drops every field read.
 */
package com.bririlor.promote;

public class MorePromotionAdsInfo extends ThriftStruct {
}
