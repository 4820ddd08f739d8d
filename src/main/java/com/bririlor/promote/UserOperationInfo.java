/*
 * Report fields numbered by FIELDS: productId is id 1 as I64, source through action are ids 2 to 8
 * as I32, packageName is id 9.
 */
package com.bririlor.promote;

public class UserOperationInfo extends ThriftStruct {
	public static final String FIELDS = "productId source category page position column extra action packageName";

	public long productId;
	public int source;
	public int category;
	public int page;
	public int position;
	public int column;
	public int extra;
	public int action;
	public String packageName;
}
