package ui;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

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
		MasterFrameClosure8 writeLEVListener = new MasterFrameClosure8(this);
		writeLEVBox.addItemListener(writeLEVListener);
		getContentPane().add(writeLEVBox);

		JButton instructionButton = new JButton("Instructions");
		instructionButton.addActionListener(new MasterFrameClosure8x1(writeLEVListener));
		getContentPane().add(instructionButton);

		JButton referenceButton = new JButton("References");
		referenceButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				new ReferenceFrame();
			}
		});
		getContentPane().add(referenceButton);

		pack();
	}

	/**
	 * Entry for MasterFrameClosure8x1: passes the "Instructions" button's event to the frame.
	 */
	static void access$0(MasterFrame frame, ActionEvent evt) throws Exception {
		frame.instructionButtonActionPerformed(evt);
	}

	private void instructionButtonActionPerformed(ActionEvent evt) {
		new InstructionFrame();
	}

	public static void main(String[] args) {
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				new MasterFrame().setVisible(true);
			}
		});
	}
}
