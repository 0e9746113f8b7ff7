/*
 * Renders tariff sections as stacked detail cards under an optional title. onCreateView inflates
 * the outer layout and reads a section-name regex and a discount text from CMS. updateData hands
 * the work to applyUIAction, and updateLayout clears the holder and builds one card through
 * addSectionDetail for each section that isSectionVisible accepts. Each card gets its own
 * data-bound view model and is filled row by row, with the populate methods sharing isFirstEntry,
 * lastPopulatedLayout and tariffSectionDetailView to place dividers. After the loop,
 * tariffSectionDetailView points at the last card, which receives the discount box.
 */
package quadalia.myo2.contract.tariff;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.arch.di.AppComponent;
import quadalia.myo2.arch.di.util.ViewModelFactoryKotlin;
import quadalia.myo2.utils.StringUtils;

import java.util.List;
import java.util.regex.Pattern;

import java9.util.stream.StreamSupport;

import javax.inject.Inject;

public class CurrentTariffSectionFragment extends BaseNavFragment {


    /**
     * These texts are compared by exact equality against the DTO's subline and section type. They
     * decide where a monthly suffix is added and which rows are hidden.
     */
    private static final String DISCOUNT_SUBLINE = "Kombi-Vorteil";
    private static final String MONTHLY_COST_SECTION = "Monatliche Kosten";
    private static final String UDOPACK_SECTION = "Udo Pack";

    private LayoutInflater inflater;
    private ViewGroup container;
    private ViewModelFactoryKotlin viewModelFactory;
    /**
     * Separator state for the card currently being filled; addSectionDetail resets it before each
     * card.
     */
    private boolean isFirstEntry;
    private LinearLayout lastPopulatedLayout;
    private View tariffSectionDetailView;
    private View mainLayout;
    private Pattern patternToFindDiscountSection;
    private String discountTextInfo;
    @Inject
    TariffInfoFeatureManager tariffInfoFeatureManager;

    public CurrentTariffSectionFragment() {
        isFirstEntry = true;
        lastPopulatedLayout = null;
        tariffSectionDetailView = null;
        patternToFindDiscountSection = null;
        discountTextInfo = null;
    }

    /**
     * Adds no divider for a card's first shown row. Each later shown row puts a divider at the end
     * of the previous row's layout, so with subline and minimum duration both shown, the divider
     * lands inside the subline layout. Only the subline/price and minimum-duration rows take part.
     */
    private void addSeparatorAfterPreviousEntry(LinearLayout llToBeAdded) {
        if (isFirstEntry) {
            isFirstEntry = false;
        } else {
            if (lastPopulatedLayout != null) {
                lastPopulatedLayout.addView(createSeparator());
            }
        }
        lastPopulatedLayout = llToBeAdded;
    }

    private View createSeparator() {
        // Inflated without a parent, so each call gives a separate divider view that can be added
        // to any layout.
        return inflater.inflate(R.layout.o2theme_list_divider, null);
    }

    /**
     * Exact match against the localized zero-price text; any other text counts as not free.
     */
    private boolean isPriceNotFree(String priceForDisplay) {
        return !priceForDisplay.equals(getString(R.string.Generic_Currency_ZeroText));
    }

    private void populateEndDate(CurrentTariffSectionDto dto) {
        // A Context is needed for the Cont_ValidTo template, which receives the formatted end
        // date.
        if (tariffSectionDetailView != null && getContext() != null) {
            LinearLayout contractSectionEndDateLL = tariffSectionDetailView.findViewById(R.id.contractSectionEndDateLL);

            // Udo Pack sections never show an end date, even when the DTO has one.
            if (!dto.hasEndDate() || UDOPACK_SECTION.equals(dto.getSectionType())) {
                contractSectionEndDateLL.setVisibility(View.GONE);
            } else {
                contractSectionEndDateLL.setVisibility(View.VISIBLE);
                ((TextView) tariffSectionDetailView.findViewById(R.id.contractSectionEndDateTextTV))
                        .setText(String.format(getContext().getString(R.string.Cont_ValidTo), dto.getEndDate()));
            }
        }
    }

