/*
 * Digest fields in FIELDS order: pushId 1, title 2, content 3.
 */
package com.bririlor.promote;

public class PushDigestInfo extends ThriftStruct {
	public static final String FIELDS = "pushId title content";

	public int pushId;
	public String title;
	public String content;
}
