/*
 * Reply of getPushDigestInfo; the digest travels in success, id 0.
 */
package com.bririlor.promote;

public class PushDigestResult extends ThriftStruct {
	public PushDigestInfo success;
}
