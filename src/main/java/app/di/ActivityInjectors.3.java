/*
 * Wires the feature-level object graph of a dependency-injection component. A single method turns
 * providers that other code has already stored in the component's public fields into factories for
 * view models, repositories, use cases and helpers, and writes each result back into another
 * field. Objects are not built here: each create call only receives providers, so construction
 * happens later when a provider is asked for a value. Order matters in two ways. Later create
 * calls read fields assigned earlier in the same method, and fields this method never assigns must
 * be set before it runs.
 */
package app.di;

import android.app.Application;
import quadalia.myo2.arch.api.util.ConnectionService_Factory;
import quadalia.myo2.login.LoginUtils_Factory;

import javax.inject.Provider;

/**
 * Outer holder type; only its nested component class carries state and behaviour.
 */
public abstract class ActivityInjectors {

    /**
     * Component whose graph lives in public raw Provider fields. Any code holding the component
     * can read or replace a provider, and nothing checks at compile time that a field holds the
     * factory type a consumer expects.
     */
    public static final class AppComponentImpl implements AppComponent {
        /**
         * initializeFeatureProviders writes some of these fields, such as this one. It only reads
         * others, such as contextProvider, apiClientProvider or customerDataProvider, so those
         * must already be assigned when it is called. Otherwise every factory built from them is
         * handed null.
         */
        public Provider addDeviceCheckoutViewModelProvider;
        public Provider emailValidatorProvider;
        public Provider appStateProvider;
        public Provider deviceRepositoryProvider;
        public Provider emailLoginViewModelProvider;
        public Provider networkInfoProvider;
        public Provider addDeviceDetailsViewModelProvider;
        public Provider emailVerificationViewModelProvider;
        public Provider cacheProvider;
        public Provider settingsViewModelProvider;
        public Provider emailChangeViewModelProvider;
        public Provider clockProvider;
        public Provider biometricHelperProvider;
        public Provider emailInfoViewModelProvider;
        public Provider remoteConfigProvider;
        public Provider biometricSettingsViewModelProvider;
        public Provider emailResetRepositoryProvider;
        public Provider environmentProvider;
        public Provider notificationProvider;
        public Provider authStateHolderProvider;
        public Provider emailResetViewModelProvider;
        public Provider formatterProvider;
        public Provider analyticsProvider;
        public Provider pushRegistrationProvider;
        public Provider authRepositoryProvider;
        public Provider profileViewModelProvider;
        public Provider loginRepositoryProvider;
        public Provider orderRepositoryProvider;
        public Provider deviceListProvider;
        public Provider oauthRepositoryProvider;
        public Provider ordersViewModelProvider;
        public Provider authenticationManagerProvider;
        public Provider orderDetailsViewModelProvider;
        public Provider signInViewModelProvider;
        public Provider inboxRepositoryProvider;
        public Provider signInPasswordViewModelProvider;
        public Provider inboxViewModelProvider;
        public Provider autoLoginHandlerProvider;
        public Provider aboutViewModelProvider;
        public Provider signInMethodViewModelProvider;
        /**
         * Assigned in the last statement of initializeFeatureProviders and read nowhere in that
         * method.
         */
        public Provider syleRoServiceProvider;
        public Provider otpViewModelProvider;
        public Provider credentialsViewModelProvider;
        public Provider billingProvider;
        public Provider credentialsConfirmViewModelProvider;
        public Provider overviewProvider;
        public Provider passwordRepositoryProvider;
        public Provider homeViewModelProvider;
        public Provider passwordChangeViewModelProvider;
        public Provider contractSummaryViewModelProvider;
        public Provider usernameRepositoryProvider;
        public Provider appInfoProvider;
        public Provider contractDetailsViewModelProvider;
        public Provider usernameViewModelProvider;
        public Provider contractDataSourceProvider;
        public Provider emailRepositoryProvider;
        public Provider ordersDataProvider;
        public Provider contractRepositoryProvider;
        public Provider emailVerificationRepositoryProvider;
        public Provider tariffDataSourceProvider;
        public Provider emailCredentialsViewModelProvider;
        public Provider tariffRepositoryProvider;
        public Provider registrationManagerProvider;
        public Provider errorHandlerProvider;
        public Provider contractViewModelProvider;
        public Provider registrationViewModelProvider;
        public Provider customerDataProvider;
        public Provider contractOptionsViewModelProvider;
        public Provider registrationDoneViewModelProvider;
        public Provider preferencesProvider;
        public Provider navigatorProvider;
        public Provider usageSummaryViewModelProvider;
        public Provider registrationRepositoryProvider;
        public Provider resourcesProvider;
        public Provider subscriptionProvider;
        public Provider usageViewModelProvider;
        public Provider registrationCodeViewModelProvider;
        /**
         * Never assigned by initializeFeatureProviders but passed to many of its factories.
         * EmailVerificationViewModel_Factory receives it in two argument positions.
         */
        public Provider contextProvider;
        public Provider trackingProvider;
        public Provider usageDetailsViewModelProvider;
        public Provider recoveryRepositoryProvider;
        public Provider schedulersProvider;
        public Provider billsViewModelProvider;
        public Provider recoveryViewModelProvider;
        /**
         * Not assigned by initializeFeatureProviders. It is passed there to every data source,
         * service and repository factory that takes an API client, so it has to be set before that
         * method runs.
         */
        public Provider apiClientProvider;
        public Provider billDetailsViewModelProvider;
        public Provider recoveryConfirmViewModelProvider;
        public Provider contractProvider;
        public Provider addDeviceViewModelProvider;
        public Provider consentRepositoryProvider;
        public Provider deviceOffersUseCaseProvider;
        public Provider consentTextRepositoryProvider;
        public Provider userSessionProvider;
        public Provider deviceCatalogUseCaseProvider;
        public Provider consentStoreProvider;
        public Provider addDeviceOffersViewModelProvider;
        public Provider consentConfigProvider;
        public Provider cancellationViewModelProvider;
        public Provider consentViewModelProvider;
        public Provider loginStateProvider;
        public Provider webLinkResolverProvider;
        public Provider veldeRiaRepositoryProvider;
        public Provider linkHandlerProvider;
        public Provider veldeRiaViewModelProvider;
        public Provider featureToggleProvider;
        public Provider cancellationConfirmViewModelProvider;
        public Provider veldeRiaEditViewModelProvider;
        public Provider accountProvider;
        public Provider addDeviceRepositoryProvider;
        public Provider veldeRiaVerifyViewModelProvider;
        public Provider tariffProvider;
        public Provider orderStatusHelperProvider;
        public Provider veldeRiaInfoViewModelProvider;
        public Provider packsProvider;
        public Provider addDeviceSummaryViewModelProvider;
        public Provider networkStatusCheckerProvider;
        public Provider dialogProvider;
        public Provider sessionStoreProvider;
        public Provider networkStatusMonitorProvider;
        public Provider configProvider;
        public Provider tokenServiceProvider;
        public Provider coverageRepositoryProvider;
        public Provider loginConfigProvider;
        public Provider coverageLocatorProvider;
        public Provider stringsProvider;
        public Provider loginUtilsProvider;
        public Provider coverageViewModelProvider;
        public Provider subscriptionSwitcherProvider;
        public Provider coverageMapViewModelProvider;
        public Provider subscriptionSwitcherViewModelProvider;
        public Provider emailLoginRepositoryProvider;
        public Provider permissionsProvider;
        public Provider orderFormatterProvider;
        public Provider emailChangeRepositoryProvider;
        public Provider connectionServiceProvider;
        public app.di2.AppModule appModule;

