/*
 * No fields: it serialises empty, and reading skips every field.
 */
package com.bririlor.promote;

public class PopupPromoteInfo extends ThriftStruct {
}
