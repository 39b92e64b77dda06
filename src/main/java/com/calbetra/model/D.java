package com.calbetra.model;

import java.util.HashMap;
import java.util.Map;

/** The data model: its nodes by name. */
public class D {
    private final Map<String, M> nodes = new HashMap<>();

    public void add(M node) {
        nodes.put(node.name, node);
    }

    /** Gives the node of that name, or null when there is none; the flag is not used here. */
    public M getNode(String name, boolean flag) {
        return nodes.get(name);
    }
}
