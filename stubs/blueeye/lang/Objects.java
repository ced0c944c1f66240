// Stand-in for blueeye.lang.Objects, outside code that no registry serves. renrano only has
// it injected into AbstractConfiguration and calls none of its members, so it has none.
package blueeye.lang;

public class Objects {
}
