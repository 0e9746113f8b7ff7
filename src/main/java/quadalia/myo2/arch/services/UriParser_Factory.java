/*
 * Dagger factory for UriParser, which needs no dependencies, so create always returns the one
 * shared INSTANCE while every get still constructs a new UriParser.
 */
package quadalia.myo2.arch.services;

import dagger.internal.Factory;

public final class UriParser_Factory implements Factory<UriParser> {
  private static final UriParser_Factory INSTANCE = new UriParser_Factory();

  @Override
  public UriParser get() {
    return provideInstance();
  }

  public static UriParser_Factory create() {
    return INSTANCE;
  }

  public static UriParser newUriParser() {
    return new UriParser();
  }

  public static UriParser provideInstance() {
    return new UriParser();
  }
}
