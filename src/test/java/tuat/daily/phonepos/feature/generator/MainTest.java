/*
 * Runs the generator driver with each of its two feature-name setups over random windows and
 * checks that each setup yields one attribute that is neither NaN nor infinite. Both times the
 * names are set first and the windows second, before the instance is built.
 */
package tuat.daily.phonepos.feature.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import weka.core.Instance;

public class MainTest {

	private static void assertOneFiniteValue(Instance instance) {
		assertEquals(1, instance.numAttributes());
		assertFalse(Double.isNaN(instance.value(0)) || Double.isInfinite(instance.value(0)));
	}

	@Test
	public void driverBuildsOneInstanceFromRandomWindows() {
		Main main = new Main();
		main.setFeatureName();
		main.setAllWindow();
		assertOneFiniteValue(main.getInstance());

		main.setFeatureName2();
		main.setAllWindow();
		assertOneFiniteValue(main.getInstance());
	}
}
