/*
 * Inflates one row for a third-party service, showing its type name and an enabled or disabled
 * state with matching text, color and icon. Clicking the row asks the ContractThirdPartyActivity
 * that owns the view's context to open the detail view for that entry.
 */
package quadalia.myo2.contract.thirdParty;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.contract.thirdparty.ServicesEntry;

class ServiceViewCreator {

    public static View create(Context context, ViewGroup parent, ServicesEntry serviceEntry) {

        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated against the parent without attaching, so the caller adds the row itself and the
        // parent's layout params still apply.
        View serviceItem =
                layoutInflater.inflate(R.layout.o2theme_third_party_item, parent,
                        false);

        TextView serviceName = serviceItem.findViewById(R.id.service_name);
        ImageView serviceStateImg = serviceItem
                .findViewById(R.id.service_state_image);
        TextView serviceState = serviceItem.findViewById(R.id.service_state);
        // With a null entry the row keeps its layout defaults but still gets the click listener.
        if (serviceEntry != null) {

            if (serviceName != null) {
                serviceName.setText(serviceEntry.getServiceType().getValue());
            }

            // Unbarred entries show the enabled text in the success color with the active icon,
            // and barred ones show the disabled text in the danger color with the barred icon.
            if (!serviceEntry.isBarred()) {
                serviceState.setText(R.string.Cont_SIM_Third_Party_Detail_Enabled);
                serviceState.setTextColor(ContextCompat.getColor(context, R.color.color_success));
                serviceStateImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.o2theme_pack_state_active_circle));
            } else {
                serviceState.setText(R.string.Cont_SIM_Third_Party_Detail_Disabled);
                serviceState.setTextColor(ContextCompat.getColor(context, R.color.color_danger));
                serviceStateImg
                        .setImageDrawable(ContextCompat.getDrawable(context, R.drawable.o2theme_third_party_state_barred_circle));
            }
        }

        // The row's context must be a ContractThirdPartyActivity, otherwise the cast throws when
        // the row is clicked.
        serviceItem.setOnClickListener(v -> {
            ((ContractThirdPartyActivity) v.getContext()).openServiceDetail(serviceEntry);
        });

        return serviceItem;

    }
}
