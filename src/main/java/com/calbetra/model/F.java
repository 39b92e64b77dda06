package com.calbetra.model;

/** A field node: its value is the parent record's value under the field's name. */
public class F extends M {
    public F(String name) {
        super(name);
    }

    public Object getValue(com.calbetra.__.N parent, com.calbetra.__.H context) {
        return parent.get(name);
    }
}
