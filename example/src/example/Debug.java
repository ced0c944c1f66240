/*
 * Debug configuration: injected by Guice, it writes and cleans the note debug.txt.
 */
package example;

import blueeye.lang.Objects;

import com.google.inject.Inject;
import com.google.inject.Provider;

import renrano.Ant;

public class Debug extends NoteConfiguration {

	@Inject
	public Debug(final Objects objects, final Provider<Ant> ant) {
		super(objects, ant, "debug");
	}

}
