/*
 * Implements Dagger's `Factory` to build a `SecondFactorService` from four providers. `get`
 * delegates to `provideInstance`, which resolves every provider and calls the constructor, so each
 * call yields a new service. This class keeps no instance itself. `newSecondFactorService` takes
 * ready dependencies and bypasses the providers.
 */
package quadalia.myo2.esim.secondFactor;

import quadalia.myo2.arch.repository.SecondFactorRepository;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.login.LoginData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecondFactorService_Factory implements Factory<SecondFactorService> {
  /**
   * The providers are stored unresolved, so dependencies are fetched only when `get` or
   * `provideInstance` runs.
   */
  private final Provider<SecondFactorRepository> secondFactorRepositoryProvider;

  private final Provider<SendSMSRepository> sendSMSRepositoryProvider;

  private final Provider<LoginData> loginDataProvider;

  private final Provider<JsonConverter> jsonConverterProvider;

  public SecondFactorService_Factory(
      Provider<SecondFactorRepository> secondFactorRepositoryProvider,
      Provider<SendSMSRepository> sendSMSRepositoryProvider,
      Provider<LoginData> loginDataProvider,
      Provider<JsonConverter> jsonConverterProvider) {
    this.secondFactorRepositoryProvider = secondFactorRepositoryProvider;
    this.sendSMSRepositoryProvider = sendSMSRepositoryProvider;
    this.loginDataProvider = loginDataProvider;
    this.jsonConverterProvider = jsonConverterProvider;
  }

  @Override
  public SecondFactorService get() {
    // Passes the stored providers so resolution happens once per built service.
    return provideInstance(secondFactorRepositoryProvider, sendSMSRepositoryProvider, loginDataProvider, jsonConverterProvider);
  }

  /**
   * This is a static entry point equivalent to the constructor.
   */
  public static SecondFactorService_Factory create(
      Provider<SecondFactorRepository> secondFactorRepositoryProvider,
      Provider<SendSMSRepository> sendSMSRepositoryProvider,
      Provider<LoginData> loginDataProvider,
      Provider<JsonConverter> jsonConverterProvider) {
    return new SecondFactorService_Factory(secondFactorRepositoryProvider, sendSMSRepositoryProvider, loginDataProvider, jsonConverterProvider);
  }

  /**
   * Callers that already hold the four dependencies use this to skip provider lookups.
   */
  public static SecondFactorService newSecondFactorService(
      SecondFactorRepository secondFactorRepository, SendSMSRepository sendSMSRepository,
      LoginData loginData, JsonConverter jsonConverter) {
    return new SecondFactorService(secondFactorRepository, sendSMSRepository, loginData, jsonConverter);
  }

  public static SecondFactorService provideInstance(
      Provider<SecondFactorRepository> secondFactorRepositoryProvider,
      Provider<SendSMSRepository> sendSMSRepositoryProvider,
      Provider<LoginData> loginDataProvider, Provider<JsonConverter> jsonConverterProvider) {
    // The providers are resolved in the constructor's parameter order: repository, SMS repository,
    // login data, converter.
    return new SecondFactorService(secondFactorRepositoryProvider.get(), sendSMSRepositoryProvider.get(), loginDataProvider.get(), jsonConverterProvider.get());
  }
}
