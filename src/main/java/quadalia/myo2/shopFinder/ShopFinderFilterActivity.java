/*
 * Lets the user choose premium and business shop filters and returns the choice to the caller as
 * an activity result. onCreate reads the current choice from the launch intent extras into two
 * flags, and setUpButtons mirrors those flags onto the toggles. Toggle listeners keep the flags in
 * step with the switches. Apply returns both flags plus whether any filter is on, while cancel
 * returns both flags cleared; both use result code FILTER_SETTINGS and then finish.
 */
package quadalia.myo2.shopFinder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;

import quadalia.myo2.R;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseBackNavActivity;

public class ShopFinderFilterActivity extends BaseBackNavActivity {
    private boolean isPremiumSelected;
    private boolean isBusinessSelected;
    private static final String RESULT_PREMIUM = "premium";
    private static final String RESULT_BUSINESS = "business";
    private static final String RESULT_FILTER = "filter";
    /**
     * Both buttons pass this same code to setResult, so only the extras differ between a cancel
     * and an apply.
     */
    private static final int FILTER_SETTINGS = 2;

    /**
     * Reset to false in onCreate and set to true on apply only when at least one toggle is on.
     */
    private boolean filterApplied;

    private void setUpButtons() {
        final Button cancel = (Button) findViewById(R.id.shopfinder_filter_cancel);
        final Button apply = (Button) findViewById(R.id.shopfinder_filter_apply);
        ToggleButton premium = findViewById(R.id.toggle_premium);
        ToggleButton business = findViewById(R.id.toggle_business);

        // Toggles are only checked here, never unchecked, so a false flag leaves a toggle in its
        // inflated state.
        if (isPremiumSelected) {
            premium.setChecked(true);
        }
        if (isBusinessSelected) {
            business.setChecked(true);
        }

        // Each listener writes the toggle's state back into its flag, so apply reads the latest
        // choice.
        premium.setOnCheckedChangeListener((buttonView, isChecked) -> isPremiumSelected = isChecked);
        business.setOnCheckedChangeListener((buttonView, isChecked) -> isBusinessSelected = isChecked);

        cancel.setOnClickListener(v -> {
            Intent intent = new Intent();
            // Cancel reports both filters off and leaves out RESULT_FILTER entirely.
            intent.putExtra(RESULT_PREMIUM, false);
            intent.putExtra(RESULT_BUSINESS, false);
            setResult(FILTER_SETTINGS, intent);
            finish();
        });
        apply.setOnClickListener(v -> {
            GATracker.getInstance(ShopFinderFilterActivity.this).trackButtonClick(getTrackScreenname(), "shopfinder_apply_filters_clicked");
            apply.setTextColor(ContextCompat.getColor(ShopFinderFilterActivity.this, R.color.color_brand_2));
            // Example: premium on and business off gives premium=true, business=false,
            // filter=true; with both off, filter stays false.
            if (isPremiumSelected || isBusinessSelected) {
                filterApplied = true;
            }
            Intent intent = new Intent();
            intent.putExtra(RESULT_PREMIUM, isPremiumSelected);
            intent.putExtra(RESULT_BUSINESS, isBusinessSelected);
            intent.putExtra(RESULT_FILTER, filterApplied);
            setResult(FILTER_SETTINGS, intent);
            finish();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTrackScreenname("shopfinder_filter_results");
        View view = ((LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.o2theme_shopfinder_filteractivity, null);
        setContentView(view);

        filterApplied = false;
        // Without extras, both flags keep their default false, so neither toggle starts checked.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            isPremiumSelected = extras.getBoolean(RESULT_PREMIUM);
            isBusinessSelected = extras.getBoolean(RESULT_BUSINESS);
        }

        setUpButtons();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tracking
        GATracker.getInstance(this).trackScreenView(getTrackScreenname());
    }
}
