/*
 * Builds navigation targets for two pages of the forgotten-password flow and packs each page's
 * inputs into named navigation parameters. The class has only static helpers, and its private
 * constructor prevents instances.
 */
package quadalia.myo2.authentication.forgottenpassword.navigation;

import androidx.annotation.Nullable;

import quadalia.myo2.app_requests.login.data.FactorType;
import quadalia.myo2.app_requests.login.data.LoginAccountData;
import quadalia.myo2.arch.navigation.parameter.NavigationParameter;
import quadalia.myo2.arch.navigation.parameter.NavigationParameterFactory;
import quadalia.myo2.arch.navigation.targets.NavigationFragmentTarget;

public class ForgottenPasswordTargets {
    private ForgottenPasswordTargets() {
    }

    public static NavigationFragmentTarget toResetPasswordFragment(@Nullable String login, @Nullable String tempPw, @Nullable FactorType factorType) {
        // The page is identified by the enum's ordinal, so reordering ForgottenPasswordPage
        // changes which page this target opens. The three nullable values go under fixed string
        // keys even when they are null, so any reader has to use the same spellings.
        return NavigationFragmentTarget.to(
                ForgottenPasswordPage.RESET_PASSWORD_PAGE.ordinal(),
                true,
                new NavigationParameter[]{
                        NavigationParameterFactory.create("login_name_key", login),
                        NavigationParameterFactory.create("token_key", tempPw),
                        NavigationParameterFactory.create("authenticationFactor", factorType)
                }
        );
    }

    public static NavigationFragmentTarget toResetTypeFragment(@Nullable LoginAccountData loginAccountData) {
        // Wraps a single LoginAccountData, which may be null, under the loginAccountData key. It
        // passes the same true flag as the reset-password target.
        return NavigationFragmentTarget.to(
                ForgottenPasswordPage.RESET_TYPE_PAGE.ordinal(),
                true,
                new NavigationParameter[]{
                        NavigationParameterFactory.create("loginAccountData", loginAccountData)
                }
        );
    }


}
