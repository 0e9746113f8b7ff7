package app.injection;

/**
 * Implemented by the Application so that {@link AndroidInjection} can reach its injector.
 */
public interface HasAndroidInjector {

  /**
   * Returns the injector used to inject members; a null result is rejected by the caller.
   */
  AndroidInjector androidInjector();
}
