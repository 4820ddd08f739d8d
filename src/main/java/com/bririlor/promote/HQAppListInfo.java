/*
 * Declares no fields, so it writes an empty struct and skips whatever it reads.
 */
package com.bririlor.promote;

public class HQAppListInfo extends ThriftStruct {
}
