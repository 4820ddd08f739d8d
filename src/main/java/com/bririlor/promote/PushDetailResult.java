/*
 * Reply of getPushDetailInfo; success, id 0, holds the detail.
 */
package com.bririlor.promote;

public class PushDetailResult extends ThriftStruct {
	public PushDetailInfo success;
}
