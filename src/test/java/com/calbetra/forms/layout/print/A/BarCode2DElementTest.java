/*
 * Checks BarCode2DElement with the print context H and the PDF417 BarCode2D. The tests cover
 * reading attributes and defaults, splitting macro segments into pages of rows times columns
 * cells, painting each segment into its grid cell, scaling bounds and copying. The constructor
 * reads one 620 x 300 layout with a 2 by 2 grid and registers the barcode under "m", so each test
 * starts from that element and context. Painted pages are read back with zxing's PDF417 reader, so
 * a cell passes only when its symbol decodes to the expected text.
 */
package com.calbetra.forms.layout.print.A;

import static com.calbetra.forms.layout.print.AbstractPrintElementTest.xml;
import static org.junit.jupiter.api.Assertions.*;

import com.calbetra.__.D;
import com.calbetra.__.P;
import com.calbetra.forms.print.E;
import com.calbetra.forms.print.H;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.pdf417.PDF417Reader;
import com.java4less.rbarcode.BarCode2D;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

public class BarCode2DElementTest {
    /**
     * The tag is left open so that each use appends its own gap or bar-size attributes and the
     * closing "/>".
     */
    static final String LAYOUT = "<barcode model-id='m' x='5' y='6' width='620' height='300' rows='2' columns='2'";
    final BarCode2DElement element = new BarCode2DElement();
    final H context = new H();
    final BarCode2D barCode = new BarCode2D();
    final P model = new P(D.GLOBAL, "m");

    BarCode2DElementTest() throws Exception {
        element.A(xml(LAYOUT + " horizontal-gap='40' vertical-gap='30'/>"), context);
        context.register("m", barCode);
    }

    @Test
    void readsTheElementFromXml() throws Exception {
        assertEquals("m", element.俵());
        assertEquals(new Rectangle(5, 6, 620, 300), element.getBounds());
        assertEquals(2, element.俼());
        assertEquals(2, element.俺());
        assertEquals(40, element.俸());
        assertEquals(30, element.俾());

        BarCode2DElement plain = new BarCode2DElement();
        plain.A(xml(LAYOUT + " barheight-cm='0.1' narrow-barwidth-cm='0.05'/>"), context);
        // Without gap attributes, both gaps default to 20.
        assertEquals(20, plain.俸());
        assertEquals(20, plain.俾());
        assertEquals(0.1, plain.俹());
        assertEquals(0.05, plain.俷());
        assertEquals(BarCode2DElement.DEFAULT_BARHEIGHT_CM, element.俹());
        assertEquals(BarCode2DElement.DEFAULT_NARROW_BARWIDTH_CM, element.俷());

        // A barcode without height, rows and columns attributes must fail with a
        // NumberFormatException.
        assertThrows(NumberFormatException.class, () -> plain.A(xml("<barcode model-id='m' x='1' y='1' width='9'/>"), context));
    }

    @Test
    void paginatesTheSegments() {
        barCode.PDFMacroSegmentCount = 10;
        // With 10 segments and 4 cells per page, the first page covers segments 0 to 3. It returns
        // 4 and records 4 as the next page of P(GLOBAL, "m").
        assertEquals(4, element.A(context, 0, new Dimension()));
        assertEquals(4, context.nextPage(model));

        // A fresh context shows whether a page that does not start at 0 registers anything.
        H next = new H();
        next.register("m", barCode);
        assertEquals(8, element.A(next, 4, new Dimension()));
        assertNull(next.nextPage(model), "only the first page registers");

        barCode.PDFMacroSegmentCount = 3;
        // All 3 segments fit on one page, so it returns 3 and registers 0.
        assertEquals(3, element.A(context, 0, new Dimension()));
        assertEquals(0, context.nextPage(model));
    }

    @Test
    void paintsEachSegmentIntoItsCell() throws Exception {
        // The sentence is 51 characters, so the code is 255 characters and splits into 5 segments
        // of 51.
        barCode.code = "PDF417 macro segments laid out in a grid of cells. ".repeat(5);
        barCode.PDFMacroSegmentCount = 5;
        BufferedImage page = page();
        element.A(printer(page));
        // Cells are numbered row by row: column is cell % 2 and row is cell / 2.
        for (int cell = 0; cell < 4; cell++)
            assertEquals(segment(cell), decode(page, cell));

        page = page();
        // The range 4 to 8 holds only segment 4, which goes in cell 0. The other three cells must
        // stay white.
        element.A(printer(page), 4, 8);
        assertEquals(segment(4), decode(page, 0));
        for (int cell = 1; cell < 4; cell++)
            assertTrue(blank(page, cell), "cell " + cell + " past the last segment");
    }

    @Test
    void scalesBoundsByFarEdges() {
        element.setBounds(new Rectangle(1, 1, 1, 3));
        // The assertion fits scaling the edges and not the size. The left edge 1 becomes 1.5,
        // rounded to 2, and the right edge 2 becomes 3, giving width 1. The top edge 1 becomes 2,
        // and the bottom edge 4 becomes 6, giving height 4.
        assertEquals(new Rectangle(2, 2, 1, 4), element.getScaledBounds(1.5));
    }

    @Test
    void copiesIndependently() throws Exception {
        BarCode2DElement copy = (BarCode2DElement) element.俆();
        // Changing the copy's rows must leave the original at 2.
        copy.setRows(5);
        assertEquals(2, element.俼());
        assertEquals("m", copy.俵());
        assertEquals(element.getBounds(), copy.getBounds());
        assertEquals(40, copy.俸());
    }

    private String segment(int index) {
        // 51 is the length of the repeated sentence.
        return barCode.code.substring(index * 51, index * 51 + 51);
    }

    /**
     * The page is this much larger on each side, and the printer translates by it, so the element
     * at (5, 6) lands at (25, 26).
     */
    private static final int MARGIN = 20;

    private BufferedImage page() {
        BufferedImage page = new BufferedImage(620 + 2 * MARGIN, 300 + 2 * MARGIN, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = page.createGraphics();
        g.setColor(Color.white);
        g.fillRect(0, 0, page.getWidth(), page.getHeight());
        g.dispose();
        return page;
    }

    private E printer(BufferedImage page) {
        Graphics2D g = page.createGraphics();
        g.translate(MARGIN, MARGIN);
        return new E(g, context);
    }

    /** The cell (290 x 135 with the gaps above) with half a gap around it. */
    private BufferedImage cell(BufferedImage page, int index) {
        // The strides are 330 = 290 + 40 and 165 = 135 + 30. Each crop is 20 pixels wider and
        // higher than the cell.
        return page.getSubimage(MARGIN / 2 + index % 2 * 330, MARGIN / 2 + index / 2 * 165, 310, 155);
    }

    private String decode(BufferedImage page, int index) throws Exception {
        BufferedImage cell = cell(page, index);
        int w = cell.getWidth(), h = cell.getHeight();
        // The cell's ARGB ints feed zxing's luminance source. decode throws when no symbol is
        // found, which fails the test.
        return new PDF417Reader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(w, h, cell.getRGB(0, 0, w, h, null, 0, w))))).getText();
    }

    private boolean blank(BufferedImage page, int index) {
        BufferedImage cell = cell(page, index);
        for (int rgb : cell.getRGB(0, 0, cell.getWidth(), cell.getHeight(), null, 0, cell.getWidth()))
            if (rgb != 0xffffffff)
                return false;
        return true;
    }
}
