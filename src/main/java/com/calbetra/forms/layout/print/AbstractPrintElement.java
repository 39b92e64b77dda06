/*
 * Reads optional rollover-icon, tooltip and display attributes from an XML element after the
 * superclass has read the rest, and keeps one condition object. The model-binding A(model, parent,
 * context) sets that condition from the value of the node named by 俐(). The painting A(p) then
 * reads it back through 俓(). So the "*" mark appears only if binding has stored Boolean.TRUE
 * before painting. A lookup or evaluation failure is logged, not thrown.
 */
package com.calbetra.forms.layout.print;

import java.awt.Color;
import java.awt.Rectangle;

import javax.swing.SwingConstants;

import org.w3c.dom.Element;

public abstract class AbstractPrintElement extends M {
    private Object condition;

    @Override
    public void A(Element elm, com.calbetra.forms.print.H context) {
        super.A(elm, context);
        if (elm.hasAttribute("rollover-icon"))
            Ź(elm.getAttribute("rollover-icon"));
        if (elm.hasAttribute("tooltip"))
            ů(elm.getAttribute("tooltip"));

        if (elm.hasAttribute("display"))
            æ(c.Ƙ(elm.getAttribute("display")));
    }

    @Override
    public Object 俓() {
        // Holds whatever Y last stored. Binding stores a Boolean, but Y accepts any object.
        return condition;
    }

    @Override
    public void Y(Object condition) {
        this.condition = condition;
    }

    @Override
    public void A(com.calbetra.forms.print.E p) {
        // marks the element with a "*" while its condition holds
        if (Boolean.TRUE.equals(俓())) {
            p.B(Color.black, false);
            p.A(60, false, false);
            p.A(new Rectangle(0, 0, 坓, 块), "*", SwingConstants.LEFT, false);
        }
    }

    @Override
    public void A(com.calbetra.model.D model, com.calbetra.__.N parent, com.calbetra.__.H context) {
        super.A(model, parent, context);
        // A missing node leaves the condition at its previous value, because the try body then
        // does nothing.
        com.calbetra.model.M node = model.getNode(俐(), true);
        try {
            if (node != null) {
                // A node that is not an F makes this cast throw ClassCastException, which the
                // catch below logs. The condition is then left unchanged.
                com.calbetra.model.F f = (com.calbetra.model.F) node;
                // Stores false rather than null when the value is null or not Boolean.TRUE, so
                // later painting sees a definite value.
                Y(Boolean.TRUE.equals(f.getValue(parent, context)));
            }
        } catch (Exception e) {
            // The log entry records the node, the base and the context alongside the exception, so
            // a failed binding can be traced without rethrowing.
            com.calbetra.M.A_2.F().error(
                    com.calbetra.J.A_2.B(this, new Object[]{"node", node, "base", parent, "context", context}), e);
        }
    }
}
