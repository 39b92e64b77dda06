/*
 * Small replacement for the outside barcode library's 2D barcode (not served by any registry
 * here). paint draws segment PDFMacroSegment of code, split into PDFMacroSegmentCount consecutive
 * parts, as a PDF417 symbol encoded by zxing core.
 */
package com.java4less.rbarcode;

import com.google.zxing.WriterException;
import com.google.zxing.pdf417.encoder.PDF417;

import java.awt.Color;
import java.awt.Graphics;

public class BarCode2D {
    private static final int ERROR_CORRECTION_LEVEL = 2;

    public String code = "";
    public int PDFMacroSegmentCount = 1;
    public int PDFMacroSegment;
    /** Dots per inch. */
    public int resolution = 72;
    /** Module width in cm. */
    public double X = 0.033;
    /** Row height in cm. */
    public double barHeightCM = 0.08;
    private int width;
    private int height;

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Paints the symbol at the origin, black on white, within the size set. */
    public void paint(Graphics g) {
        int moduleWidth = dots(X);
        int rowHeight = dots(barHeightCM);
        // A row holds 17 modules per data column plus 69 for start, stop and row indicators.
        int maxColumns = Math.min(30, (width / moduleWidth - 69) / 17);
        int maxRows = Math.min(90, height / rowHeight);
        int length = code.length();
        String segment = code.substring(PDFMacroSegment * length / PDFMacroSegmentCount,
                (PDFMacroSegment + 1) * length / PDFMacroSegmentCount);
        PDF417 encoder = new PDF417();
        encoder.setDimensions(maxColumns, 1, maxRows, 3);
        byte[][] matrix;
        try {
            encoder.generateBarcodeLogic(segment, ERROR_CORRECTION_LEVEL);
            matrix = encoder.getBarcodeMatrix().getMatrix();
        } catch (WriterException e) {
            throw new IllegalStateException("Segment " + PDFMacroSegment + " does not fit in " + width + "x" + height, e);
        }
        g.setColor(Color.white);
        g.fillRect(0, 0, matrix[0].length * moduleWidth, matrix.length * rowHeight);
        g.setColor(Color.black);
        // zxing's matrix holds the last row first.
        for (int row = 0; row < matrix.length; row++)
            for (int col = 0; col < matrix[row].length; col++)
                if (matrix[row][col] == 1)
                    g.fillRect(col * moduleWidth, (matrix.length - 1 - row) * rowHeight, moduleWidth, rowHeight);
    }

    private int dots(double cm) {
        return Math.max(1, (int) Math.round(cm * resolution / 2.54));
    }
}
