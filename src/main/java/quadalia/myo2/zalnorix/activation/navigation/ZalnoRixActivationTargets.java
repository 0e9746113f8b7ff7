/*
 * Builds a NavigationFragmentTarget for each page of the activation flow and attaches the values
 * the target page reads from its arguments as named parameters. Most pages get the shared
 * persistent model under "esc_persistent_model". The entry page instead gets the order ids and
 * both SIM models, and the SEPA details page gets the customer data. Error, failure and waiting
 * pass false as the second argument to NavigationFragmentTarget.to, and every other target passes
 * true.
 */
package quadalia.myo2.zalnorix.activation.navigation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.arch.navigation.parameter.NavigationParameterFactory;
import quadalia.myo2.arch.navigation.targets.NavigationFragmentTarget;
import quadalia.myo2.zalnorix.activation.utils.ZalnoRixActivationPersistentModel;
import quadalia.myo2.order.esc.EscAlert;
import quadalia.myo2.udp.common.UnifiedSimCardModel;

/**
 * Builds navigation targets for the activation flow. Each page id is the ordinal of the matching
 * ZalnoRixActivationPage constant.
 */
public class ZalnoRixActivationTargets {

    public static NavigationFragmentTarget toConfirmationPage(@NonNull ZalnoRixActivationPersistentModel persistentModel) {
        return NavigationFragmentTarget.to(ZalnoRixActivationPage.CONFIRMATION.ordinal(),
                true,
                NavigationParameterFactory.create("esc_persistent_model", persistentModel));
    }

    /**
     * These keys are the same ones ZalnoRixSepaConfirmViewModel reads from its own arguments, and
     * that view model forwards those values unchanged here once its submit succeeds. secondCard is
     * the only nullable argument and is passed on as given.
     */
    public static NavigationFragmentTarget toEntryPage(@NonNull String orderId, @NonNull String frontendOrderId, @NonNull UnifiedSimCardModel firstCard, @Nullable UnifiedSimCardModel secondCard) {
        return NavigationFragmentTarget.to(ZalnoRixActivationPage.ENTRY.ordinal(),
                true,
                NavigationParameterFactory.create("order_id", orderId),
                NavigationParameterFactory.create("frontend_order_id", frontendOrderId),
                NavigationParameterFactory.create("first_sim", firstCard),
                NavigationParameterFactory.create("second_sim", secondCard)
        );
    }

    public static NavigationFragmentTarget toErrorPage(@NonNull ZalnoRixActivationPersistentModel persistentModel) {
        return NavigationFragmentTarget.to(ZalnoRixActivationPage.ERROR.ordinal(),
                false,
                NavigationParameterFactory.create("esc_persistent_model", persistentModel)
        );
    }

    public static NavigationFragmentTarget toFailurePage(@NonNull ZalnoRixActivationPersistentModel persistentModel) {
        return NavigationFragmentTarget.to(ZalnoRixActivationPage.FAILURE.ordinal(),
                false,
                NavigationParameterFactory.create("esc_persistent_model", persistentModel)
        );
    }

    public static NavigationFragmentTarget toLabelPage(@NonNull ZalnoRixActivationPersistentModel persistentModel) {
        return NavigationFragmentTarget.to(ZalnoRixActivationPage.LABEL.ordinal(),
                true,
                NavigationParameterFactory.create("esc_persistent_model", persistentModel));
    }

    public static NavigationFragmentTarget toSendSmsPage(@NonNull ZalnoRixActivationPersistentModel persistentModel) {
        return NavigationFragmentTarget.to(ZalnoRixActivationPage.SEND_SMS.ordinal(),
                true,
                NavigationParameterFactory.create("esc_persistent_model", persistentModel));
    }

    /**
     * ZalnoRixSepaDetailsViewModel reads this "customer_data" entry and fills its rows, footer and
     * creditor identifier only when it is a Customer with an account.
     */
    public static NavigationFragmentTarget toSepaDetails(@NonNull Customer customerData) {
        return NavigationFragmentTarget.to(ZalnoRixActivationPage.SEPA_DETAILS.ordinal(),
                true,
                NavigationParameterFactory.create("customer_data", customerData)
        );
    }

    /**
     * alert is not annotated and goes under "error_screen" beside the persistent model. Apart from
     * the entry page, this is the only target that carries more than one parameter.
     */
    public static NavigationFragmentTarget toTwoCardPage(@NonNull ZalnoRixActivationPersistentModel persistentModel, EscAlert alert) {
        return NavigationFragmentTarget.to(ZalnoRixActivationPage.TWO_CARDS.ordinal(),
                true,
                NavigationParameterFactory.create("esc_persistent_model", persistentModel),
                NavigationParameterFactory.create("error_screen", alert)
        );
    }

    public static NavigationFragmentTarget toWaitingPage(@NonNull ZalnoRixActivationPersistentModel persistentModel) {
        return NavigationFragmentTarget.to(ZalnoRixActivationPage.WAITING.ordinal(),
                false,
                NavigationParameterFactory.create("esc_persistent_model", persistentModel)
        );
    }
}