    private void populateMinimumDuration(CurrentTariffSectionDto dto) {
        if (tariffSectionDetailView != null) {
            LinearLayout linearLayout = tariffSectionDetailView.findViewById(R.id.contractSectionMinimumDurationLL);

            if (dto.hasMinimumDuration()) {
                addSeparatorAfterPreviousEntry(linearLayout);
                linearLayout.setVisibility(View.VISIBLE);
                String text = dto.getMinimumDuration();
                // Udo Pack sections show a fixed resource text instead of the derived duration.
                if (UDOPACK_SECTION.equals(dto.getSectionType())) {
                    text = getString(R.string.Cont_ItemDurationUDOPack);
                }
                ((TextView) tariffSectionDetailView.findViewById(R.id.contractSectionMinimumDurationTimeTV)).setText(text);

                // Without a duration name, the label from the layout stays as inflated.
                if (!dto.getFrontendDurationName().isEmpty()) {
                    ((TextView) tariffSectionDetailView.findViewById(R.id.contractSectionMinimumDurationTextTV)).setText(dto.getFrontendDurationName());
                }
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        }
    }

    private void populateSublineAndPrice(CurrentTariffSectionDto dto) {
        if (tariffSectionDetailView != null) {
            LinearLayout linearLayout = tariffSectionDetailView.findViewById(R.id.contractSectionSublineLL);
            boolean isSublineSet;
            boolean isPriceSet;

            TextView sublineTV = tariffSectionDetailView.findViewById(R.id.contractSectionSublineTV);
            isSublineSet = StringUtils.isNotEmpty(dto.getSubLine());
            if (isSublineSet) {
                sublineTV.setVisibility(View.VISIBLE);
                sublineTV.setText(dto.getSubLine());
            } else {
                sublineTV.setVisibility(View.GONE);
            }

            TextView currentTariffSectionPriceTV = tariffSectionDetailView.findViewById(R.id.contractSectionPriceTV);
            isPriceSet = StringUtils.isNotEmpty(dto.getPriceForDisplay());
            if (isPriceSet) {
                currentTariffSectionPriceTV.setVisibility(View.VISIBLE);
                currentTariffSectionPriceTV.setText(showPrice(dto, dto.getPriceForDisplay()));
            } else {
                currentTariffSectionPriceTV.setVisibility(View.GONE);
            }

            // The row is hidden only when both subline and price are missing; otherwise it joins
            // the divider chain.
            if (!(isPriceSet || isSublineSet)) {
                linearLayout.setVisibility(View.GONE);
            } else {
                addSeparatorAfterPreviousEntry(linearLayout);
            }
        }
    }

    private void populateTermsAndConditions(CurrentTariffSectionDto dto) {
        if (tariffSectionDetailView != null) {
            TextView termsAndConditionsTV = tariffSectionDetailView.findViewById(R.id.termsAndConditions_tv);

            // The terms view may be absent from the layout, so both branches check it for null.
            if (termsAndConditionsTV != null && !StringUtils.isBlank(dto.getTermsAndConditions())) {
                termsAndConditionsTV.setVisibility(View.VISIBLE);
                termsAndConditionsTV.setText(dto.getTermsAndConditions());
            } else if (termsAndConditionsTV != null) {
                termsAndConditionsTV.setVisibility(View.GONE);
            }
        }
    }

    private void showDiscountInfo(@Nullable final String sectionName) {
        LinearLayout discountContainerLL = tariffSectionDetailView.findViewById(R.id.description_discounts_holder);
        TextView discountTV = tariffSectionDetailView.findViewById(R.id.description_discounts);
        View bottom_divider = mainLayout.findViewById(R.id.bottom_divider);

        // The box shows only if both views exist, the feature manager allows it, CMS gave a text
        // and the section name matches the regex. matches needs the whole name to fit, so Tarif.*
        // accepts Tarif XL but not Mein Tarif.
        if (discountContainerLL != null && discountTV != null && tariffInfoFeatureManager.mayShowDiscountInfo() && !StringUtils.isBlank(discountTextInfo) && !StringUtils.isBlank(sectionName) && patternToFindDiscountSection.matcher(sectionName).matches()) {
            discountTV.setText(discountTextInfo);
            discountContainerLL.setVisibility(View.VISIBLE);
            // The outer bottom divider is hidden while the discount box is visible, and shown
            // while the box is hidden.
            if (bottom_divider != null) {
                bottom_divider.setVisibility(View.GONE);
            }
        } else if (discountContainerLL != null) {
            discountContainerLL.setVisibility(View.GONE);
            if (bottom_divider != null) {
                bottom_divider.setVisibility(View.VISIBLE);
            }
        }
    }

    private String showPrice(CurrentTariffSectionDto dto, String text) {
        // Fixed access uses the DSL suffix rules; any other access uses the mobile rules.
        return tariffInfoFeatureManager.isFixedAccess() ? showSuffixForDSL(dto, text) : showSuffix(dto, text);
    }

    private String showPrice(String text) {
        return text + " " + getString(R.string.Generic_CycleInfo_MonthlyShort);
    }

    private String showSuffix(CurrentTariffSectionDto dto, String text) {
        // Mobile rule: only a Udo Pack section with a non-zero price gets the suffix. For example,
        // a price text P becomes P, a space and the short monthly-cycle text.
        return UDOPACK_SECTION.equals(dto.getSectionType()) && isPriceNotFree(text) ? showPrice(text) : text;
    }

    private String showSuffixForDSL(CurrentTariffSectionDto dto, String text) {
        // The conditional covers the whole or-chain. Udo Pack and monthly-cost sections always get
        // the suffix, even at zero price, while a discount subline gets it only for a non-zero
        // price.
        return UDOPACK_SECTION.equals(dto.getSectionType()) || MONTHLY_COST_SECTION.equals(dto.getSectionType()) || (DISCOUNT_SUBLINE.equals(dto.getSubLine()) && isPriceNotFree(text)) ? showPrice(text) : text;
    }

    private void updateLayout(@Nullable String sectionName, List<CurrentTariffSectionDto> sections) {
        LinearLayout parentLL = mainLayout.findViewById(R.id.tariffSectionDetailHolderLL);
        // Removes the cards of an earlier update, so repeated updateData calls replace the list
        // instead of appending to it.
        parentLL.removeAllViews();

        TextView sectionNameTV = mainLayout.findViewById(R.id.contractSectionNameTV);
        if (StringUtils.isNotEmpty(sectionName)) {
            sectionNameTV.setText(sectionName);
            sectionNameTV.setVisibility(View.VISIBLE);
        } else {
            sectionNameTV.setVisibility(View.GONE);
        }

        StreamSupport.stream(sections)
                .filter(this::isSectionVisible)
                .forEach(dto -> addSectionDetail(parentLL, dto));
        // tariffSectionDetailView is set only in addSectionDetail, so it is null until this
        // fragment has built its first card.
        if (tariffSectionDetailView != null) {
            showDiscountInfo(sectionName);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedBundle) {
        this.inflater = inflater;
        mainLayout = inflater.inflate(R.layout.o2theme_tariff_section, container, false);

        this.container = container;
        // Read on each view creation; showDiscountInfo uses both the pattern and the text.
        this.patternToFindDiscountSection = getCMSRegexFrom("eeccDslTariffDiscountInfo", "sectionRegex");
        this.discountTextInfo = getCMSStringFrom("eeccDslTariffDiscountInfo", "textInfo");
        return mainLayout;
    }

    @Override
    protected void onGetDependencies(AppComponent appComponent) {
        super.onGetDependencies(appComponent);
        this.viewModelFactory = appComponent.viewModelFactory();
    }

    public void updateData(@androidx.annotation.Nullable final String sectionName, final List<CurrentTariffSectionDto> sections) {
        // updateLayout relies on mainLayout and inflater, which onCreateView sets.
        applyUIAction(() -> updateLayout(sectionName, sections));
    }

    boolean isSectionVisible(CurrentTariffSectionDto dto) {
        // A section needs a frontend name. Under fixed access it also needs a subline and a price;
        // otherwise the name alone is enough.
        return (dto.hasFrontendName() && (!tariffInfoFeatureManager.isFixedAccess() || (dto.hasSubLine() && dto.hasPriceForDisplay())));
    }


    void addSectionDetail(LinearLayout parentLL, CurrentTariffSectionDto dto) {
        // Every card after the first is preceded by a divider placed directly in the parent.
        if (parentLL.getChildCount() > 0) {
            parentLL.addView(createSeparator());
        }
        // Resetting here keeps the row dividers from chaining across cards.
        isFirstEntry = true;
        lastPopulatedLayout = null;

        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.o2theme_tariff_section_detail, container, false);
        tariffSectionDetailView = binding.getRoot();

        // new ViewModelProvider(this, ...) caches one instance per key for this fragment. The key
        // includes the section's position in the parent, so each section gets its own view model.
        final CurrentTariffSectionViewModel viewModel = new ViewModelProvider(this, viewModelFactory)
                .get(CurrentTariffSectionViewModel.class.getName() + ":" + parentLL.getChildCount(), CurrentTariffSectionViewModel.class);
        // Separators count as children too, so the view-model key suffix is 0 for the first card,
        // 2 for the second and 4 for the third. A later update that rebuilds the same positions
        // gets the cached view models back and calls init on them again.
        viewModel.setTrackScreenName(getTrackScreenname());
        viewModel.init(dto.getBundle());

        binding.setLifecycleOwner(this);
        // generated binding variable id of the view model
        binding.setVariable(10, viewModel);

        // Order matters: subline and price, then minimum duration, form the divider chain, while
        // end date and terms add no dividers.
        populateSublineAndPrice(dto);

        populateMinimumDuration(dto);

        populateEndDate(dto);

        populateTermsAndConditions(dto);

        // Added last, so the getChildCount used for the view-model key did not yet count this
        // card.
        parentLL.addView(tariffSectionDetailView);
    }
}
