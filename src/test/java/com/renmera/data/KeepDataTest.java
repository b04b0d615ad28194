/*
 * Writes an int, a boolean and a long through one KeepData, then reads them through a second
 * instance. This shows that values are stored outside the object that wrote them. Keys never
 * written read back as 0, false and 0L.
 */
package com.renmera.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KeepDataTest {
	@Test
	public void valuesReadBackThroughANewKeepData() {
		KeepData kd = new KeepData(RuntimeEnvironment.getApplication());
		kd.putIntValue("position", 7);
		kd.putBooleanValue("music", true);
		kd.putLongValue("time", 1234567890123L);
		KeepData again = new KeepData(RuntimeEnvironment.getApplication());
		assertEquals(7, again.getIntValue("position"));
		assertTrue(again.getBooleanValue("music"));
		assertEquals(1234567890123L, (long) again.getLongValue("time"));
		// A key never written reads as the type's zero value, not as an error.
		assertEquals(0, again.getIntValue("none"));
		assertFalse(again.getBooleanValue("none"));
		assertEquals(0L, (long) again.getLongValue("none"));
	}
}
