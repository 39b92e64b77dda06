package com.calbetra.__;

/** Scope of a model. */
public enum D {
    GLOBAL
}
