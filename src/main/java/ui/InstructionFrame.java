/*
 * Builds and immediately shows a fixed-size window of usage help for a query syntax over AME and
 * NUBASE data entries, followed by a list of clickable literature references. Both constructors
 * delegate to showInstruction, which nests a read-only HTML text pane inside a scroll pane inside
 * a panel, fills the pane's document, and then packs and displays the frame. The help body is
 * appended as plain monospaced text through the styled-document API. The references are appended
 * as parsed HTML so their anchors become links. A hyperlink listener on the pane hands clicked
 * links to the system browser.
 */
package ui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Insets;
import java.io.IOException;
import java.net.URISyntaxException;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;

/**
 * Each instance shows itself as soon as construction finishes, so creating one is enough to open
 * the window, and its size is fixed once packed.
 */
public class InstructionFrame extends JFrame {
	private static final long serialVersionUID = 1L;
	private JPanel panel;
	private JScrollPane scrollPane;
	private JTextPane textPane;

	/**
	 * Opens the help window at a preferred size of 600 by 700 pixels.
	 */
	public InstructionFrame() {
		showInstruction(600, 700);
	}

	/**
	 * Same as the no-argument form but with a caller-chosen preferred size, which the frame, the
	 * panel and the scroll pane all share.
	 */
	public InstructionFrame(int width, int height) {
		showInstruction(width, height);
	}

