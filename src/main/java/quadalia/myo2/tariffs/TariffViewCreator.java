/*
 * Inflates and fills one tariff card from a TariffDto. The view type picks the layout and also
 * whether condition actions are hidden; name, volume summary, additional info and price come from
 * the DTO, with empty lines hidden. The button logs a click and opens the booking screen with the
 * DTO as a serialized extra, and a details toggle shows or hides the conditions list.
 */
package quadalia.myo2.tariffs;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.R;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_utils.ContentDisplayUtils;
import quadalia.myo2.product.tariffpacks.TPBookNewTariffActivity;
import quadalia.myo2.utils.IntentExtKt;
import quadalia.myo2.utils.StringUtils;
import org.apache.commons.lang3.Validate;

import subclasses.ExtButton;

public class TariffViewCreator {

    public enum ViewType {
        RECOMM_TARIFF_NORMAL, RECOMM_TARIFF_HIGHLIGHT, CURRENT_TARIFF
    }

    public static View create(@NonNull final Context context,
                              @Nullable String screenName,
                              @NonNull final TariffDto tariffDto,
                              @NonNull ViewType viewtype,
                              FeatureManager featureManager) {

        Validate.notNull(tariffDto, "Must have tariffDto!");

        View tariffView;

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Any type other than the two recommended ones, which here means CURRENT_TARIFF, gets the
        // current-tariff layout. With a null parent the layout root's params are not applied; the
        // caller adds the view to its container.
        switch (viewtype) {
            case RECOMM_TARIFF_NORMAL:
                tariffView = layoutInflater.inflate(R.layout.o2theme_tariff_recomm_normal, null);
                break;
            case RECOMM_TARIFF_HIGHLIGHT:
                tariffView = layoutInflater.inflate(R.layout.o2theme_tariff_recomm_highlight, null);
                break;
            default:
                tariffView = layoutInflater.inflate(R.layout.o2theme_tariff_current, null);
                break;
        }

        // All seven views are looked up without null checks, so each of the three layouts has to
        // contain every id.
        TextView nameTextView = (TextView) tariffView.findViewById(quadalia.myo2.R.id.tariff_name);
        TextView descriptionMainTextView = (TextView) tariffView.findViewById(quadalia.myo2.R.id.tariff_description_main);
        TextView descriptionSubTextView = (TextView) tariffView.findViewById(quadalia.myo2.R.id.tariff_description_sub);
        ExtButton button = (ExtButton) tariffView.findViewById(quadalia.myo2.R.id.tariff_button);
        final View tariffDetailsHolderView = tariffView.findViewById(quadalia.myo2.R.id.tariff_details_holder);
        final View detailsLayout = tariffView.findViewById(quadalia.myo2.R.id.details_toggle_layout);
        final ViewGroup detailsContainer = (ViewGroup) tariffView.findViewById(quadalia.myo2.R.id.details_content);

        String tariffName = tariffDto.getTariffName();
        String volumes = ContentDisplayUtils.makeDisplayVolumes(context, tariffDto.getVolumes());

        nameTextView.setText(tariffName);
        if (StringUtils.isNotEmpty(volumes)) {
            descriptionMainTextView.setText(volumes);
        } else {
            descriptionMainTextView.setVisibility(View.GONE);
        }

        if (tariffDto.hasAdditionalInfo())
            descriptionSubTextView.setText(tariffDto.getAdditionalInfo());
        else
            descriptionSubTextView.setVisibility(View.GONE);

        ContentDisplayUtils.setPriceValues(tariffView, tariffDto);

        // The DTO goes into the intent under "tariffdetails", which works because TariffDto is
        // Serializable; screenName may be null and is passed to tracking as is.
        button.setOnClickListener(v -> {
            GATracker.getInstance(context.getApplicationContext()).trackButtonClick(screenName, "tariff_change");

            Intent intent = IntentExtKt.useRightActivityIntentForBooking(context, featureManager, TPBookNewTariffActivity.class);
            intent.putExtra("tariffdetails", tariffDto);
            context.startActivity(intent);
        });

        // Condition actions are hidden for CURRENT_TARIFF and RECOMM_TARIFF_HIGHLIGHT, so only the
        // normal recommendation card shows them.
        if (tariffDto.hasConditions()) {
            boolean hideConditionAction = (viewtype == ViewType.CURRENT_TARIFF || viewtype == ViewType.RECOMM_TARIFF_HIGHLIGHT);
            ContentDisplayUtils.makeDisplayConditions(detailsContainer, tariffDto.getConditions(), 0, hideConditionAction);

            // Each tap flips the toggle's selected state and the container follows it: selected
            // shows the conditions, unselected hides them.
            detailsLayout.setOnClickListener(v -> {
                detailsLayout.setSelected(!detailsLayout.isSelected());
                detailsContainer.setVisibility(detailsLayout.isSelected()? View.VISIBLE : View.GONE);
            });

            // Sets the starting visibility from whatever selected state the layout defines, so the
            // container matches the toggle before the first tap.
            detailsContainer.setVisibility(detailsLayout.isSelected()? View.VISIBLE : View.GONE);
            tariffDetailsHolderView.setVisibility(View.VISIBLE);

        } else
            tariffDetailsHolderView.setVisibility(View.GONE);

        return tariffView;
    }

}
