package renrano;

/**
 * A configuration's failure; being Ant's own BuildException, it stops the Ant build with its
 * message.
 */
public class BuildException extends org.apache.tools.ant.BuildException {

	/**
	 * Carries no cause, so the message must name what failed.
	 */
	public BuildException(final String message) {
		super(message);
	}

}
