/*
 * Exposes the public fields of one rbarcode BarCode object as bean-style getters and setters on a
 * Swing JComponent. Every accessor reads or writes barCode directly, so changes take effect on the
 * next use of that object. Sixteen bar types are numbered 0 to 15 with matching lowercase names,
 * and barTypeName and barTypeFromName convert between the two forms. Only setBarType checks its
 * argument. The color and font setters are overridden without calling super, so they feed barCode
 * and never change the component's own properties.
 */
package com.calbetra.forms.layout.print.A;

import com.java4less.rbarcode.BarCode;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JComponent;

public class BarCode1D extends JComponent {

	private static final long serialVersionUID = 1L;

	/**
	 * Names are lowercase, while barTypeFromName compares case-insensitively. A round trip still
	 * works: barTypeName(EAN13) gives "ean13", and barTypeFromName("ean13") gives 10.
	 */
	public final static String BAR39_NAME = "bar39";
	public final static String BAR39EXT_NAME = "bar39ext";
	public final static String INTERLEAVED25_NAME = "interleaved25";
	public final static String CODE11_NAME = "code11";
	public final static String CODABAR_NAME = "codabar";
	public final static String MSI_NAME = "msi";
	public final static String UPCA_NAME = "upca";
	public final static String IND25_NAME = "ind25";
	public final static String MAT25_NAME = "mat25";
	public final static String CODE93_NAME = "code93";
	public final static String EAN13_NAME = "ean13";
	public final static String EAN8_NAME = "ean8";
	public final static String UPCE_NAME = "upce";
	public final static String CODE128_NAME = "code128";
	public final static String CODE93EXT_NAME = "code93ext";
	public final static String POSTNET_NAME = "postnet";


	/**
	 * Codes are contiguous from 0 to 15, which lets setBarType validate with one range check
	 * against MAX_BAR_TYPE.
	 */
	public final static int BAR39 = 0;
	public final static int BAR39EXT = 1;
	public final static int INTERLEAVED25 = 2;
	public final static int CODE11 = 3;
	public final static int CODABAR = 4;
	public final static int MSI = 5;
	public final static int UPCA = 6;
	public final static int IND25 = 7;
	public final static int MAT25 = 8;
	public final static int CODE93 = 9;
	public final static int EAN13 = 10;
	public final static int EAN8 = 11;
	public final static int UPCE = 12;
	public final static int CODE128 = 13;
	public final static int CODE93EXT = 14;
	public final static int POSTNET = 15;
	/**
	 * Upper bound for setBarType. A new type appended after POSTNET needs this constant moved as
	 * well.
	 */
	public final static int MAX_BAR_TYPE = POSTNET;

	/**
	 * The one BarCode instance is created with the component, and every getter and setter below
	 * goes through it.
	 */
	protected BarCode barCode = new BarCode();
	
	public boolean isCheckCharacter() {
		return barCode.checkCharacter;
	}

	public double getH() {
		return barCode.H;
	}

	public double getBarHeightCM() {
		return barCode.barHeightCM;
	}

	public int getBarType() {
		return barCode.barType;
	}
	
	/**
	 * Maps a code to its lowercase name. Any value outside 0 to 15, such as the -1 that
	 * barTypeFromName gives for unknown names, yields "".
	 */
	public static String barTypeName(int barType) {
		switch (barType) {
		case BAR39:
			return BAR39_NAME;
		case BAR39EXT:
			return BAR39EXT_NAME;
		case INTERLEAVED25:
			return INTERLEAVED25_NAME;
		case CODE11:
			return CODE11_NAME;
		case CODABAR:
			return CODABAR_NAME;
		case MSI:
			return MSI_NAME;
		case UPCA:
			return UPCA_NAME;
		case IND25:
			return IND25_NAME;
		case MAT25:
			return MAT25_NAME;
		case CODE93:
			return CODE93_NAME;
		case EAN13:
			return EAN13_NAME;
		case EAN8:
			return EAN8_NAME;
		case UPCE:
			return UPCE_NAME;
		case CODE128:
			return CODE128_NAME;
		case CODE93EXT:
			return CODE93EXT_NAME;
		case POSTNET:
			return POSTNET_NAME;
		default:
			// Returns an empty string instead of throwing, so callers cannot tell an unknown code
			// from a missing name by exception.
			return "";
		}
	}

