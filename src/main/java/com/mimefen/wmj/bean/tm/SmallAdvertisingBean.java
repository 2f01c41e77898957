/*
 * A CommonBean subtype that adds no fields or methods, giving the same data its own type name.
 */
package com.mimefen.wmj.bean.tm;

public class SmallAdvertisingBean extends CommonBean {
}
