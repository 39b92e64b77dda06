/*
 * Base of the print elements: reads the size and the bound node's name from XML and keeps the
 * rollover icon, tooltip and display that subclasses read.
 */
package com.calbetra.forms.layout.print;

import org.w3c.dom.Element;

public abstract class M implements d {
    /** Width and height of the element. */
    protected int 坓;
    protected int 块;
    protected String node;
    protected String rolloverIcon;
    protected String tooltip;
    protected int display;

    @Override
    public void A(Element elm, com.calbetra.forms.print.H context) {
        坓 = Integer.parseInt(elm.getAttribute("width"));
        块 = Integer.parseInt(elm.getAttribute("height"));
        node = elm.getAttribute("node");
    }

    @Override
    public void A(com.calbetra.model.D model, com.calbetra.__.N parent, com.calbetra.__.H context) {
    }

    /** Name of the bound model node. */
    public String 俐() {
        return node;
    }

    public void Ź(String rolloverIcon) {
        this.rolloverIcon = rolloverIcon;
    }

    public void ů(String tooltip) {
        this.tooltip = tooltip;
    }

    public void æ(int display) {
        this.display = display;
    }

    public int 俅() {
        return display;
    }

    public N 俆() throws CloneNotSupportedException {
        return (N) clone();
    }
}
