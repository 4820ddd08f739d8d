/*
 * Empty body: every field in a reply is skipped on read.
 */
package com.bririlor.promote;

public class PromotionInfo extends ThriftStruct {
}
