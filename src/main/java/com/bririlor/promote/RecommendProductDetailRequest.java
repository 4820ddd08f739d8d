/*
 * Asks for one app's detail by packageName, its only field, id 1.
 */
package com.bririlor.promote;

public class RecommendProductDetailRequest extends ThriftStruct {
	public String packageName;
}
