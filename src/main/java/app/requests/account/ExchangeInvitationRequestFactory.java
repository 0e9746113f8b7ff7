package app.requests.account;

import app.network.request.RequestBuilderFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import di.factory.Factory;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExchangeInvitationRequestFactory implements Factory<ExchangeInvitationRequest> {
  public final Provider<RequestBuilderFactory> provider;

  public ExchangeInvitationRequestFactory(Provider<RequestBuilderFactory> provider) {
    this.provider = provider;
  }

  @Override
  public ExchangeInvitationRequest get() {
    return newInstance(provider.get());
  }

  public static ExchangeInvitationRequestFactory create(
      Provider<RequestBuilderFactory> provider) {
    return new ExchangeInvitationRequestFactory(provider);
  }

  public static ExchangeInvitationRequest newInstance(RequestBuilderFactory builderFactory) {
    return new ExchangeInvitationRequest(builderFactory);
  }
}
