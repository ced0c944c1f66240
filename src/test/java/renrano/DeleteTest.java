/*
 * Checks Delete.file on a file in a temporary folder: the first call removes it, and a second call
 * on the missing file must throw a BuildException whose message gives the absolute path.
 */
package renrano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DeleteTest {

	@Rule
	public final TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void deletesAFileAndFailsOnOneThatIsNotThere() throws IOException {
		final File file = folder.newFile("note.txt");
		Delete.file(file);
		assertFalse(file.exists());
		try {
			Delete.file(file);
			fail();
		} catch (BuildException e) {
			assertEquals("Cannot delete " + file.getAbsolutePath(), e.getMessage());
		}
	}

}
