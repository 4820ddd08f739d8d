/*
 * Empty reply body: nothing is written and every incoming field is skipped.
 */
package com.bririlor.promote;

public class LogoXiangClickInfo extends ThriftStruct {
}
