/*
 * Guice binding annotation that the Ant tasks pair with ThreadLocal<Project> to look up the holder
 * of the running Ant project.
 */
package renrano.ant;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@BindingAnnotation
@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface AntProject {
}
