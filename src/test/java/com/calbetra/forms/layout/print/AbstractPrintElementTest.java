/*
 * Checks AbstractPrintElement through an empty anonymous subclass. The tests cover which XML
 * attributes it reads, how binding to the model sets its condition, what it logs when the bound
 * node is not a field, and that painting depends on the condition. The static xml helper parses a
 * string into its DOM root element, and the barcode tests use it too. Protected fields are read
 * directly, which works because the test shares the package.
 */
package com.calbetra.forms.layout.print;

import static org.junit.jupiter.api.Assertions.*;

import com.calbetra.__.N;
import com.calbetra.forms.print.E;
import com.calbetra.model.D;
import com.calbetra.model.F;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public class AbstractPrintElementTest {
    final AbstractPrintElement mark = new AbstractPrintElement() {
    };

    public static Element xml(String text) throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(text))).getDocumentElement();
    }

    @Test
    void readsCommonAndOptionalAttributes() throws Exception {
        // The print context is null here, so reading these attributes needs none.
        mark.A(xml("<mark width='80' height='60' node='ok' rollover-icon='r.png' tooltip='tip' display='3'/>"), null);
        assertEquals(80, mark.坓);
        assertEquals(60, mark.块);
        assertEquals("ok", mark.俐());
        assertEquals("r.png", mark.rolloverIcon);
        assertEquals("tip", mark.tooltip);
        assertEquals(3, mark.俅());

        AbstractPrintElement plain = new AbstractPrintElement() {
        };
        plain.A(xml("<mark width='1' height='1' node='ok'/>"), null);
        assertNull(plain.tooltip);
        assertNull(plain.rolloverIcon);
        // Absent optional attributes leave tooltip and rollover icon null and display 0.
        assertEquals(0, plain.俅());
    }

    @Test
    void bindsConditionToFieldValue() {
        D model = new D();
        model.add(new F("ok"));
        // The node is set directly instead of being read from XML.
        mark.node = "ok";
        N record = new N();
        record.put("ok", Boolean.TRUE);
        mark.A(model, record, null);
        assertEquals(Boolean.TRUE, mark.俓());

        record.put("ok", "yes");
        mark.A(model, record, null);
        // The string "yes" gives FALSE, not TRUE.
        assertEquals(Boolean.FALSE, mark.俓());

        mark.Y(Boolean.TRUE);
        // An empty model has no node of that name.
        mark.A(new D(), record, null);
        assertEquals(Boolean.TRUE, mark.俓(), "a missing node keeps the previous value");
    }

    @Test
    void logsANodeThatIsNotAField() {
        D model = new D();
        model.add(new com.calbetra.model.M("ok"));
        mark.node = "ok";
        mark.Y(Boolean.TRUE);
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The log entry is captured from System.err. The finally block restores the stream even if
        // binding throws.
        System.setErr(new PrintStream(log, true));
        try {
            mark.A(model, new N(), new com.calbetra.__.H());
        } finally {
            System.setErr(err);
        }
        assertEquals(Boolean.TRUE, mark.俓());
        String entry = log.toString();
        // The entry must name the node's class, the empty record "{}", the context's class and the
        // ClassCastException.
        for (String part : new String[]{"node=com.calbetra.model.M", "base={}", "context=com.calbetra.__.H", "ClassCastException"})
            assertTrue(entry.contains(part), entry);
    }

    @Test
    void paintsTheMarkOnlyWhileTheConditionIsTrue() throws Exception {
        mark.A(xml("<mark width='80' height='80' node='ok'/>"), null);
        assertFalse(painted(), "no condition");
        mark.Y(Boolean.TRUE);
        assertTrue(painted());
        mark.Y(Boolean.FALSE);
        assertFalse(painted());
    }

    private boolean painted() {
        // An ARGB image starts fully transparent, so a pixel of opaque black (0xff000000) means
        // the mark was painted.
        BufferedImage image = new BufferedImage(80, 80, BufferedImage.TYPE_INT_ARGB);
        mark.A(new E(image.createGraphics(), null));
        for (int y = 0; y < 80; y++)
            for (int x = 0; x < 80; x++)
                if (image.getRGB(x, y) == 0xff000000)
                    return true;
        return false;
    }
}