	/**
	 * Builds the components from the outside in, fills the document, then shows the frame; each
	 * call assigns fresh panel, scroll pane and text pane objects to the fields.
	 */
	protected void showInstruction(int width, int height) {
		Container cp = this.getContentPane();
		cp.setLayout(new BorderLayout());
		// The same width and height go on the frame, panel and scroll pane, so pack() settles on
		// that size rather than on the natural size of the text.
		setPreferredSize(new Dimension(width, height));
	    panel = new JPanel();
		panel.setPreferredSize(new Dimension(width, height));
		panel.setBorder(BorderFactory.createEmptyBorder());
		panel.setLayout(new BorderLayout(0, 0));
		
		textPane = new JTextPane();
		// Clicking a reference link opens it in the system browser; the pane fires these events
		// only because it is made non-editable below.
		textPane.addHyperlinkListener(new HyperlinkListener(){
            @Override
			public void hyperlinkUpdate(HyperlinkEvent e){
                // Hover enter and exit events are ignored, a click does nothing where Desktop is
                // unsupported, and browse failures are only printed.
                if(e.getEventType().equals(HyperlinkEvent.EventType.ACTIVATED) && Desktop.isDesktopSupported()) {
                    try { Desktop.getDesktop().browse(e.getURL().toURI()); } 
                        catch (IOException | URISyntaxException e1) { e1.printStackTrace(); }
                }
            }
        });
  		textPane.setEditable(false);
  		// The HTML kit gives the pane an HTMLDocument; this has to happen before the document is
  		// fetched below, or the casts to HTMLEditorKit and HTMLDocument would fail.
  		textPane.setEditorKit(JTextPane.createEditorKitForContentType("text/html"));
  		textPane.setMargin(new Insets(1, 1, 1, 1)); 
  		
  		scrollPane = new JScrollPane();
		scrollPane.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED, null, null));
		scrollPane.setPreferredSize(new Dimension(width, height));
		scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		scrollPane.add(textPane);
		// Puts the pane in the viewport; since a component has only one parent, this takes it out
		// of the direct add on the line above.
		scrollPane.setViewportView(textPane);
		scrollPane.setVisible(true);
		// Plain-text help body; the padded entry codes line up in columns only because it is drawn
		// in the monospaced style set below, and each newline starts a new line in the document.
		String text = "";
		text += "Usage 1: to get all AME data entries for a single nuclide\n";
		text += "         type nuclide name, like 123Sb\n\n";
		text += "Usage 2: to list all isotopes of an element\n";
		text += "         type element name or Z=proton number, like Si or Z=14\n\n";
		text += "Usage 3: to list all isotones of the same mass number A\n";
		text += "         type A=mass number or just mass number, like A=14 or 14\n\n";
		text += "Usage 4: to get specific data entries for a nuclide or nuclides\n";
		text += "         type any of inputs above followed by the entry names,\n         separated by :, like\n             123:QB:E:J:T:ME:SN\n\n";
		text += "Usage 5: to list data for multiple nuclides\n";
		text += "         use a combination of inputs for nuclides in Usage 1-3, separated\n";
		text += "         by comma, and follow Usage 4 for specific data entries, like\n             A=13,Z=14:QB:E:J:T:ME:SN\n";
		text += "         which lists specified data for all nuclides with A=13 OR Z=14\n\n";
		text += "Usage 6: to get data entries deduced from masses, like Q(B-3N)\n";
		text += "             77:QB3N\n";
		text += "         which lists Q(B-3N) deduced from masses for all A=77 nuclides\n\n";
		text += "Usage 7: to calculate mass difference, for example, type\n             77CO-75NI-2*n\n";
		text += "         which is Q(B-2N) for 77Co and will be evaluated using masses of\n         nuclides in the expression\n\n";
		text += "\n* Names of all entries:\n";
		text += "* For AME entries:\n";
		text += "    QB: beta decay energy for default mode\n";
		text += "   QBM: Q(b-)\n";
		text += "   QEC: Q(ec)\n";
		text += "  MASS: atomic mass\n";
		text += "    ME: mass excess\n";
		text += "    BE: binding energy\n";
		text += "QBMODE: default beta decay mode\n";
		text += "  ORIG: origin of values for secondary nuclides\n";
		text += "    SN: S(n)\n";
		text += "    SP: S(p)\n";
		text += "   Q4B: Q(4b-)\n";
		text += "   QDA: Q(d,alpha)\n";
		text += "   QPA: Q(p,alpha)\n";
		text += "   QNA: Q(n,alpha)\n";
		text += "   S2N: S(2n)\n";
		text += "   S2P: S(2p)\n";
		text += "    QA: Q(alpha)\n";
		text += "   Q2B: Q(2b-)\n";
		text += "   QEP: Q(ecp)\n";
		text += "   QBN: Q(B-n)\n\n";
		text += "  (All values from AME are for ground state)\n\n";
		text += "* For NUBASE entries:\n";
		text += "       E: g.s. or isomer energy\n";
		text += "       J: spin-parity (* directly measured; # from systematics; T=isospin)\n";
		text += "       T: half-life (# from systematics); stbl=stable; p-unst=particle unstable\n";
		text += "      ME: mass excess of g.s. (taken from AME) or isomer\n";
		text += "      DM: decay modes and branchings in %; IS = Isotopic Abundance in %\n";
		text += " EX_ORIG: origin of Excitation Energy\n";
		text += "ISOM_UNC: = *  (gs and isomer ordering is uncertain)\n";
		text += "ISOM_INV: = &  (the ordering of gs and isomer is reversed compared to ENSDF)\n";
		text += "ENS_DATE: Ensdf update year\n";
		text += "DIS_DATE: Year of Discovery\n\n";
		text += "Branching ratio:\n";
		text += "BR =? means decay branch observed, but intensity not measured\n";
		text += "BR ?  means decay branch expected, but not observed\n\n";
		text += "By default, values for g.s. from NUBASE are displayed for simple retrieval using\n";
		text += "nuclide name. For selected isomer data, e.g. JPI, T and decay mode in 12Be, type\n";
		text += "        12BE:JPI:T:DM\n";
		text += "For all isomer data, e.g. for 12Be, type\n";
		text += "        12BE:NUBASE  or 12BE:NB\n";
		text += "\n";
		text += "\n* For entries calculated using AME masses:\n";
		text += "   QB2N: Q(B-2n)\n";
		text += "   QB3N: Q(B-3n)\n";
		text += "   QB4N: Q(B-4n)\n";
		text += "   QB5N: Q(B-5n)\n";
		text += "   QE2P: Q(ec2p)\n";
		text += "   QE3P: Q(ec3p)\n";
		text += "   QE4P: Q(ec4p)\n";
		text += "   QE5P: Q(ec5p)\n";
		text += "\n";
		text += "# means values are from systematics\n";
		text += "(D) means values are deduced\n\n";
		text += "\n";
		
		// References are kept as HTML, unlike the help body, so each anchor is parsed into a link
		// that the listener above can open; the dashed rules frame the References heading.
		String refText = "--------------------------------------------------------------------------------------------"+"<br>\n"
				+"References:"+"<br>"
				+"--------------------------------------------------------------------------------------------"+"<br>\n"
				+" <b>AME2020 (2021WA16):</b><br>&nbsp;&nbsp;&nbsp;M. Wang, W.J. Huang, F.G. Kondev, G. Audi, S. Naimi, <a href=\"http://dx.doi.org/10.1088/1674-1137/abddaf\">Chin Phys C 45, 030003 (2021)</a><br>\n"
				+" <b>NUBASE2020 (2021KO07):</b><br>&nbsp;&nbsp;&nbsp;F.G. Kondev, M. Wang, W.J. Huang, S. Naimi, G. Audi, <a href=\"http://dx.doi.org/10.1088/1674-1137/abddae\">Chin Phys C 45, 030001 (2021)</a><br>\n"
				+" <b>AME2016 (2017WA10):</b><br>&nbsp;&nbsp;&nbsp;M.Wang, G.Audi, F.G.Kondev, W.J.Huang, S.Naimi, X.Xu, <a href=\"http://dx.doi.org/10.1088/1674-1137/41/3/030003\">Chin Phys C 41, 030003 (2017)</a><br>\n"
				+" <b>NUBASE2016 (2017AU03):</b><br>&nbsp;&nbsp;&nbsp;G.Audi, F.G.Kondev, M.Wang, W.J.Huang, S.Naimi, <a href=\"http://dx.doi.org/10.1088/1674-1137/41/3/030001\">Chin Phys C 41, 030001 (2017)</a><br>\n"
				+" <b>AME2012 (2012WA38):</b><br>&nbsp;&nbsp;&nbsp;M.Wang, G.Audi, A.H.Wapstra, F.G.Kondev, M.MacCormick, X.Xu, B.Pfeiffer, <a href=\"http://dx.doi.org/10.1088/1674-1137/36/12/003\">Chin Phys C 36, 1603 (2012)</a><br>\n"
				+" <b>NUBASE2012 (2012AU07):</b><br>&nbsp;&nbsp;&nbsp;G.Audi, F.G.Kondev, M.Wang, B.Pfeiffer, X.Sun, J.Blachot, M.MacCormick, <a href=\"http://dx.doi.org/10.1088/1674-1137/36/12/001\">Chin Phys C 36, 1157 (2012)</a><br>\n";
		
		StyledDocument doc = textPane.getStyledDocument();
		SimpleAttributeSet style = new SimpleAttributeSet();
		// Two monospaced styles: 13 point for the help body and 12 point for the blank lines after
		// the references.
		StyleConstants.setFontFamily(style, "Monospaced");
		StyleConstants.setFontSize(style, 13);
		SimpleAttributeSet refStyle = new SimpleAttributeSet();
		StyleConstants.setFontFamily(refStyle, "Monospaced");
		StyleConstants.setFontSize(refStyle, 12);
		// Any failure while filling the document is only printed; the frame is still shown with
		// whatever was inserted before the failure.
		try {
			// Appends the help text at the current end of the document, which holds no text yet,
			// in the 13 point style.
			doc.insertString(doc.getLength(), text, style);
			
			HTMLEditorKit editorKit = (HTMLEditorKit )  textPane.getEditorKit();
	        HTMLDocument htmldoc = (HTMLDocument)  textPane.getDocument();
	        // The 11pt span sizes the references apart from the help body, and the trailing
	        // newlines add space below them.
	        refText = "<span style=\"font-size:11pt\">" + refText + "</span>\n\n\n";
			// Parses the markup and appends it at the document end, after the help text, with no
			// elements popped or pushed and no tag filter.
			editorKit.insertHTML(htmldoc, htmldoc.getLength(), refText, 0, 0, null );
			// Pads the end with three blank lines in the 12 point style.
			doc.insertString(doc.getLength(), "\n\n\n", refStyle);
  		} 
  		catch (BadLocationException ex) { ex.printStackTrace(); } 
  		catch (Exception ex) { ex.printStackTrace(); }
		
		// Appending left the caret at the end; moving it back to 0 keeps the view at the top of
		// the help text.
		textPane.setCaretPosition(0);
		
	    // The panel sits in the NORTH region, so it keeps its preferred height instead of
	    // stretching.
	    panel.add(scrollPane);
        cp.add(panel, BorderLayout.NORTH);
        // pack() sizes the frame from the preferred sizes set above, after which resizing is
        // turned off and the frame is shown at once.
        pack();
        setResizable(false);
        setVisible(true);
	}
}
