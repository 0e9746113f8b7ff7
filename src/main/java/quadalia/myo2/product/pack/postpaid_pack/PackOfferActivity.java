/*
 * Shows a list of subscription packs in a RecyclerView fed by a PackSelectionViewModel and sends a
 * pack tap to a booking or detail screen. When the binding is created, applyBundle picks the tap
 * handler for the subscription type, and setupView builds the adapter with it and subscribes to
 * the view model's pack list. The scroll listener reports the visible range to the view model. A
 * tap records the selected pack; onPause sends the item list and, after a tap, a select event, and
 * onResume reports the range again and clears the record. The screen finishes when the view
 * model's empty signal emits true.
 */
package quadalia.myo2.product.pack.postpaid_pack;

import app.base.nav.ArchActivity2;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelFragmentBinding;

import app.viewmodel.ViewModelBase;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import app.packs.SubscriptionPack;

import app.packselection.PackSelectionViewModel;

import app.tariff.PackAdapter;

import app.support.ServiceChecks;

import analytics2.AnalyticsTracker;
import analytics3.AppLogger;

import quadalia.myo2.app_datamodels.subscription.SubscriptionCategory;
import quadalia.myo2.app_datamodels.subscription.SubscriptionKind;
import quadalia.myo2.app_navigation.RefreshMode;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.booking.BookPackActivity;
import quadalia.myo2.booking.BookingActivity;
import quadalia.myo2.udp.udopack.UdoPackActivity;

import kotlin.jvm.functions.Function3;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import java.util.List;

public class PackOfferActivity extends ArchActivity2 {

    /**
     * Tap callback given to the PackAdapter: set by applyBundle to onDetailsClicked for postpaid
     * or business subscriptions and to onBookingClicked for prepaid mobile ones, and left
     * unchanged otherwise. It must be set before setupView, because the adapter receives it only
     * when it is constructed.
     */
    private Function3 detailsHandler;

    private PackAdapter adapter;
    private RecyclerView packList;

    /**
     * scrollSettled and scrolledDown make the listener report the visible range once when a scroll
     * starts and once when it settles, not on every onScrolled call.
     */
    private boolean scrollSettled;
    private boolean scrolledDown;
    /**
     * detailsRequested and selectedPack are set together by a tap and read in onPause to decide
     * whether a select event goes out; resetPendingDetails clears both on resume.
     */
    private boolean detailsRequested = false;
    private SubscriptionPack selectedPack;