	public double getN() {
		return barCode.N;
	}

	public double getI() {
		return barCode.I;
	}

	public char getCODABARStartChar() {
		return barCode.CODABARStartChar;
	}

	public char getCODABARStopChar() {
		return barCode.CODABARStopChar;
	}

	public String getCode128Set() {
		// The Code128Set char is wrapped as a one-character string, for example 'B' becomes "B".
		return String.valueOf(barCode.Code128Set);
	}

	public int getCode128SetIndex() {
		// Subtracts 'A', so 'A', 'B' and 'C' map to 0, 1 and 2, which matches the cases of
		// setCode128SetIndex.
		return barCode.Code128Set - 'A';
	}
	public String getCodeText() {
		return barCode.codeText;
	}

	public String getCode() {
		return barCode.code;
	}

	public double getLeftMarginCM() {
		return barCode.leftMarginCM;
	}

	public double getXDimension() {
		return barCode.X;
	}

	public double getPostnetHeightTallBar() {
		return barCode.postnetHeightTallBar;
	}

	public double getPostnetHeightShortBar() {
		return barCode.postnetHeightShortBar;
	}

	public int getResolution() {
		return barCode.resolution;
	}

	public int getRotate() {
		return barCode.rotate;
	}

	public String getSupplement() {
		return barCode.supplement;
	}

	public double getSupHeight() {
		return barCode.supHeight;
	}

	public double getSupSeparationCM() {
		return barCode.supSeparationCM;
	}

	public double getL() {
		return barCode.L;
	}

	public Color getFontColor() {
		return barCode.fontColor;
	}

	public boolean isTextOnTop() {
		return barCode.textOnTop;
	}

	public double getTopMarginCM() {
		return barCode.topMarginCM;
	}

	public boolean isGuardBars() {
		return barCode.guardBars;
	}

	public boolean isUPCEANSupplement2() {
		return barCode.UPCEANSupplement2;
	}

	public boolean isUPCEANSupplement5() {
		return barCode.UPCEANSupplement5;
	}

	public char getUPCESytem() {
		return barCode.UPCESytem;
	}
	
	/**
	 * Case-insensitive lookup of a type name. A null name throws NullPointerException, because
	 * equalsIgnoreCase is called on it.
	 */
	public static int barTypeFromName(String name) {
		if (name.equalsIgnoreCase("BAR39")) {
			return BAR39;
		} else if (name.equalsIgnoreCase("BAR39EXT")) {
			return BAR39EXT;
		} else if (name.equalsIgnoreCase("INTERLEAVED25")) {
			return INTERLEAVED25;
		} else if (name.equalsIgnoreCase("CODE11")) {
			return CODE11;
		} else if (name.equalsIgnoreCase("CODABAR")) {
			return CODABAR;
		} else if (name.equalsIgnoreCase("MSI")) {
			return MSI;
		} else if (name.equalsIgnoreCase("UPCA")) {
			return UPCA;
		} else if (name.equalsIgnoreCase("IND25")) {
			return IND25;
		} else if (name.equalsIgnoreCase("MAT25")) {
			return MAT25;
		} else if (name.equalsIgnoreCase("CODE93")) {
			return CODE93;
		} else if (name.equalsIgnoreCase("EAN13")) {
			return EAN13;
		} else if (name.equalsIgnoreCase("EAN8")) {
			return EAN8;
		} else if (name.equalsIgnoreCase("UPCE")) {
			return UPCE;
		} else if (name.equalsIgnoreCase("CODE128")) {
			return CODE128;
		} else if (name.equalsIgnoreCase("CODE93EXT")) {
			return CODE93EXT;
		} else if (name.equalsIgnoreCase("POSTNET")) {
			return POSTNET;
		} else
			return -1;
	}
	
