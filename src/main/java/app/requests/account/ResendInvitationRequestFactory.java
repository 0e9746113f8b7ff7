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
public final class ResendInvitationRequestFactory implements Factory<ResendInvitationRequest> {
  public final Provider<RequestBuilderFactory> provider;

  public ResendInvitationRequestFactory(Provider<RequestBuilderFactory> provider) {
    this.provider = provider;
  }

  @Override
  public ResendInvitationRequest get() {
    return newInstance(provider.get());
  }

  public static ResendInvitationRequestFactory create(
      Provider<RequestBuilderFactory> provider) {
    return new ResendInvitationRequestFactory(provider);
  }

  public static ResendInvitationRequest newInstance(RequestBuilderFactory builderFactory) {
    return new ResendInvitationRequest(builderFactory);
  }
}
