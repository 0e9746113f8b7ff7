/*
 * Supplies CurrentDataOptionViewModelBuilderFactory objects without dependencies: create always
 * returns the one shared factory object, while get, provideInstance and
 * newCurrentDataOptionViewModelBuilderFactory each build a fresh instance.
 */
package quadalia.myo2.mibevo.details.currentDataOption;

import dagger.internal.Factory;

public final class CurrentDataOptionViewModelBuilderFactory_Factory
    implements Factory<CurrentDataOptionViewModelBuilderFactory> {
  private static final CurrentDataOptionViewModelBuilderFactory_Factory INSTANCE =
      new CurrentDataOptionViewModelBuilderFactory_Factory();

  public static CurrentDataOptionViewModelBuilderFactory_Factory create() {
    return INSTANCE;
  }

  public static CurrentDataOptionViewModelBuilderFactory newCurrentDataOptionViewModelBuilderFactory() {
    return new CurrentDataOptionViewModelBuilderFactory();
  }

  public static CurrentDataOptionViewModelBuilderFactory provideInstance() {
    return new CurrentDataOptionViewModelBuilderFactory();
  }

  /**
   * Every call yields a new object, so injection points using this provider never share a builder
   * factory.
   */
  @Override
  public CurrentDataOptionViewModelBuilderFactory get() {
    return provideInstance();
  }
}
