/*
 * Hands every caller of F the one SLF4J logger named "com.calbetra", created once when the class
 * loads.
 */
package com.calbetra.M;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** The project's logger. */
public class A_2 {
    private static final Logger LOG = LoggerFactory.getLogger("com.calbetra");

    public static Logger F() {
        return LOG;
    }
}
