package renrano;

import renrano.ant.AntProject;

import com.google.inject.AbstractModule;
import com.google.inject.Provides;
import com.google.inject.TypeLiteral;

public class Module extends AbstractModule {

	@Override
	protected void configure() {
		// One ThreadLocal per injector: the tasks set it and clear it through separate lookups.
		bind(new TypeLiteral<ThreadLocal<org.apache.tools.ant.Project>>() {
		}).annotatedWith(AntProject.class).toInstance(new ThreadLocal<org.apache.tools.ant.Project>());
	}

	/**
	 * The Ant project a task has exposed on this thread, for {@link Ant}.
	 */
	@Provides
	org.apache.tools.ant.Project provideProject(@AntProject final ThreadLocal<org.apache.tools.ant.Project> project) {
		// Null when no task has set it on this thread; Guice then throws, as this method is not
		// marked nullable.
		return project.get();
	}

}
