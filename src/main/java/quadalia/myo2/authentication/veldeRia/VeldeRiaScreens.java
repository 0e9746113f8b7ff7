/*
 * Builds the navigation operations for the later steps of the main-number flow, each an
 * EnumOperation naming a VeldeRiaStep plus keyed arguments. The builders share argument keys, so
 * receiving screens read the subscription, tokens, login name and opened-by-login flag under the
 * same names whichever path led there.
 */
package quadalia.myo2.authentication.veldeRia;

import app.operation.EnumOperation;

import app.state.args.ArgFactory;

import quadalia.myo2.authentication.veldeRia.api.PersonalSubscription;

public abstract class VeldeRiaScreens {
    /**
     * token1 is the token from the subscription list load and token2 the one returned by the
     * main-number post, as ChangeMainNumberAction passes them.
     */
    public static EnumOperation changeMsisdnArgs(PersonalSubscription subscription,
                                                 String token1, String token2,
                                                 String loginName, boolean openedByLogin) {
        return EnumOperation.fromEnum(VeldeRiaStep.CHANGE_MSISDN, true,
                ArgFactory.ofSerializable("SELECTED_PERSONAL_SUBSCRIPTION", subscription),
                ArgFactory.ofString("PERSONAL_SUBSCRIPTION_TOKEN_1", token1),
                ArgFactory.ofString("PERSONAL_SUBSCRIPTION_TOKEN_2", token2),
                ArgFactory.ofString("EXTRA_LOGIN_NAME", loginName),
                ArgFactory.ofBoolean("EXTRA_OPENED_BY_LOGIN", openedByLogin));
    }

    /**
     * Carries only the subscription and the opened-by-login flag, with no tokens or login name.
     */
    public static EnumOperation confirmationArgs(boolean openedByLogin,
                                                 PersonalSubscription subscription) {
        return EnumOperation.fromEnum(VeldeRiaStep.CONFIRMATION, true,
                ArgFactory.ofSerializable("SELECTED_PERSONAL_SUBSCRIPTION", subscription),
                ArgFactory.ofBoolean("EXTRA_OPENED_BY_LOGIN", openedByLogin));
    }

    public static EnumOperation dslSubscriptionArgs(PersonalSubscription subscription,
                                                    String token,
                                                    String loginName, boolean openedByLogin) {
        return EnumOperation.fromEnum(VeldeRiaStep.SET_DSL_SUBSCRIPTION, true,
                ArgFactory.ofSerializable("SELECTED_PERSONAL_SUBSCRIPTION", subscription),
                ArgFactory.ofString("PERSONAL_SUBSCRIPTION_TOKEN_1", token),
                ArgFactory.ofString("EXTRA_LOGIN_NAME", loginName),
                ArgFactory.ofBoolean("EXTRA_OPENED_BY_LOGIN", openedByLogin));
    }
}
