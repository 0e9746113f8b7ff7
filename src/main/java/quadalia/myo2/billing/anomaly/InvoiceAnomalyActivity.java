package quadalia.myo2.billing.anomaly;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.arch.util.ArchBackActivity;
import quadalia.myo2.arch.view.controller.ActivityResource;
import quadalia.myo2.arch.view.controller.ControllerBuilder;

/**
 * Lets the customer pick the reason why an invoice looks wrong; each reason opens its FAQ
 * category.
 */
public class InvoiceAnomalyActivity extends ArchBackActivity<InvoiceAnomalyViewModel> {

    @Override
    @NonNull
    public ActivityResource<InvoiceAnomalyViewModel> provideActivityResource(ControllerBuilder<InvoiceAnomalyViewModel> builder) {
        return builder.setLayoutId(R.layout.o2theme_invoice_anomaly_reason_selection)
                .setViewModelClass(InvoiceAnomalyViewModel.class, 10)
                .setTrackScreenName("invoice_anomaly")
                .setBundle(getIntent().getExtras())
                .buildForActivity();
    }
}
