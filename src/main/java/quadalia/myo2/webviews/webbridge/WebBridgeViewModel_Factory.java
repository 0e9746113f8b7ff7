/*
 * Creates WebBridgeViewModel instances for dependency injection, taking the TextAccessor from a
 * provider. get delegates to provideInstance, so each get call asks the provider again and builds
 * a new view model. create wraps a provider in a factory, and newWebBridgeViewModel builds one
 * from a TextAccessor already in hand.
 */
package quadalia.myo2.webviews.webbridge;

import quadalia.myo2.arch.services.TextAccessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebBridgeViewModel_Factory implements Factory<WebBridgeViewModel> {

  private final Provider<TextAccessor> textAccessorProvider;

  public WebBridgeViewModel_Factory(Provider<TextAccessor> textAccessorProvider) {
    this.textAccessorProvider = textAccessorProvider;
  }

  @Override
  public WebBridgeViewModel get() {
    return provideInstance(textAccessorProvider);
  }

  public static WebBridgeViewModel_Factory create(Provider<TextAccessor> textAccessorProvider) {
    return new WebBridgeViewModel_Factory(textAccessorProvider);
  }

  public static WebBridgeViewModel newWebBridgeViewModel(TextAccessor textAccessor) {
    return new WebBridgeViewModel(textAccessor);
  }

  public static WebBridgeViewModel provideInstance(
      Provider<TextAccessor> textAccessorProvider) {
    return new WebBridgeViewModel(textAccessorProvider.get());
  }
}
