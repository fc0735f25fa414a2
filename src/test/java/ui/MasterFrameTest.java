/*
 * Drives MasterFrame through its buttons on the Swing event thread and checks the shared writeLEV
 * flag and the frames the buttons open. setUp records the frames that already exist, so
 * clickAndFindFrame can pick the new frame of a given class and tearDown can dispose only the
 * frames a test created. textOf searches the component tree depth first for the first text pane.
 * The tests count phrases in the document's plain text from visibleText and look for link
 * addresses in the pane's getText output.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.text.Document;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import check.Control;

public class MasterFrameTest {
	private MasterFrame master;
	private final List<Frame> before = new ArrayList<Frame>();

	@Before
	public void setUp() throws Exception {
		// The snapshot is taken before the frame is built, so the master itself counts as
		// test-created and is disposed in tearDown.
		before.addAll(Arrays.asList(Frame.getFrames()));
		SwingUtilities.invokeAndWait(new Runnable() {
			@Override
			public void run() {
				master = new MasterFrame();
			}
		});
	}

	@After
	public void tearDown() throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			@Override
			public void run() {
				for (Frame frame : Frame.getFrames()) {
					if (!before.contains(frame)) {
						frame.dispose();
					}
				}
			}
		});
	}

	@Test
	public void checkBoxSwitchesWriteLEV() throws Exception {
		// Control.writeLEV is static, so its state carries between tests; two clicks leave it
		// false again.
		click("Write LEV");
		assertTrue(Control.writeLEV);
		click("Write LEV");
		assertFalse(Control.writeLEV);
	}

	@Test
	public void instructionsShowUsageAndReferences() throws Exception {
		JTextPane pane = textOf(clickAndFindFrame("Instructions", InstructionFrame.class));
		assertTrue(visibleText(pane).contains("Usage 1"));
		assertEquals(6, count(visibleText(pane), "Chin Phys C"));
		assertTrue(pane.getText().contains("http://dx.doi.org/10.1088/1674-1137/abddaf"));
		assertTrue(pane.getText().contains("http://dx.doi.org/10.1088/1674-1137/36/12/001"));
	}

	@Test
	public void referencesShowOnlyTheList() throws Exception {
		JTextPane pane = textOf(clickAndFindFrame("References", ReferenceFrame.class));
		String text = visibleText(pane);
		assertEquals(6, count(text, "Chin Phys C"));
		assertFalse(text.contains("Usage"));
		assertTrue(pane.getText().contains("http://dx.doi.org/10.1088/1674-1137/36/12/001"));
	}

	private void click(final String label) throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			@Override
			public void run() {
				// doClick fires the listeners synchronously, so once invokeAndWait returns, any
				// frame the button opens has been constructed.
				for (Component c : master.getContentPane().getComponents()) {
					if (c instanceof AbstractButton && label.equals(((AbstractButton) c).getText())) {
						((AbstractButton) c).doClick();
					}
				}
			}
		});
	}

	private Frame clickAndFindFrame(String label, Class<? extends Frame> type) throws Exception {
		click(label);
		// Frames present before setUp are skipped, so only a frame opened during this test can
		// match.
		for (Frame frame : Frame.getFrames()) {
			if (!before.contains(frame) && type.isInstance(frame)) {
				assertTrue(frame.isVisible());
				return frame;
			}
		}
		throw new AssertionError(label + " opened no " + type.getSimpleName());
	}

	private static JTextPane textOf(Container container) {
		for (Component c : container.getComponents()) {
			if (c instanceof JTextPane) {
				return (JTextPane) c;
			}
			// Every Swing component is a Container, so this also descends into panels and scroll
			// panes; null comes back only if no text pane exists anywhere below.
			if (c instanceof Container) {
				JTextPane pane = textOf((Container) c);
				if (pane != null) {
					return pane;
				}
			}
		}
		return null;
	}

	private static String visibleText(JTextPane pane) throws Exception {
		Document doc = pane.getDocument();
		return doc.getText(0, doc.getLength());
	}

	private static int count(String text, String part) {
		// The limit -1 keeps trailing empty strings, so a match at the very end still counts:
		// "aXbX" split on "X" gives three pieces, count 2. The part is used as a regular
		// expression.
		return text.split(part, -1).length - 1;
	}
}
