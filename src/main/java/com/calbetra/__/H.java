package com.calbetra.__;

/** The context in which data is read. */
public class H {
}
