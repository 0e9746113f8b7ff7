/*
 * Supplies BuildConfigAccessor objects through one shared factory. Each get() builds a new
 * accessor, but only the first one constructed is kept as the static instance that getInstance
 * returns.
 */
package quadalia.myo2.arch.services;

import dagger.internal.Factory;

public final class BuildConfigAccessor_Factory implements Factory<BuildConfigAccessor> {
  private static final BuildConfigAccessor_Factory INSTANCE = new BuildConfigAccessor_Factory();

  public static BuildConfigAccessor_Factory create() {
    return INSTANCE;
  }

  public static BuildConfigAccessor newBuildConfigAccessor() {
    return new BuildConfigAccessor();
  }

  public static BuildConfigAccessor provideInstance() {
    return new BuildConfigAccessor();
  }

  @Override
  public BuildConfigAccessor get() {
    return provideInstance();
  }
}
