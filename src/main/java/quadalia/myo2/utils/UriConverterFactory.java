/*
 * Injection factory for UriConverter. A single shared factory instance lives in the nested Holder,
 * while create and get return a new converter on every call.
 */
package quadalia.myo2.utils;

import di.factory.Factory;

public final class UriConverterFactory implements Factory {

  //region singleton
  public static abstract class Holder{
    /**
     * Created when Holder is first initialized, so every getInstance call returns this one object.
     */
    public static final UriConverterFactory instance = new UriConverterFactory();

    public static UriConverterFactory getInstance() {
      return instance;
    }
  }

  public static UriConverterFactory getInstance(){
    return UriConverterFactory.Holder.getInstance();
  }
  //endregion

  public static UriConverter create() {
    return new UriConverter();
  }

  @Override
  public UriConverter get() {
    return create();
  }

}
