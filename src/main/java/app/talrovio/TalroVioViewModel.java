/*
 * Backs a details screen for a subscription pack read from the load bundle. onLoad fills in the
 * pack name, a two-row list (price, then runtime) and an optional footnote text, and attaches
 * analytics to footnote toggles. continueCallback records a click, finishes the current activity
 * and opens the add-device flow for the pack held in udoPack, so it depends on onLoad having run.
 * Details visibility comes from the warning presenter when one is injected, and otherwise from
 * defaultVisible, which starts true.
 */
package app.talrovio;

import action.model.ObservableTrigger;

import analytics2.AnalyticsTracker;

import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;

import app.packs.SubscriptionPack;

import app.resources.StringResourceIds;

import app.subscription.model.SubText;
import app.subscription.model.ManagementAction;

import app.viewmodel.ViewModelBase;

import android.os.Bundle;

import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.utils.CacsWarningPresenter;
import quadalia.myo2.utils.StringUtils;

import showHistoryLayout.FooterViewModel;

public class TalroVioViewModel extends ViewModelBase {
    public final AnalyticsTracker tracker;
    public ActivityTracker activityTracker;
    public final StringResourceFormatter resources;
    public final CacsWarningPresenter screenHelper;
    public final NavigationHelper router;
    /**
     * Null until onLoad reads it from the bundle.
     */
    public SubscriptionPack udoPack;
    public final ObservableField packName = new ObservableField();
    public final ObservableField subText = new ObservableField();
    public final ObservableBoolean footnotesVisible = new ObservableBoolean();
    public final ObservableBoolean footnotesExpanded = new ObservableBoolean();
    public final ObservableList items = new ObservableArrayList();
    public final ObservableBoolean defaultVisible = new ObservableBoolean(true);
    /**
     * Kept so the next onLoad can detach it.
     */
    private Observable.OnPropertyChangedCallback footnotesCallback;

    public TalroVioViewModel(ActivityTracker activityTracker, AnalyticsTracker tracker, StringResourceFormatter resources, CacsWarningPresenter screenHelper, NavigationHelper router) {
        this.activityTracker = activityTracker;
        this.tracker = tracker;
        this.resources = resources;
        this.screenHelper = screenHelper;
        this.router = router;
    }

    /**
     * Static accessors used by the anonymous callbacks below; each one only returns the given
     * instance's field.
     */
    public static AnalyticsTracker getTracker(TalroVioViewModel viewModel) {
        return viewModel.tracker;
    }

    public static NavigationHelper getRouter(TalroVioViewModel viewModel) {
        return viewModel.router;
    }

    public static SubscriptionPack getUdoPack(TalroVioViewModel viewModel) {
        return viewModel.udoPack;
    }

    public static ObservableBoolean getFootnotesExpandedField(TalroVioViewModel viewModel) {
        return viewModel.footnotesExpanded;
    }

    /**
     * param is ignored. The intent carries whatever udoPack holds at click time.
     */
    public final ObservableTrigger continueCallback = new ObservableTrigger() {
        @Override
        public void execute(Object param) {
            getTracker(TalroVioViewModel.this).trackStandardClick(
                    "udo_details",
                    "udo_details_continue_with_order_clicked");
            getRouter(TalroVioViewModel.this).finishActivity();
            getRouter(TalroVioViewModel.this).open(
                    IntentFactory.openAddDevice(getUdoPack(TalroVioViewModel.this)));
        }
    };

    @Override
    public void onLoad(Bundle bundle) {
        super.onLoad(bundle);

        // screenHelper may be null, and then binding is skipped; getDetailsVisible checks the same
        // null.
        if (screenHelper != null) {
            screenHelper.bind(this.activityTracker.getCurrentContext(), ManagementAction.ACCOUNT_BOOK_PACK);
        }
        // The bundle must hold a SubscriptionPack under "udoPackObjectKey". If it is missing, the
        // value is null and the next calls throw NullPointerException; a value of another type
        // throws ClassCastException.
        udoPack = (SubscriptionPack)bundle.getSerializable("udoPackObjectKey");
        // Clearing first means each load rebuilds exactly two rows instead of adding to earlier
        // ones.
        items.clear();
        packName.set(udoPack.getPackName());
        FooterViewModel priceFooterItem = new FooterViewModel();
        priceFooterItem.setTitle(this.resources.formatString(StringResourceIds.add_device_udo_pack_price_title));
        priceFooterItem.setHighlighted(true);
        // The price and period are joined by a single space, so 4.99 and "month" become "4.99
        // month".
        priceFooterItem
                .setValue(udoPack.getPrice() + " " + udoPack.getPricePeriod());
        items.add(priceFooterItem);

        FooterViewModel runtimeFooterItem = new FooterViewModel();
        runtimeFooterItem.setTitle(this.resources.formatString(StringResourceIds.add_device_udo_pack_rumtime_title));
        // A null next deactivation date selects Generic_DurationTariff and any other date selects
        // Generic_DurationNone; both values carry literal <b> tags.
        if (udoPack.getNextPossibleDeactivationDate() == null) {
            runtimeFooterItem
                    .setValue("<b>" + this.resources.formatString(StringResourceIds.Generic_DurationTariff) + "</b>");
        } else {
            runtimeFooterItem
                    .setValue("<b>" + this.resources.formatString(StringResourceIds.Generic_DurationNone) + "</b>");
        }

        items.add(runtimeFooterItem);
        // Only the first sub text is used. When the list is empty, subText keeps whatever it held
        // before.
        if (!udoPack.getSubTextConfiguration().getSubTexts().isEmpty()) {
                subText.set(((SubText)udoPack.getSubTextConfiguration().getSubTexts().get(0)).getText());
        }
        // Footnotes are shown only when subText holds non-blank text.
        footnotesVisible.set(!StringUtils.isBlank((CharSequence) subText.get()));
        // Each init call replaces the earlier callback, so only one callback tracks every toggle.
        if (footnotesCallback != null) {
            footnotesExpanded.removeOnPropertyChangedCallback(footnotesCallback);
        }
        // Runs on every change to footnotesExpanded and reads the new value to choose between the
        // show event and the hide event.
        footnotesCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int i) {
                if (getFootnotesExpandedField(TalroVioViewModel.this).get())
                    getTracker(TalroVioViewModel.this).trackStandardClick( "udo_details", "option_details_show_footnotes_clicked");
                else
                    getTracker(TalroVioViewModel.this).trackStandardClick( "udo_details", "option_details_hide_footnotes_clicked");
            }
        };
        footnotesExpanded.addOnPropertyChangedCallback(footnotesCallback);
    }

    /**
     * These getters expose the observable fields for data binding.
     */
    public ObservableTrigger getContinueCallback() {
        return continueCallback;
    }

    public ObservableBoolean getDetailsVisible() {
        return (screenHelper == null) ? defaultVisible : screenHelper.getWarningVisible();
    }

    public ObservableField getSubText() {
        return subText;
    }

    public ObservableBoolean getFootnotesExpanded() {
        return footnotesExpanded;
    }

    public ObservableBoolean getFootnotesVisible() {
        return footnotesVisible;
    }

    public ObservableList getItems() {
        return items;
    }

    public ObservableField getPackName() {
        return packName;
    }


}
