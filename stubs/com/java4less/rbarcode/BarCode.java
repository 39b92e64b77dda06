/*
 * Small replacement for the outside barcode library's 1D barcode (not served by any registry
 * here): only the public fields that BarCode1D reads and writes. Nothing in the project paints it.
 */
package com.java4less.rbarcode;

import java.awt.Color;
import java.awt.Font;

public class BarCode {
    public boolean checkCharacter;
    public double H;
    public double barHeightCM;
    public int barType;
    public double N;
    public double I;
    public char CODABARStartChar;
    public char CODABARStopChar;
    public char Code128Set;
    public String codeText;
    public String code;
    public double leftMarginCM;
    public double X;
    public double postnetHeightTallBar;
    public double postnetHeightShortBar;
    public int resolution;
    public int rotate;
    public String supplement;
    public double supHeight;
    public double supSeparationCM;
    public double L;
    public Color fontColor;
    public boolean textOnTop;
    public double topMarginCM;
    public boolean guardBars;
    public boolean UPCEANSupplement2;
    public boolean UPCEANSupplement5;
    public char UPCESytem;
    public Color backColor;
    public Font textFont;
    public Color barColor;
}
