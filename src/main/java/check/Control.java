package check;

/**
 * Switches shared by the program; the "Write LEV" check box sets writeLEV.
 */
public class Control {
	/**
	 * Shared by the whole program; it starts false to match the unchecked "Write LEV" box.
	 */
	public static boolean writeLEV = false;
}
