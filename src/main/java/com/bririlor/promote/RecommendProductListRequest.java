/*
 * Empty request struct, serialised as a lone stop field.
 */
package com.bririlor.promote;

public class RecommendProductListRequest extends ThriftStruct {
}
