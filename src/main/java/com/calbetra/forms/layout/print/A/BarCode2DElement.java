/*
 * Prints a 2D barcode as PDF macro segments laid out in a grid of rows by columns cells within the
 * element's bounds. A(Element, H) reads geometry, grid size and bar dimensions from XML. A(H, int,
 * Dimension) works out how many segments fit from a starting index, and on the first page it
 * registers a P model under modelId with the context. A(E, int, int) then fetches the BarCode2D
 * for modelId from the printer and paints each segment into its cell. Most other interface methods
 * are no-ops or return fixed values.
 */
package com.calbetra.forms.layout.print.A;

import com.calbetra.__.D;
import com.calbetra.__.N;
import com.calbetra.__.P;
import com.calbetra.forms.layout.print.d;
import com.calbetra.forms.print.E;
import com.calbetra.forms.print.H;
import com.java4less.rbarcode.BarCode2D;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

import org.w3c.dom.Element;

public class BarCode2DElement implements d{

	public final static String TAGNAME = "barcode";
	public final static double DEFAULT_BARHEIGHT_CM = 0.08;
	public final static double DEFAULT_NARROW_BARWIDTH_CM = 0.033;
	public final static int DEFAULT_PDF_COLUMNS = 11;
	public final static int DEFAULT_PDF_MAX_ROWS= 80;

	/**
	 * Space between adjacent cells, in the same units as the bounds. A(E, int, int) subtracts it
	 * before dividing the bounds into cells.
	 */
	protected int horizontalGap = 20;
	protected int verticalGap = 20;

	protected int x;
	protected int y;
	protected int width;
	protected int height;

	/**
	 * Rows times columns is the number of segments one page can hold.
	 */
	protected int rows = 2;
	protected int columns = 2;

	protected double extra;
	protected double barHeightCM = DEFAULT_BARHEIGHT_CM;
	protected double narrowBarWidthCM = DEFAULT_NARROW_BARWIDTH_CM;
	protected int pdfColumns = DEFAULT_PDF_COLUMNS;
	protected int pdfMaxRows = DEFAULT_PDF_MAX_ROWS;

	/**
	 * Key for the segment count in the context and for the BarCode2D fetched from the printer. It
	 * is read from the "model-id" attribute.
	 */
	private String modelId;

	public int B(H context) {
		return getPdfMacroSegmentCount(context);
	}

	public void A(H context) {
	}

	public int A(H context, int rowsNeeded) {
		// Both height queries ignore their arguments and return the fixed element height.
		return height;
	}

	public int A(H context, int availableHeight, int width) {
		return height;
	}

	public int getPdfMacroSegmentCount(H context) {
		return context.A(modelId).PDFMacroSegmentCount;
	}

	public int A(H context, int firstSegment, Dimension dim) {
		// Example: 10 segments, firstSegment 0 and a 2 by 2 grid give lastSegment 4. With only 3
		// segments, lastSegment is 3.
		int lastSegment = Math.min(getPdfMacroSegmentCount(context), firstSegment + rows * columns);
		// A new P model is registered only when starting at index 0 or below. Its second argument
		// is 0 if every segment fits, otherwise the index where the next page begins (4 in the
		// example above).
		if (firstSegment <= 0) {
			// create model here
			P bcModel = new P(D.GLOBAL, 俵());
			if (lastSegment >= B(context)) {
				context.A(bcModel, 0);
			} else {
				context.A(bcModel, lastSegment);
			}
		}
		return lastSegment;
	}

	public void A(E p) {
		A(p, 0, rows * columns);
	}

	public void A(E p, int firstSegment, int lastSegment) {
		// lays the segments out in a grid of rows x columns cells
		Rectangle bounds = getBounds();
		int gridWidth = bounds.width;
		int gridHeight = bounds.height;
		int gapWidth = horizontalGap * (columns - 1);
		int gapHeight = verticalGap * (rows - 1);
		// Integer division drops remainders. For example width 420, two columns and a gap of 20
		// give cells (420-20)/2 = 200 wide.
		int cellWidth = (gridWidth - gapWidth) / columns;
		int cellHeight = (gridHeight - gapHeight) / rows;
		int dx = 0;
		// Starts one cell above the top, so the first wrap at an index that is a multiple of
		// columns moves it to 0.
		int dy = -cellHeight - verticalGap;
		BarCode2D barCode = p.M().A(modelId);
		// Overwrites resolution (144), X and bar height on the shared barcode object on every
		// paint, so the element's values win over any earlier settings.
		barCode.resolution = 72 * 2;
		barCode.X = narrowBarWidthCM;
		barCode.barHeightCM = barHeightCM;
		barCode.setSize(cellWidth, cellHeight);
		Graphics g = p.K();
		try {
			for (int segment = firstSegment; segment < lastSegment; segment++) {
				// A new grid row begins whenever the segment index is a multiple of columns.
				// Otherwise the next cell is one cell width plus gap to the right.
				if (segment % columns == 0) {
					dx = 0;
					dy += cellHeight + verticalGap;
				} else {
					dx += cellWidth + horizontalGap;
				}
				// Cells past the last segment are left blank.
				if (segment < barCode.PDFMacroSegmentCount) {
					// Graphics.create translates and clips to the cell, so the barcode paints at
					// its own origin without overflowing into neighbours.
					Graphics g1 = g.create(dx, dy, cellWidth, cellHeight);
					try {
						barCode.PDFMacroSegment = segment;
						barCode.paint(g1);
					} finally {
						g1.dispose();
					}
				}
			}
		} finally {
			// The Graphics from p.K() is disposed here once the loop ends, even when painting
			// throws.
			g.dispose();
		}
	}

