/*
 * Declares the example project: rooted at the working directory, offering the Debug and Release
 * configurations, and naming Debug as the default one.
 */
package example;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;

import renrano.Configuration;
import renrano.Project;

public class ExampleProject implements Project {

	@Override
	public File getPath() {
		return new File(".");
	}

	@Override
	public Collection<Class<? extends Configuration>> getConfigurations() {
		return Arrays.asList(Debug.class, Release.class);
	}

	@Override
	public Class<? extends Configuration> getDefaultConfiguration() {
		return Debug.class;
	}

}
