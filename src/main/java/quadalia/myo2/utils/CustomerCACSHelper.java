/*
 * Decides whether the customer's account blocks a given use case and reacts when it does. It sets
 * an observable flag, disables the related view if one exists, and shows a warning alert whose
 * title and text come from a CMS entry chosen by the block reason. Account data arrives either
 * synchronously from a Customer passed to the constructor, or asynchronously through an
 * RDMProvider request started by initialiseCustomerData. In the async case, processing runs again
 * each time a different AccountsEntry is delivered.
 */
package quadalia.myo2.utils;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import dialogs.AlertLevel;
import quadalia.myo2.alerts.AppAlert;
import quadalia.myo2.app_datamodels._base.ForbiddenUseCaseContainer;
import quadalia.myo2.app_datamodels.common.ForbiddenUseCaseEnum;
import app.subscription.model.BlockReason;
import quadalia.myo2.app_datamodels.customer.AccountsEntry;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_datamodels.customer.ForbiddenUseCase;
import quadalia.myo2.app_requests._base.RDMProvider;
import quadalia.myo2.app_requests._base.RDMResult;
import quadalia.myo2.app_utils.JSONUtils;
import quadalia.myo2.cms.CMSResourceHelper;

import javax.inject.Inject;

import org.hitogo.alert.view.ViewAlertBuilder;
import org.hitogo.core.HitogoContainer;
import org.json.JSONObject;

public class CustomerCACSHelper {
    private static final String CMS_OBJECT_KEY = "cacsStates";
    /**
     * Becomes true when a block is found; no shown code sets it back to false.
     */
    private final ObservableBoolean hasPackCacs = new ObservableBoolean(false);
    private Context context;
    private ForbiddenUseCaseContainer accountsEntry;
    private ForbiddenUseCaseEnum forbiddenUseCaseEnum;
    private View relatedView;
    /**
     * Leaves context, use case and account unset; nothing happens until initialiseCustomerData is
     * called.
     */
    @Inject
    public CustomerCACSHelper() {
    }

    /**
     * Processes the customer data at once. relatedView is never set on this path, so no view gets
     * disabled.
     */
    public CustomerCACSHelper(@NonNull final Context context, @NonNull final Customer customerData, @NonNull final ForbiddenUseCaseEnum forbiddenUseCaseEnum) {
        this.context = context;
        this.forbiddenUseCaseEnum = forbiddenUseCaseEnum;
        this.accountsEntry = customerData.getAccount();
        processCustomerData();
    }

    public CustomerCACSHelper(@NonNull final Context context, @Nullable final View relatedView, @NonNull final ForbiddenUseCaseEnum forbiddenUseCaseEnum) {
        // Assigned before the data request starts so that processCustomerData can disable the view
        // when the data arrives.
        this.relatedView = relatedView;
        initialiseCustomerData(context, forbiddenUseCaseEnum);
    }

    @Nullable
    private JSONObject getUseCaseObjectFromCms(ForbiddenUseCase forbiddenUseCase) {
        // The reason is compared case-insensitively with the enum names: for example,
        // "debt_collector" selects "InOutBoundCollection". Any unmatched reason falls back to
        // "default".
        String caseReason = "default";

        if (BlockReason.CUSTOMER_IN_FRAUD.name().equalsIgnoreCase(forbiddenUseCase.getReason())) {
            caseReason = "CacsFraud";
        } else if (BlockReason.DEBT_COLLECTOR.name().equalsIgnoreCase(forbiddenUseCase.getReason())) {
            caseReason = "InOutBoundCollection";
        } else if (BlockReason.O2_COLLECTOR.name().equalsIgnoreCase(forbiddenUseCase.getReason())) {
            caseReason = "InO2Collections";
        }

        return CMSResourceHelper.getInstance(context).getCMSResourceObjectFrom(CMS_OBJECT_KEY, caseReason);
    }

    private void prepareAlertForUseCase() {
        if (accountsEntry == null)
            return;

        // hasForbiddenUseCase was already true, but the lookup can still return null, which ends
        // here without an alert.
        final ForbiddenUseCase forbiddenUseCase = accountsEntry.getForbiddenUseCase(forbiddenUseCaseEnum);
        if (forbiddenUseCase == null) {
            return;
        }
        final JSONObject json = getUseCaseObjectFromCms(forbiddenUseCase);

        // A missing CMS object gives empty strings, and the check below then suppresses the alert.
        final String title = json!=null?JSONUtils.getJSONStringDef(json, "title"):"";
        final String body = json!=null?JSONUtils.getJSONStringDef(json, "text"):"";

        // The alert is shown only when both title and body are non-empty; the flag and the view
        // state are set regardless.
        if (StringUtils.isNotEmpty(title) && StringUtils.isNotEmpty(body)) {
            showAlertForUseCase(title, body, shouldUseAlertPriority(forbiddenUseCase));
        }
    }

    private void processCustomerData() {
        // Order of effects: the alert is prepared (and shown with a delay), then the view is
        // disabled, then the flag is raised.
        if (accountsEntry != null && accountsEntry.hasForbiddenUseCase(forbiddenUseCaseEnum)) {
            prepareAlertForUseCase();
            if (relatedView != null) {
                relatedView.setEnabled(false);
            }
            hasPackCacs.set(true);
        }
    }

    /**
     * Only the fraud reason gets the raised priority; every other reason, including unknown ones,
     * shows at the default priority.
     */
    private boolean shouldUseAlertPriority(@NonNull ForbiddenUseCase forbiddenUseCase) {
        return BlockReason.CUSTOMER_IN_FRAUD.name().equalsIgnoreCase(forbiddenUseCase.getReason());
    }

    private void showAlertForUseCase(String title, String body, boolean doHighPriorityAlert) {
        // The alert needs a context that is a HitogoContainer; with any other context the warning
        // is skipped silently.
        if (context instanceof HitogoContainer) {
            ViewAlertBuilder viewAlertBuilder = AppAlert.with((HitogoContainer) context).asViewAlert();
            ((ViewAlertBuilder) viewAlertBuilder
                    .withAnimations()
                    .setTitle(title)
                    .addText(body).asLayoutChild()
                    .setTag("CACS_WARNING"))
                    .setState(AlertLevel.WARNING);

            if (doHighPriorityAlert) {
                // The fraud case gets priority 2.
                viewAlertBuilder.setPriority(2);
            }
            // The alert appears 1000 ms after this call, not immediately.
            viewAlertBuilder.showDelayed(1000L);
        }
    }

    public ObservableBoolean getHasPackCacs() {
        return hasPackCacs;
    }

    public void initialiseCustomerData(Context context, ForbiddenUseCaseEnum useCaseEnum) {
        this.context = context;
        this.forbiddenUseCaseEnum = useCaseEnum;

        // The RDMProvider is seeded with a fresh AccountsEntry, and results come back through
        // onData.
        RDMProvider rdmProvider = new RDMProvider(context, new AccountsEntry()) {
            @Override
            protected void onData(@NonNull RDMResult result) {
                if (result.isFor(AccountsEntry.class)) {
                    // The equals check prevents a repeated delivery of the same account from
                    // showing the alert again. The first non-null model always passes, because
                    // accountsEntry starts out null on this path.
                    if (result.getDataModel() != null && !result.getDataModel().equals(accountsEntry)) {
                        accountsEntry = (AccountsEntry) result.getDataModel();
                        processCustomerData();
                    }
                }
            }
        };
        rdmProvider.requestModels();
    }
}