	public void setCheckCharacter(boolean checkCharacter) {
		barCode.checkCharacter = checkCharacter;
	}
	/**
	 * Overrides JComponent without calling super. The color is stored only as barCode.backColor.
	 */
	public void setBackground(Color backColor) {
		barCode.backColor = backColor;
	}
	public void setBarHeightCM(double barHeightCM) {
		barCode.barHeightCM = barHeightCM;
	}

	public void setH(double h) {
		barCode.H = h;
	}
	public void setBarType(int barType) {
		// Rejects anything outside 0 to MAX_BAR_TYPE. For example 16 or -1 throws, and barCode
		// keeps its previous type.
		if (barType<0 || barType>MAX_BAR_TYPE)
			throw new IllegalArgumentException("Illegal 1D bar type: "+barType);
		barCode.barType = barType;
	}

	public void setN(double n) {
		barCode.N = n;
	}

	public void setI(double i) {
		barCode.I = i;
	}

	public void setCODABARStartChar(char start) {
		barCode.CODABARStartChar = start;
	}

	public void setCODABARStopChar(char stop) {
		barCode.CODABARStopChar = stop;
	}

	public void setCode128Set(String set) {
		// Only the first character is kept, so "Bxyz" sets 'B'. An empty string throws
		// StringIndexOutOfBoundsException.
		barCode.Code128Set = set.charAt(0);
	}

	public void setCode128SetIndex(int index) {
		// Maps 0, 1 and 2 to sets 'A', 'B' and 'C'. Every other index, negative ones included,
		// falls back to 'B' instead of failing.
		switch (index) {
		case 0: barCode.Code128Set='A'; break;
		case 1: barCode.Code128Set='B'; break;
		case 2: barCode.Code128Set='C'; break;
		default: barCode.Code128Set ='B'; break;
		}
	}

	public void setCode(String code) {
		barCode.code = code;
	}

	public void setFont(Font textFont) {
		// Overrides JComponent without calling super. The font goes only to barCode.textFont.
		barCode.textFont = textFont;
	}

	public void setForeground(Color barColor) {
		// Overrides JComponent without calling super. The foreground color becomes
		// barCode.barColor.
		barCode.barColor = barColor;
	}

	public void setLeftMarginCM(double leftMarginCM) {
		barCode.leftMarginCM = leftMarginCM;
	}

	public void setXDimension(double xDimension) {
		// Writes the field X that getXDimension reads back.
		barCode.X = xDimension;
	}

	public void setPostnetHeightTallBar(double postnetHeightTallBar) {
		barCode.postnetHeightTallBar = postnetHeightTallBar;
	}

	public void setPostnetHeightShortBar(double postnetHeightShortBar) {
		barCode.postnetHeightShortBar = postnetHeightShortBar;
	}

	public void setResolution(int resolution) {
		barCode.resolution = resolution;
	}

	public void setRotate(int rotate) {
		// Stored unchecked. Whatever int is given is passed to barCode.rotate as is.
		barCode.rotate = rotate;
	}

	public void setSupplement(String supplement) {
		barCode.supplement = supplement;
	}

	public void setSupHeight(double supHeight) {
		barCode.supHeight = supHeight;
	}

	public void setSupSeparationCM(double supSeparationCM) {
		barCode.supSeparationCM = supSeparationCM;
	}

	public void setL(double l) {
		barCode.L = l;
	}

	public void setFontColor(Color fontColor) {
		barCode.fontColor = fontColor;
	}

	public void setTextOnTop(boolean textOnTop) {
		barCode.textOnTop = textOnTop;
	}

	public void setTopMarginCM(double topMarginCM) {
		barCode.topMarginCM = topMarginCM;
	}

	public void setGuardBars(boolean guardBars) {
		barCode.guardBars = guardBars;
	}

	public void setUPCEANSupplement2(boolean UPCEANSupplement2) {
		barCode.UPCEANSupplement2 = UPCEANSupplement2;
	}

	public void setUPCEANSupplement5(boolean UPCEANSupplement5) {
		barCode.UPCEANSupplement5 = UPCEANSupplement5;
	}

	public void setUPCESytem(char UPCESytem) {
		barCode.UPCESytem = UPCESytem;
	}

	
}
