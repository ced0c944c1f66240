/*
 * Checks configuration equality with a minimal subclass whose build and clean do nothing: an
 * instance equals itself and another with the same name, but not one named differently.
 */
package renrano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import blueeye.lang.Objects;

import org.junit.Test;

public class AbstractConfigurationTest {

	static class Named extends AbstractConfiguration {

		Named(final String name) {
			super(new Objects(), name);
		}

		@Override
		public void clean() {
		}

		@Override
		public void build() {
		}

	}

	@Test
	public void equalByClassAndName() {
		final Named debug = new Named("debug");
		assertEquals(debug, debug);
		assertEquals(debug, new Named("debug"));
		assertNotEquals(debug, new Named("release"));
	}

}
