/*
 * Builds EnumOperation values that open the reset password page or the reset type page. Each is
 * identified by its ResetPage ordinal and carries the page's arguments under string keys.
 */
package app.login.reset;

import app.operation.EnumOperation;
import app.state.args.ArgFactory;

import quadalia.myo2.app_requests.login.data.FactorType;
import quadalia.myo2.app_requests.login.data.LoginAccountData;

public abstract class ResetPageFactory {

    public static EnumOperation createResetPasswordPage(String loginName, String token, FactorType
            factorType) {
        // Login name and token go in as strings and the factor type as a Serializable. The
        // receiving page must read the same keys.
        return EnumOperation.of(ResetPage.RESET_PASSWORD_PAGE.ordinal(), true,
                ArgFactory.ofString("login_name_key", loginName),
                ArgFactory.ofString("token_key", token),
                ArgFactory.ofSerializable("authenticationFactor", factorType)
        );
    }

    public static EnumOperation createResetTypePage(LoginAccountData loginAccountData) {
        return EnumOperation.of(ResetPage.RESET_TYPE_PAGE.ordinal(), true,
                ArgFactory.ofSerializable("loginAccountData", loginAccountData));
    }
}
