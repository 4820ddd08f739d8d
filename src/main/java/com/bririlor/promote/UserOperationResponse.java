/*
 * Empty reply struct; any fields the server sends are skipped.
 */
package com.bririlor.promote;

public class UserOperationResponse extends ThriftStruct {
}
