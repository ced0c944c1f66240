/*
 * Deletes one file, raising BuildException with its absolute path when deletion fails.
 */
package renrano;

import java.io.File;

public class Delete {

	public static void file(final File file) throws BuildException {
		if (!file.delete()) {
			throw new BuildException("Cannot delete " + file.getAbsolutePath());
		}
	}

}
