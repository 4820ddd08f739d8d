/*
 * An empty request: with no public fields it serialises to a bare stop field.
 */
package com.bririlor.promote;

public class LogoXiangClickRequest extends ThriftStruct {
}
