/*
 * Wire values are ordinal plus one: VIEW_DETAIL 1 through PROMOTE_DIALOG_OK 5.
 */
package com.bririlor.sdk.service.thrift.model;

import org.apache.thrift.TEnum;

public enum Action implements TEnum {
	VIEW_DETAIL, APPLY_WALLPAPER, OPEN_DYNAMIC_PREVIEW, SET_AS_WALLPAPER, PROMOTE_DIALOG_OK;

	public int getValue() {
		return ordinal() + 1;
	}
}
