/*
 * Hands out one Guice injector per thread, built from renrano.Module on that thread's first call
 * and then reused.
 */
package renrano.ant;

import com.google.inject.Guice;
import com.google.inject.Injector;

public class InjectorProvider {

    private static final ThreadLocal<Injector> injector = new ThreadLocal<Injector>();

    public static synchronized Injector getInjector() {
        Injector result = injector.get();
        if (result == null) {
            result = Guice.createInjector(new renrano.Module());
            injector.set(result);
        }
        return result;
    }


}
