/*
 * Builds and immediately shows a fixed-size window listing literature references for the AME and
 * NUBASE data as clickable HTML links. The single constructor calls showInstruction with a 600 by
 * 240 size. That method nests a read-only HTML text pane in a scroll pane in a panel, appends the
 * references, and packs and displays the frame. Clicked links are passed to the system browser
 * through a hyperlink listener.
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
 * Shows itself at construction and cannot be resized afterwards.
 */
public class ReferenceFrame extends JFrame {
	private static final long serialVersionUID = 1L;
	private JPanel panel;
	private JScrollPane scrollPane;
	private JTextPane textPane;

	public ReferenceFrame() {
		showInstruction(600, 240);
	}

	/**
	 * Built the same way as InstructionFrame's window: one preferred size for frame, panel and
	 * scroll pane, a non-editable HTML pane, then appended content; only the text differs.
	 */
	protected void showInstruction(int width, int height) {
		Container cp = this.getContentPane();
		cp.setLayout(new BorderLayout());
		setPreferredSize(new Dimension(width, height));
	    panel = new JPanel();
		panel.setPreferredSize(new Dimension(width, height));
		panel.setBorder(BorderFactory.createEmptyBorder());
		panel.setLayout(new BorderLayout(0, 0));
		
		textPane = new JTextPane();
		textPane.addHyperlinkListener(new HyperlinkListener(){
            @Override
			public void hyperlinkUpdate(HyperlinkEvent e){
                // Only clicks act; where Desktop is unsupported they are ignored, and browse
                // errors are only printed.
                if(e.getEventType().equals(HyperlinkEvent.EventType.ACTIVATED) && Desktop.isDesktopSupported()) {
                    try { Desktop.getDesktop().browse(e.getURL().toURI()); } 
                        catch (IOException | URISyntaxException e1) { e1.printStackTrace(); }
                }
            }
        });
  		textPane.setEditable(false);
  		// Has to come before the document fetch below, so the document is an HTMLDocument and the
  		// casts succeed.
  		textPane.setEditorKit(JTextPane.createEditorKitForContentType("text/html"));
  		textPane.setMargin(new Insets(1, 1, 1, 1)); 
  		
  		scrollPane = new JScrollPane();
		scrollPane.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED, null, null));
		scrollPane.setPreferredSize(new Dimension(width, height));
		scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		scrollPane.add(textPane);
		// Places the pane in the viewport, taking it out of the direct add on the line above.
		scrollPane.setViewportView(textPane);
		scrollPane.setVisible(true);
		// Empty, so the plain-text insert below adds nothing and the window holds only the
		// references.
		String text = "";
		String refText = " <b>AME2020 (2021WA16):</b><br>&nbsp;&nbsp;&nbsp;M. Wang, W.J. Huang, F.G. Kondev, G. Audi, S. Naimi, <a href=\"http://dx.doi.org/10.1088/1674-1137/abddaf\">Chin Phys C 45, 030003 (2021)</a><br>\n"
			+" <b>NUBASE2020 (2021KO07):</b><br>&nbsp;&nbsp;&nbsp;F.G. Kondev, M. Wang, W.J. Huang, S. Naimi, G. Audi, <a href=\"http://dx.doi.org/10.1088/1674-1137/abddae\">Chin Phys C 45, 030001 (2021)</a><br>\n"
			+" <b>AME2016 (2017WA10):</b><br>&nbsp;&nbsp;&nbsp;M.Wang, G.Audi, F.G.Kondev, W.J.Huang, S.Naimi, X.Xu, <a href=\"http://dx.doi.org/10.1088/1674-1137/41/3/030003\">Chin Phys C 41, 030003 (2017)</a><br>\n"
			+" <b>NUBASE2016 (2017AU03):</b><br>&nbsp;&nbsp;&nbsp;G.Audi, F.G.Kondev, M.Wang, W.J.Huang, S.Naimi, <a href=\"http://dx.doi.org/10.1088/1674-1137/41/3/030001\">Chin Phys C 41, 030001 (2017)</a><br>\n"
			+" <b>AME2012 (2012WA38):</b><br>&nbsp;&nbsp;&nbsp;M.Wang, G.Audi, A.H.Wapstra, F.G.Kondev, M.MacCormick, X.Xu, B.Pfeiffer, <a href=\"http://dx.doi.org/10.1088/1674-1137/36/12/003\">Chin Phys C 36, 1603 (2012)</a><br>\n"
			+" <b>NUBASE2012 (2012AU07):</b><br>&nbsp;&nbsp;&nbsp;G.Audi, F.G.Kondev, M.Wang, B.Pfeiffer, X.Sun, J.Blachot, M.MacCormick, <a href=\"http://dx.doi.org/10.1088/1674-1137/36/12/001\">Chin Phys C 36, 1157 (2012)</a><br>\n";
		
		StyledDocument doc = textPane.getStyledDocument();
		SimpleAttributeSet style = new SimpleAttributeSet();
		StyleConstants.setFontFamily(style, "Monospaced");
		StyleConstants.setFontSize(style, 13);
		SimpleAttributeSet refStyle = new SimpleAttributeSet();
		StyleConstants.setFontFamily(refStyle, "Monospaced");
		StyleConstants.setFontSize(refStyle, 12);
		// Failures are printed, and the frame is still shown with whatever was inserted before
		// them.
		try {
			doc.insertString(doc.getLength(), text, style);
			
			HTMLEditorKit editorKit = (HTMLEditorKit )  textPane.getEditorKit();
	        HTMLDocument htmldoc = (HTMLDocument)  textPane.getDocument();
	        // The 11pt span sets the reference font size, and the newlines add trailing space.
	        refText = "<span style=\"font-size:11pt\">" + refText + "</span>\n\n\n";
			// Parses and appends the HTML at the document end, turning each anchor into a link.
			editorKit.insertHTML(htmldoc, htmldoc.getLength(), refText, 0, 0, null );
			// Pads the end with three blank lines in the 12 point style.
			doc.insertString(doc.getLength(), "\n\n\n", refStyle);
  		} 
  		catch (BadLocationException ex) { ex.printStackTrace(); } 
  		catch (Exception ex) { ex.printStackTrace(); }
		
		// Moves the caret back to 0 so the view starts at the first reference.
		textPane.setCaretPosition(0);
		
	    panel.add(scrollPane);
        cp.add(panel, BorderLayout.NORTH);
        // Sizes the frame from the preferred sizes, then turns off resizing and shows it.
        pack();
        setResizable(false);
        setVisible(true);
	}
}
