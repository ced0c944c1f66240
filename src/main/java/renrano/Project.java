/*
 * Describes a project by a path, the configuration classes it offers, and the default one.
 */
package renrano;

import java.io.File;
import java.util.Collection;

public interface Project {

	File getPath();

	Collection<Class<? extends Configuration>> getConfigurations();

    Class<? extends Configuration> getDefaultConfiguration();

}
