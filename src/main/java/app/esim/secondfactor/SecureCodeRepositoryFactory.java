/*
 * Dagger factory that assembles SecureCodeRepository from four providers. get asks each provider
 * for a value on every call and builds a new repository. The values are passed in constructor
 * order: the API repository, the secure-code data source, the login data and the JSON parser.
 */
package app.esim.secondfactor;

import dagger.internal.Factory;

import quadalia.myo2.login.LoginData;
import quadalia.myo2.arch.services.JsonParser;

import javax.inject.Provider;

public final class SecureCodeRepositoryFactory implements Factory {
  /**
   * One provider per constructor argument of SecureCodeRepository; all four are kept for repeated
   * get calls.
   */
  public final Provider<quadalia.myo2.arch.repository.SecureCodeRepository> apiRepositoryProvider;

  public final Provider<SecureCodeDataSource> dataSourceProvider;

  public final Provider<LoginData> loginDataProvider;

  public final Provider<JsonParser> jsonParserProvider;

  public SecureCodeRepositoryFactory(
      Provider<quadalia.myo2.arch.repository.SecureCodeRepository> apiRepositoryProvider,
      Provider<SecureCodeDataSource> dataSourceProvider, Provider<LoginData> loginDataProvider,
      Provider<JsonParser> jsonParserProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.loginDataProvider = loginDataProvider;
    this.jsonParserProvider = jsonParserProvider;
  }

  /**
   * The providers are queried on each call, so whether the dependencies are shared is decided by
   * the providers, not here.
   */
  @Override
  public SecureCodeRepository get() {
    return newInstance(apiRepositoryProvider.get(), dataSourceProvider.get(), loginDataProvider.get(), jsonParserProvider.get());
  }

  /**
   * create and newInstance let callers build the factory or the repository directly without a
   * component.
   */
  public static SecureCodeRepositoryFactory create(
      Provider<quadalia.myo2.arch.repository.SecureCodeRepository> apiRepositoryProvider,
      Provider<SecureCodeDataSource> dataSourceProvider, Provider<LoginData> loginDataProvider,
      Provider<JsonParser> jsonParserProvider) {
    return new SecureCodeRepositoryFactory(apiRepositoryProvider, dataSourceProvider, loginDataProvider, jsonParserProvider);
  }

  public static SecureCodeRepository newInstance(
      quadalia.myo2.arch.repository.SecureCodeRepository apiRepository,
      SecureCodeDataSource secureCodeDataSource, LoginData loginData, JsonParser jsonParser) {
    return new SecureCodeRepository(apiRepository, secureCodeDataSource, loginData, jsonParser);
  }
}