	public void A(Element element, H context) {
		// Absent or non-numeric required attributes make parseInt throw NumberFormatException.
		// Optional gap and bar-size attributes keep their defaults when absent.
		modelId = element.getAttribute("model-id");
		x = Integer.parseInt(element.getAttribute("x"));
		y = Integer.parseInt(element.getAttribute("y"));
		width = Integer.parseInt(element.getAttribute("width"));
		height = Integer.parseInt(element.getAttribute("height"));
		rows = Integer.parseInt(element.getAttribute("rows"));
		columns = Integer.parseInt(element.getAttribute("columns"));

		if (element.hasAttribute("horizontal-gap")) {
			horizontalGap = Integer.parseInt(element.getAttribute("horizontal-gap"));
		}
		if (element.hasAttribute("vertical-gap")) {
			verticalGap = Integer.parseInt(element.getAttribute("vertical-gap"));
		}
		if (element.hasAttribute("barheight-cm")) {
			barHeightCM = Double.parseDouble(element.getAttribute("barheight-cm"));
		}
		if (element.hasAttribute("narrow-barwidth-cm")) {
			narrowBarWidthCM = Double.parseDouble(element.getAttribute("narrow-barwidth-cm"));
		}
	
	}

	public Rectangle getScaledBounds(double scale) {
		Rectangle r = new Rectangle();
		r.x = (int) Math.round(x * scale);
		r.y = (int) Math.round(y * scale);
		// Width and height come from the rounded far edge minus the rounded origin, so
		// neighbouring elements meet exactly. For example x=1, width=1 and scale 1.5 give r.x=2
		// and width 3-2=1, not round(1.5)=2.
		r.width = (int) Math.round((x + width) * scale) - r.x;
		r.height = (int) Math.round((y + height) * scale) - r.y;
		return r;
	}
	

	
	public boolean 俏() {
		return false;
	}

	public boolean 俄() {
		return true;
	}

	/**
	 * Condition, tooltip, orientation, enabled, visibility, include and display setters are
	 * ignored by this element.
	 */
	public void Y(Object condition) {
	}

	public void ů(String tooltip) {
	}


	
	public void ă(boolean leftToRight) {
	}

	public void ā(boolean enabled) {
		
	}

	public void Ă(boolean visible) {
		
	}

	public void Z(Object include) {
	}

	
	public void æ(int display) {
		
	}

	public int 俅() {
		return 0;
	}

	public Object 俓() {
		return null;
	}

	public boolean 俒() {
		return false;
	}

	public String 俐() {
		return null;
	}

	public String 俈() {
		return null;
	}

	public String 俑() {
		return null;
	}

	public int 俾() {
		return verticalGap;
	}

	public void setVerticalGap(int verticalGap) {
		this.verticalGap = verticalGap;
	}

	public boolean isVisible() {
		return true;
	}

	public void setVisible(boolean visible) {
	}

	public int 俸() {
		return horizontalGap;
	}

	public void setHorizontalGap(int horizontalGap) {
		this.horizontalGap = horizontalGap;
	}

	public Rectangle getBounds() {
		return new Rectangle(x, y, width, height);
	}

	public void setBounds(Rectangle r) {
		x = r.x;
		y = r.y;
		width = r.width;
		height = r.height;
	}

	public void č(boolean walk) {
		
	}
	
	public int 俻() {
		return 0;
	}

	public int 俺() {
		return columns;
	}

	public void setColumns(int columns) {
		this.columns = columns;
	}

	public int 俼() {
		return rows;
	}

	public void setRows(int rows) {
		this.rows = rows;
	}

	public double 俹() {
		return barHeightCM;
	}

	public void setBarHeightCM(double barHeightCM) {
		this.barHeightCM = barHeightCM;
	}

	public double 俷() {
		return narrowBarWidthCM;
	}

	public int 俶() {
		return pdfColumns;
	}

	
	public int 俽() {
		return pdfMaxRows;
	}

	public void setNarrowBarWidthCM(double narrowBarWidthCM) {
		this.narrowBarWidthCM = narrowBarWidthCM;
	}

	public void setPdfColumns(int pdfColumns) {
		this.pdfColumns = pdfColumns;
	}

	public void setPdfMaxRows(int pdfMaxRows) {
		this.pdfMaxRows = pdfMaxRows;
	}

	@Override
	public void A(com.calbetra.model.D model, N parent, com.calbetra.__.H context) {
		
	}
	
	public String 俵() {
		return modelId;
	}
	
	public com.calbetra.forms.layout.print.N 俆() throws CloneNotSupportedException {
		// Object.clone makes a field-by-field copy and throws CloneNotSupportedException unless
		// the type is Cloneable.
		return (BarCode2DElement) clone();
	}

}
