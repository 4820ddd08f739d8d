/*
 * Reply of logoXiangClickRecord, holding the returned info in success as id 0.
 */
package com.bririlor.promote;

public class LogoXiangClickResult extends ThriftStruct {
	public LogoXiangClickInfo success;
}
