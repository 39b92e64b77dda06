/*
 * The printer handed to the elements: paints on a Graphics2D within a print context.
 */
package com.calbetra.forms.print;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import javax.swing.SwingConstants;

public class E {
    private final Graphics2D g;
    private final H context;

    public E(Graphics2D g, H context) {
        this.g = g;
        this.context = context;
    }

    public H M() {
        return context;
    }

    /** A new Graphics to paint on; the caller disposes it. */
    public Graphics K() {
        return g.create();
    }

    /** Sets the colour; the flag is not used here. */
    public void B(Color color, boolean flag) {
        g.setColor(color);
    }

    public void A(int size, boolean bold, boolean italic) {
        g.setFont(new Font(Font.SANS_SERIF, (bold ? Font.BOLD : 0) | (italic ? Font.ITALIC : 0), size));
    }

    /** Draws the text in the rectangle, aligned by SwingConstants LEFT, CENTER or RIGHT; the flag is not used here. */
    public void A(Rectangle r, String text, int alignment, boolean flag) {
        Graphics g1 = g.create(r.x, r.y, r.width, r.height);
        try {
            FontMetrics fm = g1.getFontMetrics();
            int free = r.width - fm.stringWidth(text);
            int x = alignment == SwingConstants.RIGHT ? free : alignment == SwingConstants.CENTER ? free / 2 : 0;
            g1.drawString(text, x, fm.getAscent());
        } finally {
            g1.dispose();
        }
    }
}
