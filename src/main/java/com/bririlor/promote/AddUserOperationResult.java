/*
 * Reply of AddUserOperationInfo; the processor stores the return value in success, id 0.
 */
package com.bririlor.promote;

public class AddUserOperationResult extends ThriftStruct {
	public UserOperationResponse success;
}
