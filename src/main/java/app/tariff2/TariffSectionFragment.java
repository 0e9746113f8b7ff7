/*
 * Renders one named tariff section: a header and, for each visible TariffDetails item, an inflated
 * detail block with subline and price, minimum duration, end date and terms rows, plus an optional
 * discount note. updateSectionsOnUi goes through runWhenReady to renderSections, which clears the
 * holder, adds items through addSection and then applies the discount rule to the last block. The
 * bind methods share sectionView, the block being filled, and the firstSection and
 * lastSectionLayout pair that decides divider placement. onCreateView must run before any render,
 * since it sets the inflater, root view and CMS discount values.
 */
package app.tariff2;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import quadalia.myo2.R;
import app.di.AppComponent;
import quadalia.myo2.arch.di.util.ViewModelFactoryKotlin;

import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.utils.StringUtils;

import java.util.List;
import java.util.regex.Pattern;

import java9.util.stream.StreamSupport;

public class TariffSectionFragment extends BaseNavFragment {

    /**
     * CMS regex and text read in onCreateView; bindDiscounts shows the discount note only when the
     * whole section name matches this pattern.
     */
    public Pattern sectionPattern = null;
    public String discountInfoText = null;
    public View rootView;
    public LayoutInflater layoutInflater;
    public ViewGroup container;
    public ViewModelFactoryKotlin viewModelFactory;
    /**
     * Divider state for one detail block: firstSection stays true until the first visible row
     * registers, and lastSectionLayout is the row that receives a divider when the next row
     * appears; addSection resets both.
     */
    public boolean firstSection = true;
    public LinearLayout lastSectionLayout = null;
    /**
     * The block currently being bound; renderSections sets it to null, so it stays null when no
     * item passes the filter.
     */
    public View sectionView = null;
    public ContractActionPolicy config;

    private View createDivider() {
        return layoutInflater.inflate(R.layout.o2theme_list_divider, null);
    }

    /**
     * The first visible row of a block gets no divider; each later row appends a divider to the
     * bottom of the previously registered row, not to itself, so with subline and duration both
     * visible the divider sits inside the subline row.
     */
    public final void addSectionSeparator(LinearLayout linearLayout) {
        if (firstSection) {
            firstSection = false;
        } else if (lastSectionLayout != null) {
            lastSectionLayout.addView(createDivider());
        }
        lastSectionLayout = linearLayout;
    }

    /**
     * Exact string comparison with the localized zero-amount text, so only that exact formatting
     * counts as zero.
     */
    public final boolean isNonZeroPrice(String price) {
        return !price.equals(getString(R.string.Generic_Currency_ZeroText));
    }

    public final void populateSections(String s, List<TariffDetails> tariffDetails) {
        renderSections(s, tariffDetails);
    }

    /**
     * Without an active contract every named item is shown; with one, the item also needs both a
     * label and a title, so a named item lacking a title is skipped.
     */
    public final boolean isVisibleItem(TariffDetails it) {
        return it.hasName() && (!config.hasActiveContract() || it.hasLabel() && it.hasTitle());
    }

    public final void addSection(LinearLayout parent, TariffDetails details) {
        // A divider goes in before every block except the first, so the holder alternates block,
        // divider, block.
        if (parent.getChildCount() > 0) {
            parent.addView(createDivider());
        }
        firstSection = true;
        lastSectionLayout = null;
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.o2theme_tariff_section_detail, container, false);
        sectionView = binding.getRoot();

        // Each item position gets its own keyed ServiceLinkViewModel, so every section keeps its
        // own extras.
        final ServiceLinkViewModel viewModel = new ViewModelProvider(this, viewModelFactory)
                .get(ServiceLinkViewModel.class.getName() + ":" + parent.getChildCount(), ServiceLinkViewModel.class);
        // The key suffix counts dividers too: the first block gets 0, the second 2 and the third
        // 4. The screen name is set before reloadWith passes the item's extras.
        viewModel.setScreenName(getTrackingScreenName());
        viewModel.reloadWith(details.getExtras());

