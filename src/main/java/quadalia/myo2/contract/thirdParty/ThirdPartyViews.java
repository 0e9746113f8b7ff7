/*
 * Builds the row view for one third-party service entry. The row shows the service type name and
 * an enabled or barred state, with matching text, color and circle icon. createItemView inflates
 * and fills the row and sets a click listener. On a tap, onItemClick asks the hosting
 * ContractThirdPartyActivity to open that service's detail.
 */
package quadalia.myo2.contract.thirdParty;

import quadalia.myo2.app_datamodels.contract.thirdparty.ServicesEntry;

import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ThirdPartyViews
{
    public static void onItemClick(ServicesEntry service, View view) {
        // Casts the view's context, so rows must be inflated with a ContractThirdPartyActivity
        // context or a tap throws ClassCastException.
        ContractThirdPartyActivity contractThirdPartyActivity = (ContractThirdPartyActivity)view.getContext();
        contractThirdPartyActivity.openServiceDetail(service);
    }

    public static View createItemView(Context context, ViewGroup parent, ServicesEntry service) {
        LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService("layout_inflater");
        View view = layoutInflater.inflate(LayoutIds.o2theme_third_party_item, parent, false);
        TextView nameView = (TextView)view.findViewById(ResourceIds.service_name);
        ImageView imageView = (ImageView)view.findViewById(ResourceIds.service_state_image);
        TextView stateView = (TextView)view.findViewById(ResourceIds.service_state);
        // A null service leaves the layout's default texts, but still gets the click listener,
        // which passes null to openServiceDetail.
        if (service != null) {
            if (nameView != null)
                nameView.setText(service.getServiceType().getValue());
            // Not barred counts as enabled and gets the success color and active circle; barred
            // gets the danger color and barred circle.
            if (!service.isBarred()) {
                stateView.setText(StringResourceIds.Cont_SIM_Third_Party_Detail_Enabled);
                stateView.setTextColor(ContextCompat.getColor(context, ColorResources.color_success));
                imageView.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.o2theme_pack_state_active_circle));
            } else {
                stateView.setText(StringResourceIds.Cont_SIM_Third_Party_Detail_Disabled);
                stateView.setTextColor(ContextCompat.getColor(context, ColorResources.color_danger));
                imageView.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.o2theme_third_party_state_barred_circle));
            }
        }
        view.setOnClickListener(clickedView -> onItemClick(service, clickedView));
        return view;
    }
}
