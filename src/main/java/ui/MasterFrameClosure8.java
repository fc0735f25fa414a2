package ui;

import check.Control;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;

/**
 * Keeps Control.writeLEV equal to the check box's current state; the source of the event must be a
 * JCheckBox or the cast fails.
 */
class MasterFrameClosure8 implements ItemListener {
	final MasterFrame masterFrame;
	MasterFrameClosure8(MasterFrame masterFrame) {
		this.masterFrame = masterFrame;
	}

	/**
	 * Lets MasterFrameClosure8x1 get at the MasterFrame this listener was made for.
	 */
	static MasterFrame access$0(MasterFrameClosure8 closure) {
		return closure.masterFrame;
	}

	@Override
	public void itemStateChanged(ItemEvent event) {
		if (((JCheckBox) event.getSource()).isSelected()) {
			Control.writeLEV = true;
		} else {
			Control.writeLEV = false;
		}
	}
}
