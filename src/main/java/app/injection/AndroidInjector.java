/*
 * Declares an injector that fills an instance's members, plus a factory that creates an injector
 * for a given instance.
 */
package app.injection;

public interface AndroidInjector {

  void inject(Object instance);

  interface Factory {

    AndroidInjector create(Object instance);
  }
}
