/*
 * Tests DataPoint: ds() shows both signed uncertainties only when they differ, and copy() carries
 * over text set by setS and the reference.
 */
package check;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DataPointTest {
	@Test
	public void uncertaintyTextIsSignedOnlyWhenUnequal() {
		assertEquals("+0.5-0.3", new DataPoint(1.0, 0.5, 0.3).ds());
		assertEquals("0.5", new DataPoint(1.0, 0.5, 0.5).ds());
	}

	@Test
	public void copyKeepsCustomTextRefAndUnsetDx() {
		DataPoint dp = new DataPoint(1.0, 0.5, 0.3, "123Sb");
		dp.setS("1.00", "(5)", "MeV");
		dp.setRef("2021WA16");
		DataPoint copy = dp.copy();
		assertEquals("1.00", copy.s());
		assertEquals("(5)", copy.ds());
		assertEquals("MeV", copy.unit());
		assertEquals("2021WA16", copy.ref());
		// A default-constructed point reports dx as -1.0, and copy must keep that value.
		assertEquals(-1.0, new DataPoint().copy().dx(), 0.0);
	}
}
