/*
 * Factory for SimcardCounter, which has no fields. create returns the one shared factory held by
 * InstanceHolder, while get and newInstance build a new counter on every call.
 */
package app.contract.simcards;

import di.factory.Factory;

public final class SimcardCounterFactory implements Factory<SimcardCounter> {
  @Override
  public SimcardCounter get() {
    return newInstance();
  }

  public static SimcardCounterFactory create() {
    return SimcardCounterFactory.InstanceHolder.getInstance();
  }

  public static SimcardCounter newInstance() {
    return new SimcardCounter();
  }

  public static abstract class InstanceHolder {
    public static final SimcardCounterFactory INSTANCE = new SimcardCounterFactory();

    public static SimcardCounterFactory getInstance() {
      return INSTANCE;
    }
  }
}
