/*
 * create hands out one shared InjectorFactory held in SingletonHolder, while get and newInstance
 * build a fresh Injector on every call. The factory is therefore shared, but the Injectors it
 * makes are not.
 */
package quadalia.myo2.arch.services;

import di.factory.Factory;

public final class InjectorFactory implements Factory<Injector> {
  public abstract static class SingletonHolder {
    public static final InjectorFactory INSTANCE = new InjectorFactory();

    public static InjectorFactory getInstance() {
      return INSTANCE;
    }
  }

  public static InjectorFactory create() {
    return SingletonHolder.getInstance();
  }

  public static Injector newInstance() {
    return new Injector();
  }

  @Override
  public Injector get() {
    return newInstance();
  }
}
