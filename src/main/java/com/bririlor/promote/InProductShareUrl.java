/*
 * Share link reply; url is its only field and travels as id 1.
 */
package com.bririlor.promote;

public class InProductShareUrl extends ThriftStruct {
	public String url;
}
