/*
 * Runs BuildTask and CleanTask the way Ant would, against a fresh Ant project holding
 * greeting=hello, and learns what ran from the static field Listed.done. TestProject lists only
 * Listed and names it the default, so an unlisted subclass and an unloadable class name must both
 * fail. Seeing hello in done shows that the task's Ant project reached the configuration through
 * its injected Ant provider.
 */
package renrano.ant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;

import blueeye.lang.Objects;

import com.google.inject.Inject;
import com.google.inject.Key;
import com.google.inject.Provider;
import com.google.inject.TypeLiteral;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.IntrospectionHelper;
import org.apache.tools.ant.Task;
import org.junit.Before;
import org.junit.Test;

import renrano.AbstractConfiguration;
import renrano.Ant;
import renrano.Configuration;
import renrano.Project;

public class TasksTest {

	public static class TestProject implements Project {

		@Override
		public File getPath() {
			return new File(".");
		}

		@Override
		public Collection<Class<? extends Configuration>> getConfigurations() {
			return Arrays.asList(Listed.class);
		}

		@Override
		public Class<? extends Configuration> getDefaultConfiguration() {
			return Listed.class;
		}

	}

	/**
	 * Records what it did, with the Ant property "greeting" it read.
	 */
	public static class Listed extends AbstractConfiguration {

		/**
		 * Static because the tasks create the configuration themselves; setUp resets it to null so
		 * one test's result cannot leak into the next.
		 */
		static String done;

		private final Provider<Ant> ant;

		@Inject
		public Listed(final Objects objects, final Provider<Ant> ant) {
			super(objects, "listed");
			this.ant = ant;
		}

		@Override
		public void build() {
			done = "build " + ant.get().getProperty("greeting");
		}

		@Override
		public void clean() {
			done = "clean " + ant.get().getProperty("greeting");
		}

	}

	/**
	 * Extends Listed but is absent from getConfigurations, so the task must reject it even though
	 * it is a Configuration.
	 */
	public static class Unlisted extends Listed {

		@Inject
		public Unlisted(final Objects objects, final Provider<Ant> ant) {
			super(objects, ant);
		}

	}

	private org.apache.tools.ant.Project antProject;

	@Before
	public void setUp() {
		antProject = new org.apache.tools.ant.Project();
		antProject.init();
		antProject.setProperty("greeting", "hello");
		Listed.done = null;
	}

	/**
	 * Gives the task its Ant project and its attributes the way Ant does for a build.xml.
	 */
	private <T extends Task> T task(final T task, final String project, final String configuration) {
		task.setProject(antProject);
		final IntrospectionHelper helper = IntrospectionHelper.getHelper(antProject, task.getClass());
		helper.setAttribute(antProject, task, "project", project);
		// A null configuration leaves the attribute unset, which is how the default-configuration
		// test runs.
		if (configuration != null) {
			helper.setAttribute(antProject, task, "configuration", configuration);
		}
		return task;
	}

	@Test
	public void buildRunsTheConfigurationWithTheAntProjectAndClearsItAfter() {
		task(new BuildTask(), TestProject.class.getName(), Listed.class.getName()).execute();
		assertEquals("build hello", Listed.done);
		// Looks up the @AntProject ThreadLocal again; null on this thread means the task cleared
		// the project it had set.
		final Key<ThreadLocal<org.apache.tools.ant.Project>> key = Key.get(new TypeLiteral<ThreadLocal<org.apache.tools.ant.Project>>() {
		}, AntProject.class);
		assertNull(InjectorProvider.getInjector().getInstance(key).get());
	}

	@Test
	public void buildWithoutAConfigurationRunsTheDefault() {
		task(new BuildTask(), TestProject.class.getName(), null).execute();
		assertEquals("build hello", Listed.done);
	}

	@Test
	public void cleanRunsTheConfiguration() {
		task(new CleanTask(), TestProject.class.getName(), Listed.class.getName()).execute();
		assertEquals("clean hello", Listed.done);
	}

	@Test
	public void unlistedOrUnknownConfigurationsFail() {
		try {
			task(new BuildTask(), TestProject.class.getName(), Unlisted.class.getName()).execute();
			fail();
		} catch (BuildException e) {
			assertEquals("Configuration " + Unlisted.class.getName() + " not found", e.getMessage());
		}
		try {
			// No class of this name exists, so the failure is Ant's BuildException wrapping a
			// ClassNotFoundException as its cause.
			task(new CleanTask(), TestProject.class.getName(), "renrano.Unknown").execute();
			fail();
		} catch (BuildException e) {
			assertEquals(ClassNotFoundException.class, e.getCause().getClass());
		}
		// Neither failing task may have run any configuration's build or clean.
		assertNull(Listed.done);
	}

}
