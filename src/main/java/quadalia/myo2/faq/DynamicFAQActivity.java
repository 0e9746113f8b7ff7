/*
 * Hosts the dynamic FAQ screens. createFragment builds a binding with FaqViewModel2 and picks the
 * first destination from the launch extras. Later screen results go through showFaqScreen, which
 * swaps a list or detail fragment into one container. The activity also acts as the
 * FaqLiveDataSource, handing out its two Boolean LiveData fields and the view model's FAQ result.
 * Back presses are tracked by back stack depth. When the faqDetailShown flag is true and the back
 * stack is empty, a back press is reported through backHandled instead of closing the activity.
 */
package quadalia.myo2.faq;

import analytics2.AnalyticsTracker;

import app.base.nav.ArchActivity;

import app.faq.FaqCategory;
import app.faq.FaqItem;

import app.navigation.NavigationHelper;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelFragmentBinding;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.app_navigation.RefreshMode;
import quadalia.myo2.utils.DefaultValues;

import faq.DynamicFaqFragment;
import faq.FaqListFragment;
import faq.FaqLiveDataSource;
import faq.FaqNavigator;
import faq.FaqScreen;
import faq.FaqViewModel2;

public class DynamicFAQActivity extends ArchActivity implements FaqLiveDataSource {
    /**
     * Read only in onBackPressed, to log one of two back click events.
     */
    public AnalyticsTracker tracker;
    /**
     * Exposed as getCategoriesLiveData; onBackPressed reads it as the flag that categories are
     * displayed.
     */
    public MutableLiveData<Boolean> faqDetailShown = new MutableLiveData<>();
    /**
     * Exposed as getFaqItemsLiveData; onBackPressed sets it to true when it handles a back press
     * itself.
     */
    public MutableLiveData<Boolean> backHandled = new MutableLiveData<>();

    /**
     * Maps the screen id to a FaqScreen and replaces whatever sits in fragment_container with a
     * new list or detail fragment built from the given arguments; any other screen value returns
     * without committing the transaction.
     */
    private void showFaqScreen(int screenId, boolean addToBackStack, Bundle arguments) {
        FaqScreen screen = FaqScreen.parse(screenId);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        switch (screen) {
            case FAQ_LIST:
                transaction.replace(ResourceIds.fragment_container, FaqListFragment.newInstance(arguments), FaqListFragment.TAG);
                break;
            case FAQ_DETAIL:
                transaction.replace(ResourceIds.fragment_container, DynamicFaqFragment.newInstance(arguments), DynamicFaqFragment.TAG);
                break;
            default:
                return;
        }
        // Only stacked transitions add a back stack entry, and onBackPressed counts those entries
        // to choose its event and to decide whether it handles back itself.
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
        // Runs the commit immediately, so the new fragment is attached before this method returns
        // rather than on a later main thread pass.
        fm.executePendingTransactions();
    }

    @Override // faq.FaqLiveDataSource
    public MutableLiveData<Boolean> getFaqItemsLiveData() {
        return this.backHandled;
    }

    @Override // faq.FaqLiveDataSource
    public LiveData getFaqLiveData() {
        // The cast holds because createFragment registers FaqViewModel2 as this screen's view
        // model.
        return ((FaqViewModel2) getViewModel()).getFaqResult();
    }

    @Override // faq.FaqLiveDataSource
    public MutableLiveData<Boolean> getCategoriesLiveData() {
        return this.faqDetailShown;
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        // Example: after one stacked detail screen the count is 1, so the item back event is
        // logged and super pops that entry, returning to the previous fragment.
        int backEntryCount = getSupportFragmentManager().getBackStackEntryCount();
        if (backEntryCount == 1) {
            this.tracker.trackCustomEvent(getTrackScreenname(), "dynamicFAQs_item_back_clicked");
        } else {
            this.tracker.trackCustomEvent(getTrackScreenname(), "dynamicFAQs_back_clicked");
        }
        Boolean categoriesAreDisplayed = getCategoriesLiveData().getValue();
        // Example: with the flag accepted by DefaultValues.isTrue and no stacked screens,
        // backHandled becomes true and the activity stays open; with any stacked screen, or a flag
        // it rejects, default back handling runs.
        if (DefaultValues.isTrue(categoriesAreDisplayed) && getSupportFragmentManager().getBackStackEntryCount() == 0) {
            this.backHandled.setValue(true);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Returns the inherited navigationService. It is identical to the category and item variants;
     * onBindingCreated uses a different one for each launch branch.
     */
    public static NavigationHelper navigationServiceForDefault(DynamicFAQActivity dynamicFAQActivity) {
        return dynamicFAQActivity.navigationService;
    }

    @Override // app.base.nav.ArchActivity
    public ViewModelFragmentBinding createFragment(ScreenBuilder builder) {
        // Arguments come from the launch intent's extras and refresh is disabled; every result the
        // screen reports is forwarded to showFaqScreen to change fragments.
        return builder.layout(LayoutIds.o2theme_dynamic_faq).arguments(getIntent().getExtras()).viewModel(FaqViewModel2.class, 10).refreshMode(RefreshMode.REFRESH_DISABLED).setTitle(getString(StringResourceIds.dynamic_faqs_title)).setResultListener((screenId, addToBackStack, arguments) -> showFaqScreen(screenId, addToBackStack, arguments)).buildFragment(new ScreenListener<FaqViewModel2>() {
            @Override // app.screen.binding.ScreenListener
            public void onBindingCreated(FaqViewModel2 vm, ViewDataBinding binding, Bundle arguments) {
                super.onBindingCreated(vm, binding, arguments);
                // Chooses the first destination. A FaqCategory under PARAM_FAQ_CATEGORY wins even
                // when an item is also present; otherwise a FaqItem under PARAM_FAQ_ITEM opens its
                // detail; null arguments or neither type fall back to the list.
                if (arguments == null || !(arguments.getSerializable("PARAM_FAQ_CATEGORY") instanceof FaqCategory)) {
                    if (arguments == null || !(arguments.getSerializable("PARAM_FAQ_ITEM") instanceof FaqItem)) {
                        DynamicFAQActivity.navigationServiceForDefault(DynamicFAQActivity.this).navigate(FaqNavigator.listDestination());
                        return;
                    } else {
                        DynamicFAQActivity.navigationServiceForItem(DynamicFAQActivity.this).navigate(FaqNavigator.detailDestinationOf((FaqItem) arguments.getSerializable("PARAM_FAQ_ITEM"), false));
                        return;
                    }
                }
                // The category destination also receives PARAM_HIDE_SEARCH_FIELD, which
                // Bundle.getBoolean reads as false when the key is missing.
                DynamicFAQActivity.navigationServiceForCategory(DynamicFAQActivity.this).navigate(FaqNavigator.categoryDestination((FaqCategory) arguments.getSerializable("PARAM_FAQ_CATEGORY"), arguments.getBoolean("PARAM_HIDE_SEARCH_FIELD")));
            }
        });
    }

    public static NavigationHelper navigationServiceForCategory(DynamicFAQActivity dynamicFAQActivity) {
        return dynamicFAQActivity.navigationService;
    }

    public static NavigationHelper navigationServiceForItem(DynamicFAQActivity dynamicFAQActivity) {
        return dynamicFAQActivity.navigationService;
    }
}
