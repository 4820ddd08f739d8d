/*
 * Reply of GetInProductShareUrl; its processor puts the link in success, id 0.
 */
package com.bririlor.promote;

public class InProductShareUrlResult extends ThriftStruct {
	public InProductShareUrl success;
}
