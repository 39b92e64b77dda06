package com.calbetra.J;

/** Builds log messages. */
public class A_2 {
    /** Names the object, then lists the key/value pairs: "object: key=value, key=value". */
    public static String B(Object o, Object[] pairs) {
        StringBuilder sb = new StringBuilder(String.valueOf(o));
        for (int i = 0; i + 1 < pairs.length; i += 2)
            sb.append(i == 0 ? ": " : ", ").append(pairs[i]).append('=').append(pairs[i + 1]);
        return sb.toString();
    }
}
