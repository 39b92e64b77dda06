/*
 * Checks the BarCode1D bean against the barcode it wraps. Setters must reach the wrapped fields,
 * and Code 128 sets can be chosen by letter or by index. Bar type names convert both ways
 * regardless of case, and setBarType rejects 16 and -1 while keeping the type it had. JUnit
 * Jupiter builds a new instance per test, so each test starts from a fresh bean.
 */
package com.calbetra.forms.layout.print.A;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Font;

import org.junit.jupiter.api.Test;

public class BarCode1DTest {
    final BarCode1D bean = new BarCode1D();

    @Test
    void settersFeedTheWrappedBarCode() {
        bean.setCode("12345");
        bean.setXDimension(0.05);
        bean.setCode128Set("Cxyz");
        assertEquals("12345", bean.getCode());
        assertEquals(0.05, bean.getXDimension());
        // Only the first letter of "Cxyz" is kept.
        assertEquals("C", bean.getCode128Set());
        int[] sets = {0, 1, 2, 7, -1};
        // Index i must give letter i of "ABCBB": 0, 1 and 2 give A, B and C, while 7 and -1 fall
        // back to B.
        String expected = "ABCBB";
        for (int i = 0; i < sets.length; i++) {
            bean.setCode128SetIndex(sets[i]);
            assertEquals(expected.substring(i, i + 1), bean.getCode128Set());
        }
        // After -1 the index reads back as 1, the index of B.
        assertEquals(1, bean.getCode128SetIndex());

        Font font = new Font(Font.SERIF, Font.PLAIN, 9);
        bean.setBackground(Color.yellow);
        bean.setForeground(Color.blue);
        bean.setFont(font);
        assertSame(Color.yellow, bean.barCode.backColor);
        assertSame(Color.blue, bean.barCode.barColor);
        assertSame(font, bean.barCode.textFont);
        // The bean's own foreground and font are not the values that were forwarded to the wrapped
        // barcode.
        assertNotEquals(Color.blue, bean.getForeground());
        assertNotEquals(font, bean.getFont());
    }

    @Test
    void convertsBarTypeNamesAndCodes() {
        assertEquals(BarCode1D.EAN13, BarCode1D.barTypeFromName("ean13"));
        assertEquals(BarCode1D.EAN13, BarCode1D.barTypeFromName("EaN13"));
        assertEquals("ean13", BarCode1D.barTypeName(BarCode1D.EAN13));
        // Every type from 0 to MAX_BAR_TYPE must survive a round trip from number to name and
        // back.
        for (int type = 0; type <= BarCode1D.MAX_BAR_TYPE; type++)
            assertEquals(type, BarCode1D.barTypeFromName(BarCode1D.barTypeName(type)));
        assertEquals(-1, BarCode1D.barTypeFromName("qr"));
        assertEquals("", BarCode1D.barTypeName(16));
    }

    @Test
    void checksTheBarType() {
        bean.setBarType(0);
        bean.setBarType(BarCode1D.POSTNET);
        assertEquals(BarCode1D.POSTNET, bean.getBarType());
        assertThrows(IllegalArgumentException.class, () -> bean.setBarType(16));
        assertThrows(IllegalArgumentException.class, () -> bean.setBarType(-1));
        // A rejected type leaves the previous type in place.
        assertEquals(BarCode1D.POSTNET, bean.getBarType());
    }
}
