/*
 * Call arguments of AddUserOperationInfo; its only field, request, travels as id 1.
 */
package com.bririlor.promote;

public class AddUserOperationArgs extends ThriftStruct {
	public UserOperationInfo request;

	public void setRequest(UserOperationInfo request) {
		this.request = request;
	}
}
