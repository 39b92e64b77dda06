/*
 * The print context: the 2D barcodes the caller registered by model id, and the models that
 * elements registered, each with the index where its next page begins (0 when all fits).
 */
package com.calbetra.forms.print;

import com.calbetra.__.P;
import com.java4less.rbarcode.BarCode2D;

import java.util.HashMap;
import java.util.Map;

public class H {
    private final Map<String, BarCode2D> barCodes = new HashMap<>();
    private final Map<P, Integer> nextPages = new HashMap<>();

    public void register(String modelId, BarCode2D barCode) {
        barCodes.put(modelId, barCode);
    }

    public BarCode2D A(String modelId) {
        return barCodes.get(modelId);
    }

    public void A(P model, int nextPage) {
        nextPages.put(model, nextPage);
    }

    /** The index registered for the model, or null when none was. */
    public Integer nextPage(P model) {
        return nextPages.get(model);
    }
}