        binding.setLifecycleOwner(this);
        // binding variable id of the view model
        binding.setVariable(10, viewModel);

        // Order matters: bindSubline registers its row before bindMinimumDuration, so a divider
        // between them lands in the subline row; the end date and terms rows never register.
        bindSubline(details);
        bindMinimumDuration(details);
        bindContractEndDate(details);
        bindTermsAndConditions(details);
        parent.addView(sectionView);
    }

    public final void bindContractEndDate(TariffDetails details) {
        // Returns early without a bound block or a context, since the date text is built from
        // getContext().
        if (sectionView == null || getContext() == null) return;

        LinearLayout layout = sectionView.findViewById(R.id.contractSectionEndDateLL);
        // Udo Pack sections never show an end date, even when one is present.
        if (details.hasFormattedDate() && !"Udo Pack".equals(details.getSubtitle())) {
            layout.setVisibility(View.VISIBLE);
            TextView contractEndDateTextTV = sectionView.findViewById(R.id.contractSectionEndDateTextTV);
            contractEndDateTextTV.setText(String.format(getContext().getString(R.string.Cont_ValidTo), details.getFormattedDate()));
        } else {
            layout.setVisibility(View.GONE);
        }
    }

    public final void bindMinimumDuration(TariffDetails details) {
        if (sectionView != null) {
            LinearLayout layout = sectionView.findViewById(R.id.contractSectionMinimumDurationLL);
            if (details.hasDurationText()) {
                addSectionSeparator(layout);
                layout.setVisibility(View.VISIBLE);

                String durationText = details.getDurationText();
                // For Udo Pack, the item's duration text is replaced by a fixed resource string.
                if ("Udo Pack".equals(details.getSubtitle())) {
                    durationText = getString(R.string.Cont_ItemDurationUDOPack);
                }

                TextView contractSectionMinimumDurationTimeTV = sectionView.findViewById(R.id.contractSectionMinimumDurationTimeTV);
                contractSectionMinimumDurationTimeTV.setText(durationText);

                // getPrice holds the record's frontend duration name, as filled in
                // buildSectionItems; when it is empty the text view keeps its layout text.
                if (!details.getPrice().isEmpty()) {
                    TextView contractSectionMinimumDurationTextTV = sectionView.findViewById(R.id.contractSectionMinimumDurationTextTV);
                    contractSectionMinimumDurationTextTV.setText(details.getPrice());
                }
            } else {
                layout.setVisibility(View.GONE);
            }
        }
    }

    public final void bindSubline(TariffDetails details) {
        if (sectionView != null) {
            LinearLayout parent = sectionView.findViewById(R.id.contractSectionSublineLL);

            TextView textView = sectionView.findViewById(R.id.contractSectionSublineTV);
            boolean sublineVisible = StringUtils.isNotEmpty(details.getLabel());
            if (sublineVisible) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(details.getLabel());
            } else {
                textView.setVisibility(View.GONE);
            }

            TextView powerView = sectionView.findViewById(R.id.contractSectionPriceTV);
            boolean priceVisible = StringUtils.isNotEmpty(details.getTitle());
            if (priceVisible) {
                powerView.setVisibility(View.VISIBLE);
                powerView.setText(formatPrice(details, details.getTitle()));
            } else {
                powerView.setVisibility(View.GONE);
            }

            // The row is hidden only when both label and title are empty, and a hidden row is not
            // registered for dividers.
            if (!sublineVisible && !priceVisible) {
                parent.setVisibility(View.GONE);
            } else {
                addSectionSeparator(parent);
            }
        }
    }

    public final void bindTermsAndConditions(TariffDetails details) {
        if (sectionView != null) {
            TextView termsAndConditions = sectionView.findViewById(R.id.termsAndConditions_tv);
            if (termsAndConditions != null && !StringUtils.isBlank(details.getContractId())) {
                termsAndConditions.setVisibility(View.VISIBLE);
                // Newlines become br tags because HTML parsing collapses plain newlines;
                // LinkMovementMethod makes the links in the terms text clickable.
                String content = details.getContractId().replace("\n", "<br />");
                termsAndConditions.setMovementMethod(LinkMovementMethod.getInstance());
                termsAndConditions.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY));
            } else if (termsAndConditions != null) {
                termsAndConditions.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only the last block is checked, since renderSections calls this after its loop. The note
     * shows when both views exist, canChangeTariff is true, the CMS text and section name are not
     * blank and the regex matches the whole name; the screen's bottom divider is then hidden, and
     * shown again otherwise.
     */
    public final void bindDiscounts(String sectionName) {
        LinearLayout discountHolder = sectionView.findViewById(R.id.description_discounts_holder);
        TextView discountInfo = sectionView.findViewById(R.id.description_discounts);
        View bottomDivider = rootView.findViewById(R.id.bottom_divider);

        if (discountHolder != null && discountInfo != null && config.canChangeTariff()
                && !StringUtils.isBlank(discountInfoText)
                && !StringUtils.isBlank(sectionName)
                && sectionPattern.matcher(sectionName).matches()) {
            discountInfo.setText(discountInfoText);
            discountHolder.setVisibility(View.VISIBLE);
            if (bottomDivider != null) {
                bottomDivider.setVisibility(View.GONE);
            }
        } else if (discountHolder != null) {
            discountHolder.setVisibility(View.GONE);
            if (bottomDivider != null) {
                bottomDivider.setVisibility(View.VISIBLE);
            }
        }
    }

    public final String formatPrice(TariffDetails details, String title) {
        return config.hasActiveContract() ? formatRegularPrice(details, title) : formatUdoPrice(details, title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutInflater = inflater;
        rootView = layoutInflater.inflate(R.layout.o2theme_tariff_section, container, false);
        this.container = container;
        sectionPattern = getCmsRegexFor("eeccDslTariffDiscountInfo", "sectionRegex");
        discountInfoText = getCmsStringFrom("eeccDslTariffDiscountInfo", "textInfo");
        return rootView;
    }

    @Override
    public void initDependencies(AppComponent appComponent) {
        super.initDependencies(appComponent);
        viewModelFactory = appComponent.getRepositories();
    }

    public final String appendMonthlyCycle(String title) {
        return title + " " + getString(R.string.Generic_CycleInfo_MonthlyShort);
    }

    public final String formatUdoPrice(TariffDetails details, String title) {
        return "Udo Pack".equals(details.getSubtitle()) && isNonZeroPrice(title) ? appendMonthlyCycle(title) : title;
    }

    /**
     * Udo Pack and Monatliche Kosten subtitles always get the monthly suffix, even at zero; a
     * Kombi-Vorteil label gets it only for a nonzero price, so a Kombi-Vorteil title equal to the
     * zero text comes back unchanged.
     */
    public final String formatRegularPrice(TariffDetails details, String title) {
        return "Udo Pack".equals(details.getSubtitle())
                || "Monatliche Kosten".equals(details.getSubtitle())
                || ("Kombi-Vorteil".equals(details.getLabel()) && isNonZeroPrice(title))
                ? appendMonthlyCycle(title) : title;
    }

    public void updateSectionsOnUi(String s, List<TariffDetails> list) {
        runWhenReady(() -> populateSections(s, list));
    }

    public final void renderSections(String s, List<TariffDetails> tariffDetails) {
        final LinearLayout sectionHolder = rootView.findViewById(R.id.tariffSectionDetailHolderLL);
        // Drops the blocks of the previous render and clears sectionView, so the discount check
        // runs only when this render added a block.
        sectionHolder.removeAllViews();
        sectionView = null;

        TextView sectionName = rootView.findViewById(R.id.contractSectionNameTV);
        if (StringUtils.isNotEmpty(s)) {
            sectionName.setText(s);
            sectionName.setVisibility(View.VISIBLE);
        } else {
            sectionName.setVisibility(View.GONE);
        }

        StreamSupport.stream(tariffDetails).filter(this::isVisibleItem).forEach(it -> addSection(sectionHolder, it));

        if (sectionView != null) {
            bindDiscounts(s);
        }
    }
}
