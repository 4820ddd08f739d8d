/*
 * Reply of getPromoteListInfo with the info in success, id 0.
 */
package com.bririlor.promote;

public class PromoteListResult extends ThriftStruct {
	public PromoteListInfo success;
}
