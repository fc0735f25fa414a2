package ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Button listener that passes the action event on to MasterFrame through the MasterFrame held by
 * its MasterFrameClosure8.
 */
class MasterFrameClosure8x1 implements ActionListener {
	final MasterFrameClosure8 listener;
	MasterFrameClosure8x1(MasterFrameClosure8 listener) {
		this.listener = listener;
	}
	@Override
	public void actionPerformed(ActionEvent evt) {
		try {
			MasterFrame.access$0(MasterFrameClosure8.access$0(listener), evt);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
