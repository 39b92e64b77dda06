/*
 * Does the forms program's part with the library: reads a layout, registers a barcode, paginates,
 * paints pages to PNG files in target/ and binds a mark to a data model.
 */
package com.calbetra.example;

import com.calbetra.__.D;
import com.calbetra.__.N;
import com.calbetra.__.P;
import com.calbetra.forms.layout.print.AbstractPrintElement;
import com.calbetra.forms.layout.print.A.BarCode1D;
import com.calbetra.forms.layout.print.A.BarCode2DElement;
import com.calbetra.forms.print.E;
import com.calbetra.forms.print.H;
import com.calbetra.model.F;
import com.java4less.rbarcode.BarCode2D;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.StringReader;

import javax.imageio.ImageIO;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public class Example {
    /**
     * One layout string holds both elements. The barcode's model-id 'invoice' must equal the id
     * the barcode is registered under below. The mark's node 'approved' names the field that the
     * later binding looks up.
     */
    static final String LAYOUT = "<layout>"
            + "<barcode model-id='invoice' x='10' y='10' width='600' height='300' rows='2' columns='2'"
            + " horizontal-gap='20' vertical-gap='20' barheight-cm='0.08' narrow-barwidth-cm='0.033'/>"
            + "<mark width='80' height='80' node='approved' tooltip='Approved' display='1'/>"
            + "</layout>";

    public static void main(String[] args) throws Exception {
        // The inline XML is parsed with the JDK DOM parser, and the root <layout> is kept so that
        // each child can be found by tag name.
        Element layout = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(LAYOUT))).getDocumentElement();
        // One print context is shared by the whole run: the element reads with it, finds the
        // registered barcode in it by model id, and pagination records the next page index in it.
        H context = new H();

        BarCode2DElement element = new BarCode2DElement();
        element.A((Element) layout.getElementsByTagName("barcode").item(0), context);
        BarCode2D barCode = new BarCode2D();
        // The sentence is 45 characters, so the code is 450 characters long. Split into 10
        // consecutive macro segments, each segment is 45 characters, which is exactly one
        // sentence.
        barCode.code = "The quick brown fox jumps over the lazy dog. ".repeat(10);
        barCode.PDFMacroSegmentCount = 10;
        context.register("invoice", barCode);

        // The tests expect a 2 by 2 grid with 10 segments to return 4 when starting at 0. The
        // returned index is where the following page begins, so it is passed back as the start of
        // the second call.
        int last = element.A(context, 0, new Dimension(600, 300));
        // P is a record, so a new P with the same scope and name finds the key that pagination
        // registered. Null means no index was registered.
        System.out.println("first page ends at " + last + ", next page registered: "
                + context.nextPage(new P(D.GLOBAL, "invoice")));
        // The tests expect this second call, starting at 4, to return 8 for 10 segments.
        int next = element.A(context, last, new Dimension(600, 300));
        System.out.println("second page ends at " + next);

        // The bounds run from x 10 to 610 and from y 10 to 310, so a 620 x 320 page leaves 10
        // pixels of white past each far edge.
        BufferedImage page1 = page(620, 320);
        element.A(printer(page1, context));
        BufferedImage page2 = page(620, 320);
        // This overload paints only the segments from last up to next. The tests show the first of
        // them in the top-left cell.
        element.A(printer(page2, context), last, next);
        System.out.println("pages: " + write(page1, "page1.png") + ", " + write(page2, "page2.png"));

        System.out.println("scaled bounds at 1.5: " + element.getScaledBounds(1.5));
        // The copy comes from Object.clone, and its rows still read 2, the value of the layout's
        // rows attribute.
        System.out.println("copy's rows: " + ((BarCode2DElement) element.俆()).俼());

        BarCode1D barCode1D = new BarCode1D();
        barCode1D.setBarType(BarCode1D.barTypeFromName("CODE128"));
        barCode1D.setCode128SetIndex(2);
        barCode1D.setCode("12345678");
        barCode1D.setFontColor(Color.red);
        // The tests show that set index 2 reads as "C" and that 16 names to the empty string.
        System.out.println("1D: type " + BarCode1D.barTypeName(barCode1D.getBarType()) + ", set "
                + barCode1D.getCode128Set() + ", code " + barCode1D.getCode() + ", font colour "
                + barCode1D.getFontColor() + ", name of type 99: '" + BarCode1D.barTypeName(99) + "'");

        // An empty anonymous subclass is enough to read, bind and paint a mark.
        AbstractPrintElement mark = new AbstractPrintElement() {
        };
        mark.A((Element) layout.getElementsByTagName("mark").item(0), context);
        System.out.println("mark read: condition " + mark.俓() + ", display " + mark.俅());
        com.calbetra.model.D model = new com.calbetra.model.D();
        model.add(new F("approved"));
        N record = new N();
        record.put("approved", Boolean.TRUE);
        // The bound node is a field, and the record holds Boolean.TRUE under its name, so the
        // tests expect the condition to become TRUE.
        mark.A(model, record, new com.calbetra.__.H());
        System.out.println("bound to a field holding TRUE: condition " + mark.俓());
        BufferedImage markImage = page(80, 80);
        // The mark is painted only while its condition is TRUE, so the 80 x 80 image shows it
        // here.
        mark.A(printer(markImage, context));
        System.out.println("mark: " + write(markImage, "mark.png"));
        com.calbetra.model.D notAField = new com.calbetra.model.D();
        notAField.add(new com.calbetra.model.M("approved"));
        // A plain model node is not a field. The tests show the condition keeps TRUE and a
        // ClassCastException is logged to System.err.
        mark.A(notAField, record, new com.calbetra.__.H());
        System.out.println("bound to a node that is not a field: condition " + mark.俓());
    }

    static BufferedImage page(int width, int height) {
        // A new TYPE_INT_RGB image starts all black, so it is filled white before anything is
        // painted.
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.white);
        g.fillRect(0, 0, width, height);
        // Only this temporary Graphics is disposed. The image itself stays usable.
        g.dispose();
        return image;
    }

    static E printer(BufferedImage image, H context) {
        // Each printer gets its own Graphics2D from the image, and it is not disposed here.
        return new E(image.createGraphics(), context);
    }

    static String write(BufferedImage image, String name) throws Exception {
        // "target" is resolved against the working directory. mkdirs creates it on first use and
        // does nothing when it exists.
        File file = new File("target", name);
        file.getParentFile().mkdirs();
        ImageIO.write(image, "png", file);
        return file.getPath();
    }
}