    /**
     * Returns the layout manager only when it is a LinearLayoutManager; a null view or any other
     * manager type gives null, so callers need just one null check.
     */
    private LinearLayoutManager getLinearLayoutManager(RecyclerView view) {
        if (view == null) {
            return null;
        }
        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return (LinearLayoutManager) layoutManager;
        }
        return null;
    }

    /**
     * The listener is added only when the list uses a LinearLayoutManager, because
     * updateVisibleRange reads its first and last visible positions. setupView and onScreenReady
     * both call this for the same list.
     */
    private void attachScrollListener(RecyclerView view) {
        if (getLinearLayoutManager(view) != null) {
            view.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Only the first idle state after movement resets scrolledDown and reports the
                    // range that is now visible; further idle states while already settled do
                    // nothing.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (!scrollSettled) {
                            scrollSettled = true;
                            scrolledDown = false;
                            updateVisibleRange();
                        } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            scrollSettled = false;
                        }
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Any movement marks the scroll as unsettled, and only the first onScrolled
                    // since the last settle reports the range, so one fling gives one report here
                    // and one on idle.
                    scrollSettled = false;
                    if (!scrolledDown) {
                        scrolledDown = true;
                        updateVisibleRange();
                    }
                    AppLogger.logVerbose("list size= " + ((PackSelectionViewModel) getViewModel()).getAnalyticsItems().size());
                }
            });
        }
    }

    /**
     * Handles a pack tap for postpaid or business subscriptions; the placeholder argument is not
     * used. Cases are checked in order: a pack that passes ServiceChecks.isUdoRcService opens
     * UdoPackActivity, a DATA_SNACK pack opens BookPackActivity, and any other pack opens
     * BookPackActivity with the pack it replaces and a comparison flag. Only that last case
     * records the tap for the select event. Returns null to the Kotlin caller.
     */
    private Unit onDetailsClicked(SubscriptionPack pack, SubscriptionPack placeholder,
                                  SubscriptionCategory category) {

        AppLogger.logVerbose(this.getClass().getName() + " : in Details button click: ");

        if (ServiceChecks.isUdoRcService(pack)) {
            AnalyticsTracker.getInstance(getActivityContext().getApplicationContext()).trackStandardClick(getTrackScreenname(), "udo_offer_add_clicked");
            Intent intent = new Intent(getActivityContext(), UdoPackActivity.class);
            intent.putExtra("udoPackObjectKey", pack);
            getActivityContext().startActivity(intent);
        } else if (pack.getPackType() == SubscriptionKind.DATA_SNACK) {
            AnalyticsTracker.getInstance(getActivityContext().getApplicationContext()).trackStandardClick(getTrackScreenname(), "show_datasnac_pack_info");
            Intent intent = new Intent(getActivityContext().getApplicationContext(), BookPackActivity.class);
            intent.putExtra("EXTRAS_BOOKABLE_PACK_DTO", pack);
            intent.putExtra("EXTRAS_PRESENTATION_TYPE", category);
            getActivityContext().startActivity(intent);
        } else {
            AppLogger.logVerbose("Details button clicked");
            selectedPack = pack;
            detailsRequested = true;
            SubscriptionPack curPack = ((PackSelectionViewModel) getViewModel()).findReplacedPack(pack);
            AnalyticsTracker.getInstance(getActivityContext().getApplicationContext()).trackStandardClick(getTrackScreenname(), "show_recommended_pack_info");
            Intent intent = new Intent(getActivityContext().getApplicationContext(), BookPackActivity.class);
            intent.putExtra("EXTRAS_BOOKABLE_PACK_DTO", pack);
            intent.putExtra("EXTRAS_CURRENT_PACK_DTO", curPack);
            // The comparison is shown only when a replaced pack exists and both packs are
            // changeable bookable data packs; a null curPack gives false.
            intent.putExtra("EXTRAS_DISPLAY_COMPARED", curPack != null && curPack.isChangeableBookableDataPack() && pack.isChangeableBookableDataPack());
            intent.putExtra("EXTRAS_PRESENTATION_TYPE", category);
            getActivityContext().startActivity(intent);
        }
        return null;
    }

    /**
     * Handles a pack tap for prepaid mobile subscriptions. It records the pack for the onPause
     * select event and opens BookingActivity; the placeholder argument is not used.
     */
    private Unit onBookingClicked(SubscriptionPack pack, SubscriptionPack placeholder,
                                  SubscriptionCategory category) {
        selectedPack = pack;
        detailsRequested = true;
        AnalyticsTracker.getInstance(getActivityContext()).trackStandardClick(getTrackScreenname(), "show_recommended_pack_info");
        Intent intent = new Intent(getActivityContext(), BookingActivity.class);
        intent.putExtra("EXTRAS_BOOKABLE_PACK_DTO", pack);
        intent.putExtra("EXTRAS_PRESENTATION_TYPE", category);
        getActivityContext().startActivity(intent);
        return null;
    }


    /**
     * Runs on each emission of the view model's pack list and replaces all adapter items with it.
     */
    private void showPacks(List packList) {
        AppLogger.logVerbose("listsize: " + packList.size());
        adapter.setItems(packList);
    }

    /**
     * Only the subscription type is used here; the bundle's contents are never read. A null bundle
     * returns early and leaves detailsHandler unchanged.
     */
    private void applyBundle(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        if (SubscriptionManager.getInstance(getActivityContext()).isPostpaidOrBusiness()) {
            detailsHandler = (Function3) (p1, p2, cat) -> onDetailsClicked((SubscriptionPack) p1, (SubscriptionPack) p2, (SubscriptionCategory) cat);
        } else if (SubscriptionManager.getInstance(getActivityContext()).isPrepaidMobile()) {
            detailsHandler = (Function3) (p1, p2, cat) -> onBookingClicked((SubscriptionPack) p1, (SubscriptionPack) p2, (SubscriptionCategory) cat);
        }
    }

    /**
     * Needs applyBundle to have run first, because the adapter is built with detailsHandler. The
     * list is found through the binding's root view and gets a vertical LinearLayoutManager and
     * the adapter.
     */
    private void setupView(ViewDataBinding mD) {
        adapter = new PackAdapter(getActivityContext(), detailsHandler, true, isBalerionTariff());
        ((PackSelectionViewModel) getViewModel()).getPackItemsLiveData().observe(this, packs -> showPacks((List) packs));
        packList = mD.getRoot().getRootView().findViewById(ResourceIds.rv_pack);
        packList.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        packList.setAdapter(adapter);
        attachScrollListener(packList);
    }

    @Override
    public void onPause() {
        super.onPause();

        ((PackSelectionViewModel) getViewModel()).sendViewItemList(adapter);

        // A select event is sent only if a tap happened since the last resume; the viewed item
        // list is sent on every pause.
        if (detailsRequested && (selectedPack != null)) {
            ((PackSelectionViewModel) getViewModel()).sendSelectEvent(selectedPack);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reports the range again on return, then clears the tap record so a later pause without a
        // new tap sends no select event.
        updateVisibleRange();
        resetPendingDetails();
    }

    @Override
    public ViewModelFragmentBinding createFragment(ScreenBuilder builder) {
        // The fragment uses PackSelectionViewModel, the tracking layout, the packs tab title, the
        // intent extras as arguments, a fixed screen name and no refresh; the listener completes
        // setup once the binding exists.
        return builder.viewModel(PackSelectionViewModel.class,
                        10)
                .layout(LayoutIds.o2theme_contract_mobile_pack_offer_tracking)
                .setTitle(getResources().getString(StringResourceIds.TariffPacks_TabPacksTitle))
                .arguments(getIntent().getExtras())
                .screenName("pack_offers_list")
                .refreshMode(RefreshMode.REFRESH_DISABLED)
                .buildFragment(new ScreenListener() {
                    @Override
                    public void onBindingCreated(ViewModelBase viewModel, ViewDataBinding mD, Bundle savedState) {
                        onScreenReady((PackSelectionViewModel) viewModel, mD, savedState);
                    }

                    private void onScreenReady(PackSelectionViewModel viewModel,
                                               ViewDataBinding mD, Bundle savedState) {
                        super.onBindingCreated(viewModel, mD, savedState);
                        // Passes the saved state when there is one and an empty bundle otherwise,
                        // so applyBundle never returns early here and detailsHandler is set before
                        // setupView.
                        applyBundle(savedState != null ? savedState : new Bundle());
                        setupView(mD);

                        attachScrollListener(packList);

                        disableNavigation();

                        // Closes the activity whenever the view model's empty signal emits true; a
                        // false value is ignored.
                        if (viewModel != null) {
                            viewModel.getEmptyLiveData().observe(PackOfferActivity.
                                    this.getLifecycleOwner(), finish -> {
                                if ((Boolean) finish) {
                                    finish();
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Sends the first and last visible adapter positions to the view model. Nothing is sent before
     * setupView has created the list and adapter, or when either position is NO_POSITION, as with
     * an empty list. For example, rows 2 to 5 on screen give addVisibleItems(2, 5, adapter).
     */
    private void updateVisibleRange() {
        LinearLayoutManager layoutManager = getLinearLayoutManager(packList);
        if ((packList != null) && (layoutManager != null) && (adapter != null)) {
            int first = layoutManager.findFirstVisibleItemPosition();
            int last = layoutManager.findLastVisibleItemPosition();
            if ((first != RecyclerView.NO_POSITION) && (last != RecyclerView.NO_POSITION)) {
                ((PackSelectionViewModel) getViewModel()).addVisibleItems(first, last, adapter);
            }
        }
    }

    private void resetPendingDetails() {
        detailsRequested = false;
        selectedPack = null;
    }
}
