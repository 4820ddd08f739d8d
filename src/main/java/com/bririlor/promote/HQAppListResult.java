/*
 * Reply struct whose single field, success, carries an HQAppListInfo as id 0.
 */
package com.bririlor.promote;

public class HQAppListResult extends ThriftStruct {
	public HQAppListInfo success;
}
