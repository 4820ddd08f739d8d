/*
 * No fields, so nothing is written and everything read is skipped.
 */
package com.bririlor.promote;

public class RecommendProductListInfo extends ThriftStruct {
}
