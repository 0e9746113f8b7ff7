/*
 * Dependency-injection factory that hands out a new CacsWarningPresenter, built with the
 * no-argument constructor, on each get. The factory itself is a single instance held in
 * InstanceHolder and is created when that class is first used.
 */
package quadalia.myo2.utils;

import di.factory.Factory;

public final class PresenterFactory implements Factory {
  public static PresenterFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static CacsWarningPresenter newPresenter() {
    return new CacsWarningPresenter();
  }

  @Override
  public CacsWarningPresenter get() {
    return newPresenter();
  }

  public static abstract class InstanceHolder{
    public static final PresenterFactory instance = new PresenterFactory();

    public static PresenterFactory getInstance() {
      return instance;
    }
  }
}
