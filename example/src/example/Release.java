/*
 * Release configuration: injected by Guice, it writes and cleans the note release.txt.
 */
package example;

import blueeye.lang.Objects;

import com.google.inject.Inject;
import com.google.inject.Provider;

import renrano.Ant;

public class Release extends NoteConfiguration {

	@Inject
	public Release(final Objects objects, final Provider<Ant> ant) {
		super(objects, ant, "release");
	}

}