        // Builds the feature factories on top of the shared providers set up elsewhere in this component.
        public final void initializeFeatureProviders(app.di2.AppModule module, app.di2.NetworkModule networkModule, Application application) {
            // Every provider passed here is one this method never assigns. This step therefore
            // depends only on state set before the call, not on its position within the method.
            homeViewModelProvider = home.HomeViewModel_Factory.create(featureToggleProvider, accountProvider, tariffProvider, packsProvider, subscriptionProvider, dialogProvider, analyticsProvider, configProvider, overviewProvider, errorHandlerProvider, trackingProvider);
            contractSummaryViewModelProvider = mycontract.ContractSummaryViewModel_Factory.create(customerDataProvider, trackingProvider, errorHandlerProvider, schedulersProvider);
            contractDetailsViewModelProvider = mycontract.ContractDetailsViewModel_Factory.create(errorHandlerProvider, contextProvider, customerDataProvider, schedulersProvider, trackingProvider, configProvider);
            // Nested assignment: the data source factory is wrapped with MemoizingProvider.of and
            // stored in contractDataSourceProvider. That same wrapped instance becomes the
            // ContractRepository factory's dependency, and the repository factory is wrapped in
            // turn. Both fields are set once the statement finishes, and the contract view model
            // below receives exactly these two objects.
            contractRepositoryProvider = providers.MemoizingProvider.of(quadalia.myo2.arch.repository.ContractRepository_Factory.create(contractDataSourceProvider = providers.MemoizingProvider.of(quadalia.myo2.arch.repository.ContractDataSource_Factory.create(apiClientProvider)),
                    schedulersProvider));
            // Same pattern as the contract pair. The local tariffRepository is just the field's
            // new value, so passing the local or the field hands over the same object.
            // tariffProvider is a separate field that this method does not set, and
            // ContractViewModel receives both.
            Provider tariffRepository = tariffRepositoryProvider = providers.MemoizingProvider.of(quadalia.myo2.arch.repository.TariffRepository_Factory.create(tariffDataSourceProvider = providers.MemoizingProvider.of(quadalia.myo2.arch.repository.TariffDataSource_Factory.create(apiClientProvider)),
                    schedulersProvider));
            // Must stay after the two wrapped repository statements above. If moved earlier,
            // contractRepositoryProvider and contractDataSourceProvider would still hold whatever
            // they held before this method ran.
            contractViewModelProvider = mycontract.ContractViewModel_Factory.create(errorHandlerProvider, tariffProvider, contractRepositoryProvider, contractDataSourceProvider, tariffRepository, userSessionProvider, trackingProvider, subscriptionProvider, appStateProvider, schedulersProvider);
            contractOptionsViewModelProvider = mycontract.ContractOptionsViewModel_Factory.create(subscriptionProvider, contractProvider, errorHandlerProvider, trackingProvider);
            usageSummaryViewModelProvider = usage.UsageSummaryViewModel_Factory.create(errorHandlerProvider, trackingProvider, subscriptionProvider);
            // The create result is stored in the raw Provider field and cast back to
            // UsageViewModel_Factory, so the next statement can be given the factory with its
            // concrete type. The cast throws ClassCastException if create ever returns another
            // Provider type. UsageMonitorConfig_Factory.create() is called inline instead of
            // coming from a field.
            usage.UsageViewModel_Factory usageViewModelFactory = (usage.UsageViewModel_Factory) (usageViewModelProvider = usage.UsageViewModel_Factory.create(customerDataProvider, networkInfoProvider, schedulersProvider, notificationProvider, quadalia.myo2.mibevo.UsageMonitorConfig_Factory.create(), clockProvider, cacheProvider, userSessionProvider, subscriptionProvider,
                    errorHandlerProvider, trackingProvider, accountProvider, tariffProvider));
            // Receives the usage view model factory built in the previous statement rather than a
            // field set elsewhere, so the two statements must keep this order.
            usageDetailsViewModelProvider = app.mibevo.UsageDetailsViewModel_Factory.create(subscriptionProvider, usageViewModelFactory, stringsProvider, customerDataProvider, trackingProvider);
            billsViewModelProvider = bills.BillsViewModel_Factory.create(navigatorProvider, subscriptionProvider, resourcesProvider, customerDataProvider, environmentProvider, featureToggleProvider, tariffProvider, errorHandlerProvider, billingProvider, packsProvider, schedulersProvider, accountProvider);
            billDetailsViewModelProvider = bills.BillDetailsViewModel_Factory.create(contextProvider, subscriptionProvider, customerDataProvider, tariffProvider, errorHandlerProvider, billingProvider, accountProvider);
            // Gets its own inline UsageMonitorConfig_Factory.create() result. Neither this result
            // nor the one given to the usage view model is kept in a field, so neither is shared
            // through the component.
            addDeviceViewModelProvider = quadalia.myo2.udp.adddevice.AddDeviceViewModel_Factory.create(customerDataProvider, deviceListProvider, contractProvider, subscriptionProvider, schedulersProvider, contextProvider, formatterProvider, quadalia.myo2.mibevo.UsageMonitorConfig_Factory.create(), networkInfoProvider);
            deviceOffersUseCaseProvider = devices.DeviceOffersUseCase_Factory.create(subscriptionProvider, contractProvider, trackingProvider, errorHandlerProvider);
            // Cast back from the raw field so the offers view model can receive the catalog
            // factory with its concrete type. The offers and catalog use cases are both built just
            // before the view model that consumes them, so these three statements keep this order.
            devices.DeviceCatalogUseCase_Factory deviceCatalogFactory = (devices.DeviceCatalogUseCase_Factory) (deviceCatalogUseCaseProvider = devices.DeviceCatalogUseCase_Factory.create(subscriptionProvider, customerDataProvider, trackingProvider, errorHandlerProvider, formatterProvider, schedulersProvider));
            addDeviceOffersViewModelProvider = quadalia.myo2.udp.adddevice.AddDeviceOffersViewModel_Factory.create(subscriptionProvider, customerDataProvider, errorHandlerProvider, contextProvider, schedulersProvider, deviceOffersUseCaseProvider, deviceCatalogFactory);
            cancellationViewModelProvider = quadalia.myo2.udp.cancellation.CancellationViewModel_Factory.create(contextProvider, customerDataProvider, packsProvider, subscriptionProvider, trackingProvider, navigatorProvider, ordersDataProvider);
            // Start of a chain: the resolver needs remoteConfigProvider, the link handler needs
            // the resolver, and the cancellation confirm view model needs the handler. Each cast
            // local passes on the exact instance just stored in its field.
            webcontent.WebLinkResolver_Factory webLinkResolverFactory = (webcontent.WebLinkResolver_Factory) (webLinkResolverProvider = webcontent.WebLinkResolver_Factory.create(remoteConfigProvider));
            links.LinkHandler_Factory linkHandlerFactory = (links.LinkHandler_Factory) (linkHandlerProvider = links.LinkHandler_Factory.create(preferencesProvider, contextProvider, webLinkResolverFactory));
            // linkHandlerFactory here and linkHandlerProvider in later statements refer to the
            // same object, because both come from the single assignment in the previous statement.
            cancellationConfirmViewModelProvider = quadalia.myo2.udp.cancellation.CancellationConfirmViewModel_Factory.create(contextProvider, customerDataProvider, trackingProvider, linkHandlerFactory, errorHandlerProvider);
            // Stored without MemoizingProvider.of. Its only reader in this method is the
            // add-device summary view model below.
            addDeviceRepositoryProvider = quadalia.myo2.udp.adddevice.repository.AddDeviceRepository_Factory.create(apiClientProvider);
            // Created immediately before the add-device summary view model, its only consumer in
            // this method, which takes the helper as the cast factory.
            quadalia.myo2.utils.order.OrderStatusHelper_Factory orderStatusHelperFactory = (quadalia.myo2.utils.order.OrderStatusHelper_Factory) (orderStatusHelperProvider = quadalia.myo2.utils.order.OrderStatusHelper_Factory.create(customerDataProvider));
            addDeviceSummaryViewModelProvider = quadalia.myo2.udp.adddevice.AddDeviceSummaryViewModel_Factory.create(contextProvider, schedulersProvider, deviceListProvider, addDeviceRepositoryProvider, contractProvider, subscriptionProvider, trackingProvider, formatterProvider, errorHandlerProvider, customerDataProvider, orderStatusHelperFactory);
            // First factory here that reads the module parameter. The store factory gets whatever
            // module is passed in, not the appModule field.
            sessionStoreProvider = providers.MemoizingProvider.of(modules.AppModule_ProvideSessionStoreFactory.create(module, preferencesProvider));
            // TokenService_Factory.create takes no providers, so the token service has no
            // dependencies in this graph. The wrapped result is later read by login utils, the
            // authentication manager and the credentials view model.
            tokenServiceProvider = providers.MemoizingProvider.of(quadalia.myo2.arch.services.TokenService_Factory.create());
            // Also reads the module parameter. The local loginConfig and the field hold the same
            // wrapped provider.
            Provider loginConfig = loginConfigProvider = providers.MemoizingProvider.of(modules.AppModule_ProvideLoginConfigFactory.create(module));
            // Needs sessionStoreProvider, tokenServiceProvider and loginConfig, all wrapped in the
            // three statements just above, plus loginStateProvider, which this method never sets.
            // Many later factories take login utils, such as the subscription switcher, checkout,
            // sign-in method, credentials confirm, username, email, registration done, recovery
            // confirm, push registration and orders ones. This statement must therefore stay ahead
            // of them.
            Provider loginUtils = loginUtilsProvider = providers.MemoizingProvider.of(LoginUtils_Factory.create(sessionStoreProvider, contextProvider, errorHandlerProvider, tokenServiceProvider, loginConfig, loginStateProvider));
            // Passes loginUtils and customerDataProvider among its dependencies. The cast local
            // then hands the switcher factory itself to the switcher view model in the next
            // statement.
            quadalia.myo2.udp.switcher.SubscriptionSwitcher_Factory switcherFactory = (quadalia.myo2.udp.switcher.SubscriptionSwitcher_Factory) (subscriptionSwitcherProvider = quadalia.myo2.udp.switcher.SubscriptionSwitcher_Factory.create(accountProvider,
                    tariffProvider, subscriptionProvider, errorHandlerProvider, trackingProvider, contextProvider, schedulersProvider, loginUtils, appStateProvider, customerDataProvider));
            subscriptionSwitcherViewModelProvider = quadalia.myo2.udp.switcher.SubscriptionSwitcherViewModel_Factory.create(subscriptionProvider, switcherFactory, userSessionProvider, contextProvider, customerDataProvider, errorHandlerProvider, appStateProvider);
            orderFormatterProvider = quadalia.myo2.utils.order.OrderFormatter_Factory.create(customerDataProvider, formatterProvider);
            // Takes the field forms linkHandlerProvider and loginUtilsProvider, which hold the
            // same objects as the locals created earlier. CheckoutService_Factory.create() is
            // built inline and kept in no field.
            addDeviceCheckoutViewModelProvider = quadalia.myo2.udp.adddevice.AddDeviceCheckoutViewModel_Factory.create(trackingProvider, contextProvider, subscriptionProvider, customerDataProvider, remoteConfigProvider, quadalia.myo2.arch.services.CheckoutService_Factory.create(), linkHandlerProvider,
                    errorHandlerProvider, loginUtilsProvider, userSessionProvider, stringsProvider, schedulersProvider, orderFormatterProvider);
            // Wrapped device repository whose only consumer in this method is the add-device
            // details view model in the next statement.
            Provider deviceRepository = deviceRepositoryProvider = providers.MemoizingProvider.of(quadalia.myo2.arch.repository.DeviceRepository_Factory.create(apiClientProvider));
            addDeviceDetailsViewModelProvider = quadalia.myo2.udp.adddevice.AddDeviceDetailsViewModel_Factory.create(trackingProvider, deviceRepository, subscriptionProvider, customerDataProvider, navigatorProvider, errorHandlerProvider, contextProvider);
            settingsViewModelProvider = settings.SettingsViewModel_Factory.create(contextProvider, trackingProvider, schedulersProvider, quadalia.myo2.utils.VersionInfo_Factory.create(), errorHandlerProvider);
            // The cast local goes to the biometric settings view model. The sign-in, sign-in
            // password and sign-in method view models later read the same object through
            // biometricHelperProvider.
            security.BiometricHelper_Factory biometricHelperFactory = (security.BiometricHelper_Factory) (biometricHelperProvider = security.BiometricHelper_Factory.create(contextProvider));
            biometricSettingsViewModelProvider = security.BiometricSettingsViewModel_Factory.create(navigatorProvider, trackingProvider, schedulersProvider, biometricHelperFactory);
            // Wrapped auth state holder, read by most of the sign-in, credentials, email,
            // registration, recovery and OTP view models below, so it must be built before any of
            // them.
            authStateHolderProvider = providers.MemoizingProvider.of(authstate.AuthStateHolder_Factory.create(customerDataProvider, schedulersProvider));
            // Unlike the neighbouring auth services, this factory is stored without
            // MemoizingProvider.of. The authentication manager, registration manager, OTP and
            // credentials view models all receive this unwrapped factory.
            connectionServiceProvider = ConnectionService_Factory.create(contextProvider);
            authRepositoryProvider = providers.MemoizingProvider.of(quadalia.myo2.arch.repository.AuthRepository_Factory.create(apiClientProvider));
            loginRepositoryProvider = providers.MemoizingProvider.of(loginapi.LoginRepository_Factory.create(apiClientProvider));
            Provider oauthRepository = oauthRepositoryProvider = providers.MemoizingProvider.of(quadalia.myo2.arch.repository.OAuthRepository_Factory.create(apiClientProvider));
            // Takes the three wrapped repositories created just above, plus the connection service
            // and token service, so all of those assignments must precede it. The result is
            // wrapped, and the sign-in view models share it.
            Provider authenticationManager = authenticationManagerProvider = providers.MemoizingProvider.of(authflow.AuthenticationManager_Factory.create(customerDataProvider, connectionServiceProvider, authRepositoryProvider, loginRepositoryProvider, oauthRepository, errorHandlerProvider, tokenServiceProvider));
            // Receives the local authenticationManager. The sign-in password and sign-in method
            // view models read the same object from the field.
            signInViewModelProvider = signin.SignInViewModel_Factory.create(appInfoProvider, customerDataProvider, authStateHolderProvider, authenticationManager, trackingProvider, errorHandlerProvider, schedulersProvider, biometricHelperProvider);
            signInPasswordViewModelProvider = signin.SignInPasswordViewModel_Factory.create(contextProvider, navigatorProvider, authStateHolderProvider, authenticationManagerProvider, customerDataProvider, trackingProvider, formatterProvider, errorHandlerProvider, schedulersProvider, biometricHelperProvider);
            // Wrapped auto-login handler whose only consumer here is the sign-in method view
            // model. DeviceInfo_Factory.create() is supplied inline in that call.
            Provider autoLoginHandler = autoLoginHandlerProvider = providers.MemoizingProvider.of(autologin.AutoLoginHandler_Factory.create(customerDataProvider, schedulersProvider));
            signInMethodViewModelProvider = signin.SignInMethodViewModel_Factory.create(contextProvider, navigatorProvider, autoLoginHandler, customerDataProvider, authStateHolderProvider, authenticationManagerProvider, trackingProvider, formatterProvider, sessionStoreProvider, loginUtilsProvider, schedulersProvider, errorHandlerProvider,
                    quadalia.myo2.utils.DeviceInfo_Factory.create(), biometricHelperProvider);
            // OTP view model reads oauthRepositoryProvider and connectionServiceProvider, both
            // assigned in the auth block above, so it must follow that block.
            otpViewModelProvider = otp.OtpViewModel_Factory.create(oauthRepositoryProvider, navigatorProvider, contextProvider, schedulersProvider, connectionServiceProvider, authStateHolderProvider, appStateProvider, errorHandlerProvider);
            credentialsViewModelProvider = credentials.CredentialsViewModel_Factory.create(oauthRepositoryProvider, formatterProvider, contextProvider, appInfoProvider, trackingProvider, schedulersProvider, connectionServiceProvider, authStateHolderProvider, customerDataProvider, errorHandlerProvider, tokenServiceProvider);
            credentialsConfirmViewModelProvider = credentials.CredentialsConfirmViewModel_Factory.create(oauthRepositoryProvider, contextProvider, loginUtilsProvider, sessionStoreProvider, schedulersProvider, connectionServiceProvider, authStateHolderProvider, trackingProvider, formatterProvider, errorHandlerProvider, customerDataProvider);
            // Stored unwrapped and cast back so the password change view model receives the
            // concrete repository factory in the next statement.
            loginapi.PasswordRepository_Factory passwordRepositoryFactory = (loginapi.PasswordRepository_Factory) (passwordRepositoryProvider = loginapi.PasswordRepository_Factory.create(apiClientProvider));
            passwordChangeViewModelProvider = credentials.PasswordChangeViewModel_Factory.create(contextProvider, schedulersProvider, navigatorProvider, passwordRepositoryFactory, trackingProvider, authStateHolderProvider);
            // Same cast-and-pass pattern for the username repository, which only the username view
            // model consumes here.
            loginapi.UsernameRepository_Factory usernameRepositoryFactory = (loginapi.UsernameRepository_Factory) (usernameRepositoryProvider = loginapi.UsernameRepository_Factory.create(apiClientProvider));
            usernameViewModelProvider = credentials.UsernameViewModel_Factory.create(contextProvider, schedulersProvider, usernameRepositoryFactory, sessionStoreProvider, loginUtilsProvider, navigatorProvider, trackingProvider);
            // Wrapped email repository. It is read here by the email credentials view model and
            // later by the email login view model.
            emailRepositoryProvider = providers.MemoizingProvider.of(emaillogin.EmailRepository_Factory.create(apiClientProvider));
            // Unwrapped verification repository. The email credentials view model gets the cast
            // local, and the verification and change view models below read the same object
            // through the field.
            emaillogin.EmailVerificationRepository_Factory emailVerificationRepositoryFactory = (emaillogin.EmailVerificationRepository_Factory) (emailVerificationRepositoryProvider = emaillogin.EmailVerificationRepository_Factory.create(apiClientProvider));
            emailCredentialsViewModelProvider = credentials.EmailCredentialsViewModel_Factory.create(contextProvider, customerDataProvider, authStateHolderProvider, trackingProvider, formatterProvider, loginUtilsProvider, errorHandlerProvider, dialogProvider, emailRepositoryProvider, emailVerificationRepositoryFactory, schedulersProvider);
            // Registration manager takes the connection service and the auth, OAuth and login
            // repositories, all set in the auth block above, so it must stay below that block. The
            // registration view model receives this wrapped result through the local.
            Provider registrationManager = registrationManagerProvider = providers.MemoizingProvider.of(registration.RegistrationManager_Factory.create(connectionServiceProvider, authRepositoryProvider, oauthRepositoryProvider, loginRepositoryProvider));
            registrationViewModelProvider = onboarding.RegistrationViewModel_Factory.create(navigatorProvider, appInfoProvider, customerDataProvider, authStateHolderProvider, trackingProvider, formatterProvider, errorHandlerProvider, registrationManager, dialogProvider, schedulersProvider);
            registrationDoneViewModelProvider = onboarding.RegistrationDoneViewModel_Factory.create(trackingProvider, sessionStoreProvider, loginUtilsProvider, errorHandlerProvider);
            // Cast so the registration code view model can receive the concrete repository
            // factory. Nothing else in this method reads registrationRepositoryProvider.
            loginapi.RegistrationRepository_Factory registrationRepositoryFactory = (loginapi.RegistrationRepository_Factory) (registrationRepositoryProvider = loginapi.RegistrationRepository_Factory.create(apiClientProvider));
            registrationCodeViewModelProvider = onboarding.RegistrationCodeViewModel_Factory.create(navigatorProvider, trackingProvider, errorHandlerProvider, registrationRepositoryFactory);
            // The recovery view model takes the cast local and the recovery confirm view model
            // takes the field. Both therefore depend on one repository factory instance.
            quadalia.myo2.arch.repository.RecoveryRepository_Factory recoveryRepositoryFactory = (quadalia.myo2.arch.repository.RecoveryRepository_Factory) (recoveryRepositoryProvider = quadalia.myo2.arch.repository.RecoveryRepository_Factory.create(apiClientProvider));
            recoveryViewModelProvider = recovery.RecoveryViewModel_Factory.create(errorHandlerProvider, recoveryRepositoryFactory, formatterProvider, navigatorProvider, trackingProvider);
            recoveryConfirmViewModelProvider = recovery.RecoveryConfirmViewModel_Factory.create(schedulersProvider, recoveryRepositoryProvider, loginUtilsProvider, authStateHolderProvider, contextProvider, trackingProvider);
            // Consent block: both repositories, the store and the config are wrapped before the
            // consent view model that reads all four is built.
            consentRepositoryProvider = providers.MemoizingProvider.of(consent.ConsentRepository_Factory.create(apiClientProvider));
            consentTextRepositoryProvider = providers.MemoizingProvider.of(consent.ConsentTextRepository_Factory.create(apiClientProvider));
            consentStoreProvider = providers.MemoizingProvider.of(consentflow.ConsentStore_Factory.create(subscriptionProvider, appInfoProvider));
            Provider consentConfig = consentConfigProvider = providers.MemoizingProvider.of(consentflow.ConsentConfig_Factory.create(subscriptionProvider, resourcesProvider, environmentProvider));
            consentViewModelProvider = consentflow.ConsentViewModel_Factory.create(consentRepositoryProvider, consentTextRepositoryProvider, navigatorProvider, customerDataProvider, consentStoreProvider, trackingProvider, subscriptionProvider, contractProvider, consentConfig, contextProvider, formatterProvider);
            // The local is named msisdnRepository but holds the same object stored in
            // veldeRiaRepositoryProvider. VeldeRiaViewModel gets the local, and the edit and
            // verify view models get the field.
            Provider msisdnRepository = veldeRiaRepositoryProvider = providers.MemoizingProvider.of(msisdn.VeldeRiaRepository_Factory.create(apiClientProvider));
            veldeRiaViewModelProvider = quadalia.myo2.authentication.veldeRia.VeldeRiaViewModel_Factory.create(schedulersProvider, msisdnRepository, formatterProvider, trackingProvider, customerDataProvider, navigatorProvider, errorHandlerProvider, dialogProvider, contextProvider);
            veldeRiaEditViewModelProvider = quadalia.myo2.authentication.veldeRia.VeldeRiaEditViewModel_Factory.create(schedulersProvider, veldeRiaRepositoryProvider, trackingProvider, formatterProvider, customerDataProvider, errorHandlerProvider, navigatorProvider, dialogProvider);
            veldeRiaVerifyViewModelProvider = quadalia.myo2.authentication.veldeRia.VeldeRiaVerifyViewModel_Factory.create(customerDataProvider, formatterProvider, veldeRiaRepositoryProvider, dialogProvider, navigatorProvider, errorHandlerProvider);
            // Reads linkHandlerProvider and remoteConfigProvider. The first is assigned earlier in
            // this method, the second never is.
            veldeRiaInfoViewModelProvider = quadalia.myo2.authentication.veldeRia.VeldeRiaInfoViewModel_Factory.create(resourcesProvider, remoteConfigProvider, linkHandlerProvider, errorHandlerProvider);
            // Start of a second chain: the checker feeds the monitor, and both feed the coverage
            // repository. The repository receives the checker through its field and the monitor
            // through the cast local.
            network.NetworkStatusChecker_Factory networkStatusCheckerFactory = (network.NetworkStatusChecker_Factory) (networkStatusCheckerProvider = network.NetworkStatusChecker_Factory.create(subscriptionProvider, userSessionProvider, contextProvider));
            network.NetworkStatusMonitor_Factory networkStatusMonitorFactory = (network.NetworkStatusMonitor_Factory) (networkStatusMonitorProvider = network.NetworkStatusMonitor_Factory.create(networkInfoProvider, contextProvider, networkStatusCheckerFactory));
            coverageRepositoryProvider = coverage.CoverageRepository_Factory.create(networkInfoProvider, networkStatusCheckerProvider, networkStatusMonitorFactory, permissionsProvider, customerDataProvider, schedulersProvider, subscriptionProvider, trackingProvider, errorHandlerProvider, appStateProvider);
            // The locator is passed as its cast local into the coverage view model factory in the
            // next statement.
            coverage.CoverageLocator_Factory coverageLocatorFactory = (coverage.CoverageLocator_Factory) (coverageLocatorProvider = coverage.CoverageLocator_Factory.create(userSessionProvider, subscriptionProvider));
            // The coverage view model factory is created inside the argument list and stored in
            // coverageViewModelProvider as a side effect. The map view model factory receives that
            // same instance, so both fields are set once the statement ends.
            coverageMapViewModelProvider = coverage.CoverageMapViewModel_Factory.create(coverageViewModelProvider = coverage.CoverageViewModel_Factory.create(coverageRepositoryProvider, coverageLocatorFactory, errorHandlerProvider, userSessionProvider, subscriptionProvider, schedulersProvider), customerDataProvider);
            // The email login and email change repositories are stored unwrapped. Both are read
            // only by the email login view model in this method.
            emailLoginRepositoryProvider = emaillogin.EmailLoginRepository_Factory.create(apiClientProvider);
            emailChangeRepositoryProvider = emaillogin.EmailChangeRepository_Factory.create(apiClientProvider);
            // The cast local is given to the email login view model. The verification, change and
            // reset view models read the same validator through emailValidatorProvider.
            emailvalidation.EmailValidator_Factory emailValidatorFactory = (emailvalidation.EmailValidator_Factory) (emailValidatorProvider = emailvalidation.EmailValidator_Factory.create(contextProvider, navigatorProvider, schedulersProvider));
            emailLoginViewModelProvider = quadalia.myo2.customer.login_email.viewmodel.EmailLoginViewModel_Factory.create(contextProvider, navigatorProvider, errorHandlerProvider, emailLoginRepositoryProvider, formatterProvider, emailChangeRepositoryProvider, emailRepositoryProvider, authStateHolderProvider, schedulersProvider, emailValidatorFactory, dialogProvider, subscriptionProvider,
                    contractProvider, loginUtilsProvider);
            // Local alias of contextProvider. The verification view model factory receives it in
            // two argument positions, so both parameters get the very same provider.
            Provider context = contextProvider;
            emailVerificationViewModelProvider = quadalia.myo2.customer.login_email.viewmodel.EmailVerificationViewModel_Factory.create(context, schedulersProvider, trackingProvider, errorHandlerProvider, emailVerificationRepositoryProvider, formatterProvider, context, authStateHolderProvider, emailValidatorProvider);
            emailChangeViewModelProvider = quadalia.myo2.customer.login_email.viewmodel.EmailChangeViewModel_Factory.create(formatterProvider, customerDataProvider, emailVerificationRepositoryProvider, emailValidatorProvider, trackingProvider, linkHandlerProvider, contextProvider, authStateHolderProvider, schedulersProvider, dialogProvider);
            emailInfoViewModelProvider = quadalia.myo2.customer.login_email.viewmodel.EmailInfoViewModel_Factory.create(customerDataProvider, linkHandlerProvider, schedulersProvider, errorHandlerProvider);
            // The reset repository factory is created and stored in emailResetRepositoryProvider
            // inside the argument list. The reset view model is its only consumer here.
            emailResetViewModelProvider = quadalia.myo2.customer.login_email.viewmodel.EmailResetViewModel_Factory.create(emailResetRepositoryProvider = emaillogin.EmailResetRepository_Factory.create(apiClientProvider), formatterProvider, contextProvider, authStateHolderProvider, emailValidatorProvider, schedulersProvider);
            // Push registration reads loginUtilsProvider, so it must follow the login utils
            // statement. PushTokenStore_Factory.create() is supplied inline and kept in no field.
            pushRegistrationProvider = push.PushRegistration_Factory.create(appInfoProvider, subscriptionProvider, accountProvider, userSessionProvider, push.PushTokenStore_Factory.create(), errorHandlerProvider, loginUtilsProvider);
            profileViewModelProvider = profile.ProfileViewModel_Factory.create(customerDataProvider, trackingProvider, errorHandlerProvider, contextProvider, subscriptionProvider, navigatorProvider);
            // Wrapped order repository. The orders view model receives it through the local, while
            // the order details view model is built without it.
            Provider orderRepository = orderRepositoryProvider = providers.MemoizingProvider.of(ordersapi.OrderRepository_Factory.create(apiClientProvider));
            ordersViewModelProvider = orders.OrdersViewModel_Factory.create(ordersDataProvider, contextProvider, customerDataProvider, navigatorProvider, trackingProvider, contractProvider, subscriptionProvider, formatterProvider, schedulersProvider, errorHandlerProvider, orderRepository, featureToggleProvider, loginUtilsProvider);
            orderDetailsViewModelProvider = orders.OrderDetailsViewModel_Factory.create(ordersDataProvider, contextProvider, customerDataProvider, trackingProvider, linkHandlerProvider, formatterProvider, errorHandlerProvider);
            // The inbox repository factory is created inside the argument list and stored as a
            // side effect. The view model then also receives configProvider, schedulersProvider,
            // stringsProvider, subscriptionProvider and customerDataProvider directly, the same
            // providers already given to the repository.
            inboxViewModelProvider = inbox.InboxViewModel_Factory.create(inboxRepositoryProvider = inbox.InboxRepository_Factory.create(stringsProvider, subscriptionProvider, schedulersProvider, configProvider, customerDataProvider), configProvider, schedulersProvider, stringsProvider, subscriptionProvider, customerDataProvider, appStateProvider);
            aboutViewModelProvider = about.AboutViewModel_Factory.create(contextProvider, appInfoProvider, customerDataProvider, schedulersProvider);
            // Last step. Nothing else in this method reads syleRoServiceProvider, so its position
            // does not affect the other factories.
            syleRoServiceProvider = providers.MemoizingProvider.of(quadalia.myo2.contract.pin_puk_view.api.SyleRoService_Factory.create(apiClientProvider));
        }
    }
}
