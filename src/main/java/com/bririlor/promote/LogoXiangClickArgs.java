/*
 * Arguments of logoXiangClickRecord: a single request struct sent as id 1.
 */
package com.bririlor.promote;

public class LogoXiangClickArgs extends ThriftStruct {
	public LogoXiangClickRequest request;

	public void setRequest(LogoXiangClickRequest request) {
		this.request = request;
	}
}
