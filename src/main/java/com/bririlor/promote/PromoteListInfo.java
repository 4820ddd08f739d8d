/*
 * No fields, so it writes empty and ignores incoming fields.
 */
package com.bririlor.promote;

public class PromoteListInfo extends ThriftStruct {
}
