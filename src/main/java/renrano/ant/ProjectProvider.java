/*
 * Holds an Ant project per thread: each thread sees only what it set itself, and null until then.
 */
package renrano.ant;

import org.apache.tools.ant.Project;

public class ProjectProvider {

	private final ThreadLocal<Project> project = new ThreadLocal<Project>(); 

	public synchronized void setProject(final Project project) {
		this.project.set(project);
	}

	public synchronized Project getProject() {
		return this.project.get();
	}

}
