/*
 * Supplies MockRecorder instances to the injection framework through one shared factory instance;
 * every get or provideInstance call builds a new MockRecorder with its no-argument constructor.
 */
package quadalia.myo2.mockrecorder;

import dagger.internal.Factory;

public final class MockRecorder_Factory implements Factory<MockRecorder> {
  private static final MockRecorder_Factory INSTANCE = new MockRecorder_Factory();

  public static MockRecorder_Factory create() {
    return INSTANCE;
  }

  public static MockRecorder newMockRecorder() {
    return new MockRecorder();
  }

  @Override
  public MockRecorder get() {
    return provideInstance();
  }

  public static MockRecorder provideInstance() {
    return new MockRecorder();
  }
}
