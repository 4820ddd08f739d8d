/*
 * No fields declared, so reads skip everything and writes are empty.
 */
package com.bririlor.promote;

public class PushDetailInfo extends ThriftStruct {
}
