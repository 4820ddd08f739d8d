/*
 * An empty request struct; writing produces only the stop field.
 */
package com.bririlor.promote;

public class PromoteListRequest extends ThriftStruct {
}
