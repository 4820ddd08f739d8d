/*
 * Its only field, packageName, becomes id 1; when null it is not sent.
 */
package com.bririlor.promote;

public class PushDigestRequest extends ThriftStruct {
	public String packageName;
}
