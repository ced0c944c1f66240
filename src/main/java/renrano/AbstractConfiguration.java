/*
 * Base for named configurations, where the name comes from assisted injection and is the whole
 * basis of equality and hashing.
 */
package renrano;

import blueeye.lang.Objects;

import com.google.inject.Inject;
import com.google.inject.assistedinject.Assisted;

public abstract class AbstractConfiguration implements Configuration {

    private final Objects objects;

    private final String name;

    @Inject
    protected AbstractConfiguration(final Objects objects, @Assisted final String name) {
        super();
        this.objects = objects;
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean equals(final Object other) {
        // Equality needs the exact same runtime class and name, so same-named subclasses differ; a
        // null name makes this throw.
        return other != null && other.getClass() == getClass() && name.equals(((Configuration) other).getName());
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

}
