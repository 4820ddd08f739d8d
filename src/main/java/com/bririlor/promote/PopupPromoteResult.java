/*
 * Reply wrapper whose success field, id 0, carries the popup info.
 */
package com.bririlor.promote;

public class PopupPromoteResult extends ThriftStruct {
	public PopupPromoteInfo success;
}
