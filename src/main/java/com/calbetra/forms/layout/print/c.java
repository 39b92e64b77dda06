package com.calbetra.forms.layout.print;

public class c {
    /** Parses the display number of an element. */
    public static int Ƙ(String display) {
        return Integer.parseInt(display);
    }
}
