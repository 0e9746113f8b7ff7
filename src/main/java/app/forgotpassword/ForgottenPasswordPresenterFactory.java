/*
 * Builds ForgottenPasswordDialogs objects from four providers. get pulls one value from each
 * provider, casts it to the matching constructor parameter type and passes the four values to
 * newInstance, which calls the constructor. create wraps the same four providers in a new factory.
 */
package app.forgotpassword;

import analytics2.AnalyticsTracker;

import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.authentication.forgottenpassword.ForgottenPasswordDialogs;
import quadalia.myo2.authentication.forgottenpassword.PasswordFlowKeys;

import dialogs.DialogService;

import di.factory.Factory;

import javax.inject.Provider;

public final class ForgottenPasswordPresenterFactory implements Factory {

	/**
	 * The field names do not say what each provider yields: formProvider gives the DialogService,
	 * sessionProvider the AnalyticsTracker, serviceProvider the StringResourceFormatter and
	 * dataProvider the PasswordFlowKeys.
	 */
	public final Provider formProvider;
	public final Provider sessionProvider;
	public final Provider serviceProvider;
	public final Provider dataProvider;

	public ForgottenPasswordPresenterFactory(Provider formProvider, Provider sessionProvider, Provider serviceProvider, Provider dataProvider) {
		this.formProvider = formProvider;
		this.sessionProvider = sessionProvider;
		this.serviceProvider = serviceProvider;
		this.dataProvider = dataProvider;
	}

	@Override
	public ForgottenPasswordDialogs get() {
		// Values are matched to newInstance by position, so the provider order here must follow
		// its parameter order. Every call asks all four providers again and builds a new dialogs
		// object.
		return newInstance((DialogService) formProvider.get(), (AnalyticsTracker) sessionProvider.get(), (StringResourceFormatter) serviceProvider.get(), (PasswordFlowKeys) dataProvider.get());
	}

	public static ForgottenPasswordPresenterFactory create(final Provider formProvider, final Provider sessionProvider, final Provider serviceProvider, final Provider dataProvider) {
		return new ForgottenPasswordPresenterFactory(formProvider, sessionProvider, serviceProvider, dataProvider);
	}

	public static ForgottenPasswordDialogs newInstance(DialogService dialogs, AnalyticsTracker tracker, StringResourceFormatter strings, PasswordFlowKeys passwordFlowKeys) {
		return new ForgottenPasswordDialogs(dialogs, tracker, strings, passwordFlowKeys);
	}
}
