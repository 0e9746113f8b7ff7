package di.factory;

import javax.inject.Provider;

/**
 * Same as {@link Provider}.
 */
public interface Factory<T> extends Provider<T> {

}
