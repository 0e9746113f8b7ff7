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
public final class ValidateCredentialsRequestFactory implements Factory<ValidateCredentialsRequest> {
  public final Provider<RequestBuilderFactory> provider;

  public ValidateCredentialsRequestFactory(Provider<RequestBuilderFactory> provider) {
    this.provider = provider;
  }

  @Override
  public ValidateCredentialsRequest get() {
    return newInstance(provider.get());
  }

  public static ValidateCredentialsRequestFactory create(
      Provider<RequestBuilderFactory> provider) {
    return new ValidateCredentialsRequestFactory(provider);
  }

  public static ValidateCredentialsRequest newInstance(RequestBuilderFactory builderFactory) {
    return new ValidateCredentialsRequest(builderFactory);
  }
}
