/*
 * Debug and Release pass only their name; the note path, such as debug.txt under out.dir, is
 * worked out anew on each build or clean, fetching the Ant project from the provider at that
 * moment rather than at construction.
 */
package example;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import blueeye.lang.Objects;

import com.google.inject.Provider;

import renrano.AbstractConfiguration;
import renrano.Ant;
import renrano.BuildException;
import renrano.Delete;

/**
 * Builds a note named after the configuration into the directory that the Ant property out.dir
 * names, and cleans it away.
 */
public abstract class NoteConfiguration extends AbstractConfiguration {

	private final Provider<Ant> ant;

	protected NoteConfiguration(final Objects objects, final Provider<Ant> ant, final String name) {
		super(objects, name);
		this.ant = ant;
	}

	private File note() {
		return new File(ant.get().getProperty("out.dir"), getName() + ".txt");
	}

	@Override
	public void build() throws BuildException {
		final File note = note();
		try {
			// Creates out.dir and missing parents first; any IOException here or in the write
			// becomes a BuildException.
			Files.createDirectories(note.getParentFile().toPath());
			Files.writeString(note.toPath(), "built " + getName() + "\n");
		} catch (IOException e) {
			throw new BuildException("Cannot write " + note.getAbsolutePath());
		}
	}

	@Override
	public void clean() throws BuildException {
		Delete.file(note());
	}

}
