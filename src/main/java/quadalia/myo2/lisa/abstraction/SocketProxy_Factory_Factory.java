/*
 * Supplies SocketProxy.Factory for dependency injection. Since that factory needs no dependencies,
 * one shared provider instance serves all callers, while get and newFactory each build a fresh
 * factory.
 */
package quadalia.myo2.lisa.abstraction;

import dagger.internal.Factory;

public final class SocketProxy_Factory_Factory implements Factory<SocketProxy.Factory> {
  private static final SocketProxy_Factory_Factory INSTANCE = new SocketProxy_Factory_Factory();

  @Override
  public SocketProxy.Factory get() {
    return provideInstance();
  }

  public static SocketProxy_Factory_Factory create() {
    return INSTANCE;
  }

  public static SocketProxy.Factory provideInstance() {
    return new SocketProxy.Factory();
  }

  public static SocketProxy.Factory newFactory() {
    return new SocketProxy.Factory();
  }
}
