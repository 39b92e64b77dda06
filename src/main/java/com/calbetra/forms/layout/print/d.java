/*
 * A print element: read from XML, bound to the data model, painted on a printer, and holding a
 * condition that the binding sets.
 */
package com.calbetra.forms.layout.print;

import org.w3c.dom.Element;

public interface d extends N {
    void A(Element elm, com.calbetra.forms.print.H context);

    void A(com.calbetra.forms.print.E p);

    void A(com.calbetra.model.D model, com.calbetra.__.N parent, com.calbetra.__.H context);

    void Y(Object condition);

    Object 俓();
}
