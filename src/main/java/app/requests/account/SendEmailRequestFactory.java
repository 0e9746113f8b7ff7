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
public final class SendEmailRequestFactory implements Factory<SendEmailRequest> {
  public final Provider<RequestBuilderFactory> provider;

  public SendEmailRequestFactory(Provider<RequestBuilderFactory> provider) {
    this.provider = provider;
  }

  @Override
  public SendEmailRequest get() {
    return newInstance(provider.get());
  }

  public static SendEmailRequestFactory create(Provider<RequestBuilderFactory> provider) {
    return new SendEmailRequestFactory(provider);
  }

  public static SendEmailRequest newInstance(RequestBuilderFactory builderFactory) {
    return new SendEmailRequest(builderFactory);
  }
}
