/*
 * Named setup that the Ant tasks run: clean or build, either of which may fail.
 */
package renrano;

public interface Configuration {

    String getName();

    void clean() throws BuildException;

    void build() throws BuildException;

}
