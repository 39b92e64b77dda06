package com.calbetra.__;

/** A model, named within its scope. */
public record P(D scope, String name) {
}
