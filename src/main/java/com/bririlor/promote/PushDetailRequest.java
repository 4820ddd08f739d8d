/*
 * Empty request; only the stop field is written.
 */
package com.bririlor.promote;

public class PushDetailRequest extends ThriftStruct {
}
