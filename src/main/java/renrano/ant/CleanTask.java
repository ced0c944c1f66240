/*
 * Ant task that cleans one configuration of a project given by class name. execute creates the
 * project reflectively, picks the named configuration or the project's default, gets it from this
 * thread's injector and calls clean. While clean runs, the current Ant project is held in an
 * injected ThreadLocal keyed with AntProject, then reset. Reflection errors are logged and
 * rethrown as Ant BuildException.
 */
package renrano.ant;

import renrano.Configuration;
import renrano.Project;

import com.google.inject.Injector;
import com.google.inject.Key;
import com.google.inject.TypeLiteral;
import com.google.inject.util.Types;

import java.lang.reflect.Type;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CleanTask extends Task {

    private final Logger log = LoggerFactory.getLogger(CleanTask.class);

    /**
     * Fully qualified name of a Project class; newInstance is used, so the class needs an
     * accessible no-argument constructor.
     */
    private String projectName;

    private String configurationName;

    public void setProject(final String project) {
        this.projectName = project;
    }

    public void setConfiguration(final String configuration) {
        this.configurationName = configuration;
    }

    @Override
    public void execute() throws BuildException {
        try {
            final Project project = (Project) Class.forName(projectName).newInstance();
            if (configurationName == null) {
                // Without an explicit configuration, the default's class name is written into the
                // field and is reused if this task executes again.
                configurationName = project.getDefaultConfiguration().getName();
            }
            // asSubclass throws ClassCastException for a non-Configuration class, and no catch
            // below handles it.
            final Class<? extends Configuration> configurationType = Class.forName(configurationName).asSubclass(Configuration.class);
            if (project.getConfigurations().contains(configurationType)) {
                // Membership was confirmed above; the loop locates the same class by name so the
                // injector can create it.
                for (final Class<? extends Configuration> projectConfiguration : project.getConfigurations()) {
                    if (projectConfiguration.getName().equals(configurationName)) {
                        final Injector injector = InjectorProvider.getInjector();
                        final Configuration configuration = injector.getInstance(projectConfiguration);

                        final Type type = Types.newParameterizedType(ThreadLocal.class, org.apache.tools.ant.Project.class);
                        final TypeLiteral<?> typeLiteral = TypeLiteral.get(type);
                        // This annotated key has no just-in-time binding in Guice, so getInstance
                        // throws unless a binding for it exists.
                        final Key<?> key = Key.get(typeLiteral, AntProject.class);

                        // expose the current Ant project to the configuration while it runs
                        final ThreadLocal<org.apache.tools.ant.Project> projectProvider = (ThreadLocal<org.apache.tools.ant.Project>) injector.getInstance(key);
                        projectProvider.set(getProject());
                        try {
                            configuration.clean();
                        } finally {
                            // Reset in finally so that a failing clean does not leave the Ant
                            // project bound to this thread.
                            projectProvider.set(null);
                        }
                        return;
                    }
                }
            } else {
                throw new BuildException("Configuration " + configurationName + " not found");
            }
        } catch (ClassNotFoundException e) {
            // Each reflection failure is logged, then wrapped for Ant to report as a failed build.
            log.warn("", e);
            throw new BuildException(e);
        } catch (InstantiationException e) {
            log.warn("", e);
            throw new BuildException(e);
        } catch (IllegalAccessException e) {
            log.warn("", e);
            throw new BuildException(e);
        }
        super.execute();
    }

}
