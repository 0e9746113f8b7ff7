/*
 * Dagger factory that builds ChangeEmailSuccessViewModel instances. It holds one Provider per
 * constructor dependency, and on each get call it reads every provider and passes the results, in
 * constructor order, to newInstance.
 */
package quadalia.myo2.customer.login_email.viewmodel;

import app.haptics.VibrationPlayer;
import app.navigation.NavigationHelper;

import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ChangeEmailSuccessViewModelFactory implements Factory<ChangeEmailSuccessViewModel>
{

	/**
	 * Providers are held rather than their values, so each get call reads them again; whether that
	 * gives new or shared objects depends on how each provider is bound.
	 */
	private final Provider<CMSResourceHelper> cmsResourceHelperProvider;
	private final Provider<VibrationPlayer> vibrationPlayerProvider;
	private final Provider<StringResourceFormatter> resourceProviderProvider;
	private final Provider<NavigationHelper> navigatorProvider;

	public ChangeEmailSuccessViewModelFactory(Provider<CMSResourceHelper> cmsResourceHelperProvider,
	                                            Provider<VibrationPlayer> vibrationPlayerProvider,
	                                            Provider<StringResourceFormatter> resourceProviderProvider,
	                                            Provider<NavigationHelper> navigatorProvider)
	{

		this.cmsResourceHelperProvider = cmsResourceHelperProvider;
		this.vibrationPlayerProvider = vibrationPlayerProvider;
		this.resourceProviderProvider = resourceProviderProvider;
		this.navigatorProvider = navigatorProvider;
	}

	/**
	 * Static entry point that only wraps the four providers; no dependency is resolved until get
	 * is called.
	 */
	public static ChangeEmailSuccessViewModelFactory create(Provider<CMSResourceHelper> cmsResourceHelperProvider,
	                                                          Provider<VibrationPlayer> vibrationPlayerProvider,
	                                                          Provider<StringResourceFormatter> resourceProviderProvider,
	                                                          Provider<NavigationHelper> navigatorProvider) {

		return new ChangeEmailSuccessViewModelFactory(cmsResourceHelperProvider, vibrationPlayerProvider, resourceProviderProvider, navigatorProvider);
	}
	/**
	 * Builds the view model straight from values the caller already holds, without touching any
	 * provider.
	 */
	public static ChangeEmailSuccessViewModel newInstance(CMSResourceHelper cmsResourceHelper,
	                                                        VibrationPlayer vibrationPlayer,
	                                                        StringResourceFormatter resourceProvider,
	                                                        NavigationHelper navigator) {

		return new ChangeEmailSuccessViewModel(cmsResourceHelper, vibrationPlayer, resourceProvider, navigator);
	}
	@Override
	public ChangeEmailSuccessViewModel get()
	{

		// Argument order must match the constructor: CMS helper, vibration player, string
		// formatter, navigation helper.
		return newInstance(cmsResourceHelperProvider.get(), vibrationPlayerProvider.get(), resourceProviderProvider.get(), navigatorProvider.get());
	}
}
