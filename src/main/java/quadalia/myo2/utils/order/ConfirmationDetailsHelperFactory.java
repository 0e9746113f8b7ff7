/*
 * Dagger-style factory that builds ConfirmationDetailsHelper instances from two providers. create
 * only stores the providers. Each get() call pulls a CMSResourceHelper and a JsonParser from them
 * and passes both to newInstance, which calls the constructor. Every get() therefore builds a new
 * helper, and whether its dependencies are shared depends on what the providers return.
 */
package quadalia.myo2.utils.order;

import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.cms.CMSResourceHelper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ConfirmationDetailsHelperFactory implements Factory {
  public final Provider<CMSResourceHelper> cmsResourceHelperProvider;

  public final Provider<JsonParser> jsonParserProvider;

  public ConfirmationDetailsHelperFactory(Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<JsonParser> jsonParserProvider) {
    this.cmsResourceHelperProvider = cmsResourceHelperProvider;
    this.jsonParserProvider = jsonParserProvider;
  }

  public static ConfirmationDetailsHelperFactory create(
      Provider<CMSResourceHelper> cmsResourceHelperProvider,
      Provider<JsonParser> jsonParserProvider) {
    return new ConfirmationDetailsHelperFactory(cmsResourceHelperProvider, jsonParserProvider);
  }

  public static ConfirmationDetailsHelper newInstance(CMSResourceHelper cmsResourceHelper, JsonParser jsonParser) {
    return new ConfirmationDetailsHelper(cmsResourceHelper, jsonParser);
  }

  @Override
  public ConfirmationDetailsHelper get() {
    return newInstance(cmsResourceHelperProvider.get(), jsonParserProvider.get());
  }
}
