/*
 * No fields, so the request is sent as an empty struct.
 */
package com.bririlor.promote;

public class RecommendListInfoRequest extends ThriftStruct {
}
