/*
 * Shows a warning alert when the customer account forbids the action passed in as callback. Both
 * the View constructor and the Customer constructor end in applyForbiddenState. The Customer
 * constructor uses the customer's account at once. The View constructor calls bind, which requests
 * CustomerAccount through RDMProvider and applies the state again whenever a different account
 * arrives. applyForbiddenState shows the alert, disables the held view and sets warningVisible for
 * data binding. The alert's title and text come from a CMS object chosen by the block reason.
 */
package quadalia.myo2.utils;

import dialogs.AlertLevel;
import dialogs.AlertManager;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_datamodels.customer.CustomerAccount;
import quadalia.myo2.app_datamodels.customer.ForbiddenUseCase;
import quadalia.myo2.app_requests._base.RDMProvider;
import quadalia.myo2.app_requests._base.RDMResult;
import quadalia.myo2.cms.CMSResourceHelper;

import model.RequestModel;

import app.support.JsonUtils;

import org.hitogo.alert.view.ViewAlertBuilder;
import org.hitogo.core.HitogoContainer;
import org.json.JSONObject;

import app.subscription.model.BlockReason;
import app.subscription.model.ManagementAction;

public class CacsWarningPresenter {

    public Context context;
    public ManagementAction callback;
    public CustomerAccount account;
    public final ObservableBoolean warningVisible = new ObservableBoolean(false);
    public View view;

    public CacsWarningPresenter(Context context, View view, ManagementAction callback) {
        this.view = view;
        bind(context, callback);
    }

    public CacsWarningPresenter(Context context, Customer customer, ManagementAction callback) {
        this.context = context;
        this.callback = callback;
        this.account = customer.getAccount();
        applyForbiddenState();
    }

    /**
     * Leaves context, callback and account null, so nothing is shown until bind supplies them and
     * an account is loaded.
     */
    public CacsWarningPresenter() {
    }

    public ObservableBoolean getWarningVisible() {
        return this.warningVisible;
    }

    /**
     * The reason is matched ignoring case, so "customer_in_fraud" picks "CacsFraud". An unmatched
     * reason, including null, picks "default" in the "cacsStates" CMS group.
     */
    public final JSONObject resolveCacsState(ForbiddenUseCase useCase) {
        String key;
        String reason = useCase.getReason();
        if (BlockReason.CUSTOMER_IN_FRAUD.name().equalsIgnoreCase(reason)) {
            key = "CacsFraud";
        } else if (BlockReason.DEBT_COLLECTOR.name().equalsIgnoreCase(reason)) {
            key = "InOutBoundCollection";
        } else if (BlockReason.O2_COLLECTOR.name().equalsIgnoreCase(reason)) {
            key = "InO2Collections";
        } else {
            key = "default";
        }
        return CMSResourceHelper.getInstance(context).getCMSResourceObjectFrom("cacsStates", key);
    }

    public void bind(Context context, ManagementAction callback) {
        this.context = context;
        this.callback = callback;
        RequestModel[] models = {new CustomerAccount()};
        new RDMProvider(context, models) {
            @Override
            public void onData(RDMResult result) {
                // Only a non-null account that differs from the current one is taken, so repeat
                // deliveries of an equal account do not show the warning again.
                if (result.isFor(CustomerAccount.class) && result.getDataModel() != null && !result.getDataModel().equals(CacsWarningPresenter.this.account)) {
                    CacsWarningPresenter.this.account = (CustomerAccount) result.getDataModel();
                    CacsWarningPresenter.this.applyForbiddenState();
                }
            }
        }.requestModels();
    }

    public final void showForbiddenWarning() {
        String title;
        String message;
        CustomerAccount account = this.account;
        if (account == null) {
            return;
        }
        ForbiddenUseCase useCase = account.getForbiddenUseCase(this.callback);
        if (useCase == null) {
            return;
        }
        JSONObject cacsState = resolveCacsState(useCase);
        if (cacsState != null) {
            title = JsonUtils.getStringOrNull(cacsState, "title");
        } else {
            title = "";
        }
        if (cacsState != null) {
            message = JsonUtils.getStringOrNull(cacsState, "text");
        } else {
            message = "";
        }
        // Both title and text must be non-empty. A missing CMS object gives empty strings and so
        // no alert.
        if (!StringUtils.isNotEmpty(title) || !StringUtils.isNotEmpty(message)) {
            return;
        }
        showWarning(title, message, isFraudUseCase(useCase));
    }

    public final void applyForbiddenState() {
        CustomerAccount customerAccount = this.account;
        // Nothing happens unless an account is loaded and it has a forbidden use case for this
        // callback.
        if (customerAccount == null || !customerAccount.hasForbiddenUseCase(this.callback)) {
            return;
        }
        showForbiddenWarning();
        View view = this.view;
        if (view != null) {
            view.setEnabled(false);
        }
        this.warningVisible.set(true);
    }

    public final boolean isFraudUseCase(ForbiddenUseCase forbiddenUseCase) {
        return BlockReason.CUSTOMER_IN_FRAUD.name().equalsIgnoreCase(forbiddenUseCase.getReason());
    }

    public final void showWarning(String title, String text, boolean isFraud) {
        Context context = this.context;
        // The alert is only built when the context is a HitogoContainer. Otherwise
        // applyForbiddenState still disables the view and sets warningVisible, but no alert
        // appears.
        if (context instanceof HitogoContainer) {
            ViewAlertBuilder asViewAlert = AlertManager.create((HitogoContainer)
                    context).asViewAlert();
            ((ViewAlertBuilder) asViewAlert.withAnimations().setTitle(title).addText(text).asLayoutChild().setTag("CACS_WARNING")).setState(AlertLevel.WARNING);
            if (isFraud) {
                // Fraud warnings get priority 2, while the other reasons keep the builder's own
                // priority.
                asViewAlert.setPriority(2);
            }
            // The alert appears 1000 ms after this call.
            asViewAlert.showDelayed(1000L);
        }
    }
}
