package com.calbetra.__;

import java.util.HashMap;

/** The parent record of the data: its values by name. */
public class N extends HashMap<String, Object> {
    private static final long serialVersionUID = 1L;
}
