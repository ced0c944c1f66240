/*
 * Wraps an injected Ant project so callers can read its properties by name.
 */
package renrano;

import com.google.inject.Inject;

public class Ant {

	private org.apache.tools.ant.Project project;

	@Inject
	public Ant(final org.apache.tools.ant.Project project) {
		super();
		this.project = project;
	}
	
	public String getProperty(final String name) {
		return project.getProperty(name);
	}

}
