/*
 * Single-constant TEnum; MYSHARE goes out as 1, its ordinal plus one.
 */
package com.bririlor.sdk.service.thrift.model;

import org.apache.thrift.TEnum;

public enum Source implements TEnum {
	MYSHARE;

	public int getValue() {
		return ordinal() + 1;
	}
}
