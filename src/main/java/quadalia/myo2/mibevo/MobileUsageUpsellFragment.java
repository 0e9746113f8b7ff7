/*
 * Shows an add-device button whose label comes from the CMS and which opens the add-device screen,
 * and disables it when the loaded customer account forbids adding a device. onCreate builds a
 * provider for the customer account, onCreateView inflates the layout and binds the button, and
 * each non-null account result updates the button. The addDeviceForbidden flag is shared by both
 * paths, so the button state follows whichever runs later. A click is tracked before the
 * add-device activity starts.
 */
package quadalia.myo2.mibevo;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.subscription.model.ManagementAction;

import analytics2.AnalyticsTracker;

import quadalia.myo2.app_datamodels.customer.CustomerAccount;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_requests._base.RDMProvider;
import quadalia.myo2.app_requests._base.RDMResult;
import quadalia.myo2.udp.adddevice.AddDeviceActivity;
import quadalia.myo2.utils.StringUtils;

import model.RequestModel;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import java.util.ArrayList;
import java.util.List;

import subclasses.ExtButton;

public class MobileUsageUpsellFragment extends BaseNavFragment {

    public View fragmentView;
    public CustomerAccount customer;
    /**
     * Starts false, so a button bound before any account arrives is enabled.
     */
    public boolean addDeviceForbidden;

    public RDMProvider dataProvider;

    private void setupDataProvider()
    {
        List<RequestModel> models = new ArrayList<>();

        models.add(new CustomerAccount().setPredeliver(true).setOnlyManualRefreshable(true));

        dataProvider = new RDMProvider(this) {
            @Override
            public void onData(RDMResult result)
            {
                // Results for other models, or with no data, are ignored and keep the previous
                // customer.
                if (result.isFor(CustomerAccount.class) && result.getDataModel() != null) {

                    MobileUsageUpsellFragment.this.customer = (CustomerAccount) result.getDataModel();

                    // Reads fragmentView, so it relies on onCreateView having inflated the layout.
                    updateAddDeviceButton(customer);
                }
            }
        };

        dataProvider.registerModels(models);
    }


    private void onAddDeviceClicked(View v)
    {
        AnalyticsTracker.getInstance(getHostActivity()).trackStandardClick(getTrackingScreenName(), "add_device_clicked");
        startActivity(new Intent(getActivity(), AddDeviceActivity.class));
    }

    @Override
    public void onRefresh(boolean manual)
    {
        super.onRefresh(manual);
    }

    public final void updateAddDeviceButton(CustomerAccount customer)
    {
        if (customer != null) {

            // Stored so that a later bindAddDeviceButton can reuse it when the view is rebuilt.
            addDeviceForbidden = customer.hasForbiddenUseCase(ManagementAction.ACCOUNT_ADD_DEVICE);

            ExtButton addDeviceButton = (ExtButton)fragmentView.findViewById(ResourceIds.add_device_button);

            // This step only disables; the button is enabled only through bindAddDeviceButton when
            // the flag is false.
            if (addDeviceButton != null && addDeviceForbidden ) {
                addDeviceButton.setEnabled(false);
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupDataProvider();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        fragmentView = inflater.inflate(LayoutIds.o2theme_usage_upsell_fragment, container, false);

        bindAddDeviceButton();

        return fragmentView;
    }

    public void bindAddDeviceButton() {
        ExtButton addDeviceButton = fragmentView.findViewById(ResourceIds.add_device_button);
        if (addDeviceButton != null) {

            String txtValue = getCmsString("addAdditionalDeviceButton");

            // When offline, or when the CMS text is empty, the button is hidden and gets no click
            // listener.
            if (isOffline() || !StringUtils.isNotEmpty(txtValue)) {
                addDeviceButton.setVisibility(View.GONE);
            }
            else
            {
                addDeviceButton.setText(txtValue);
                addDeviceButton.setOnClickListener(this::onAddDeviceClicked);
                // Applies a flag set by an earlier account result, if one arrived before the view
                // was built.
                addDeviceButton.setEnabled(!addDeviceForbidden);
                addDeviceButton.setVisibility(View.VISIBLE);
            }
        }
    }
}
