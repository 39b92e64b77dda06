/*
 * A layout element that can be copied: Cloneable, so Object.clone works for every element.
 */
package com.calbetra.forms.layout.print;

public interface N extends Cloneable {
}
