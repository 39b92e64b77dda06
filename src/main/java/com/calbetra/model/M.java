package com.calbetra.model;

/** A node of the data model. */
public class M {
    public final String name;

    public M(String name) {
        this.name = name;
    }
}
