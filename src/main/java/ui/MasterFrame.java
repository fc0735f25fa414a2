/*
 * Builds the main window: a check box whose listener copies its selected state into the shared
 * static Control.writeLEV, an Instructions button that opens an InstructionFrame, and a References
 * button that opens a ReferenceFrame directly. The Instructions button reaches the frame's private
 * handler through the MasterFrame kept in the WriteLEVListener. main creates and shows the window
 * on the Swing event thread, and closing it exits the JVM.
 */
package ui;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import check.Control;

/**
 * Main window: the "Write LEV" switch and the buttons that open the help and reference windows.
 * Closing it ends the program.
 */
public class MasterFrame extends JFrame {
	private static final long serialVersionUID = 1L;

	public MasterFrame() {
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		getContentPane().setLayout(new FlowLayout());

		JCheckBox writeLEVBox = new JCheckBox("Write LEV", false);
		// The listener keeps this frame so that InstructionButtonListener, which holds only the
		// listener, can reach the private instruction handler.
		WriteLEVListener writeLEVListener = new WriteLEVListener(this);
		writeLEVBox.addItemListener(writeLEVListener);
		getContentPane().add(writeLEVBox);

		JButton instructionButton = new JButton("Instructions");
		instructionButton.addActionListener(new InstructionButtonListener(writeLEVListener));
		getContentPane().add(instructionButton);

		JButton referenceButton = new JButton("References");
		referenceButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				new ReferenceFrame();
			}
		});
		getContentPane().add(referenceButton);

		// Sizes the window to the preferred sizes of the three controls under FlowLayout; the
		// frame is not shown here, main does that.
		pack();
	}

	private void instructionButtonActionPerformed(ActionEvent evt) {
		new InstructionFrame();
	}

	private static class WriteLEVListener implements ItemListener {
		final MasterFrame masterFrame;
		WriteLEVListener(MasterFrame masterFrame) {
			this.masterFrame = masterFrame;
		}

		@Override
		public void itemStateChanged(ItemEvent event) {
			// The event source is cast to JCheckBox and the flag simply follows its current
			// selection, so two clicks return it to false.
			if (((JCheckBox) event.getSource()).isSelected()) {
				Control.writeLEV = true;
			} else {
				Control.writeLEV = false;
			}
		}
	}

	/**
	 * Button listener that passes the action event on to MasterFrame through the MasterFrame held by
	 * its WriteLEVListener.
	 */
	private static class InstructionButtonListener implements ActionListener {
		final WriteLEVListener listener;
		InstructionButtonListener(WriteLEVListener listener) {
			this.listener = listener;
		}
		@Override
		public void actionPerformed(ActionEvent evt) {
			try {
				// Any exception raised while opening the instruction window is printed and not
				// rethrown, so the button stays usable afterwards.
				listener.masterFrame.instructionButtonActionPerformed(evt);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static void main(String[] args) {
		// Creates and shows the window on the event dispatch thread, where Swing components are
		// meant to be built.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				new MasterFrame().setVisible(true);
			}
		});
	}
}
