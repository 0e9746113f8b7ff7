/*
 * Shows one pack the user can book, optionally side by side with the pack they already have, and
 * sends the booking. onCreate reads the packs and flags from the intent extras. For the data snack
 * action it first fetches the offer by id and builds the layout once the offer arrives; otherwise
 * it builds the layout at once. updateLayout calls the bind methods, which share the pack fields,
 * the compare flag, comparedValues and the view fields. A book click records tracking, then either
 * warns about incompatible packs or runs BookPackRequest, whose callbacks show the error or
 * success dialog and decide whether the activity finishes.
 */
package quadalia.myo2.booking;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import quadalia.myo2.product.pack.PackMessageHandler;

import app.subscription.model.Condition;
import app.subscription.model.ManagementAction;
import app.subscription.model.SubText;

import app.packs.SubscriptionPack;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import quadalia.myo2.app_datamodels.subscription.SubscriptionCategory;
import quadalia.myo2.app_datamodels.subscription.PackStatus;
import quadalia.myo2.app_datamodels.subscription.SubscriptionKind;
import quadalia.myo2.app_navigation.FragmentBackStackActivity;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.booking.BookPackRequest;
import quadalia.myo2.app_requests.booking.OfferGetter;
import quadalia.myo2.arch.services.LegalDocumentsService;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.product.pack.UnsubscribePackActivity;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.utils.CacsWarningPresenter;
import quadalia.myo2.utils.HtmlUtils;
import quadalia.myo2.utils.order.OrderTextProvider;

import velsalix.CollapsibleSection;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import analytics2.AnalyticsTracker;

import app.prefs.AppSettings;

import analytics3.AppLogger;

import app.support.LayoutHelper;
import app.support.NoPacksInfo;

import app.errors.ErrorResponse;
import app.errors.MceErrorCode;

import app.usage3.WorldZone;

import app.talrovik.ConditionsLayout;
import app.talrovik.TalroVikHelper;

import profile.CancellationState;

import subclasses.ExtButton;

/**
 * this Activity checks pre-requisites for booking a pack, communicates with the user
 * and calls BookPackRequest() to actually accomplish the booking
 */
public class BookPackActivity extends FragmentBackStackActivity {
    /**
     * The pack the user already has. It is read only for the side-by-side comparison and the
     * change hint.
     */
    public SubscriptionPack currentPack;
    /**
     * The pack offered for booking. Every bind, tracking and dialog method reads it, so
     * updateLayout binds nothing while it is null.
     */
    public SubscriptionPack bookablePack;
    /**
     * Read from the extras only for ACTION_SHOW_DATASNACK, where it is the id passed to
     * OfferGetter.
     */
    public String offerId;
    /**
     * The intent action, with null turned into an empty string so the equalsIgnoreCase checks
     * never see null.
     */
    public String action;
    /**
     * Starts as a string resource template and is replaced by the state-changed text in
     * bindCurrentLayout.
     */
    public String packStateDate;
    /**
     * Defaults to false when the extra is absent. When true, the headers, compared rows and
     * footnote are shown and the change hint is hidden.
     */
    public boolean displayCompared;
    public View rootView;
    /**
     * Raw list of ConditionsLayout.Condition rows, filled by buildComparedValues and read by both
     * layout binders.
     */
    public ArrayList comparedValues;
    /**
     * Passed to applyPresentationStyle for the bookable pack's presentation text.
     */
    public SubscriptionCategory presentation = SubscriptionCategory.NONE;

    /**
     * Shared view fields, reassigned by bindProductViews from whichever layout is being bound.
     * Each bind method therefore calls bindProductViews before using them.
     */
    public ViewGroup stateLayout;
    public TextView packNameView, stateText;
    public ExtButton chevronButton;
    public ImageView stateImage;

    public LegalDocumentsService legalDocumentsService;
    public CMSResourceHelper cmsResourceHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLogger.logVerbose("BookPackActivity callbacks : on onCreate() called");

        // Loads the template now, because bindCurrentLayout derives the displayed date text from
        // it.
        packStateDate = getResources().getString(StringResourceIds.TariffPacks_PackStateDate);

        action = StringUtils.nullToEmpty(getIntent().getAction());

        Bundle data = getIntent().getExtras();

        // Without extras, all pack fields and flags keep their defaults.
        if (data != null) {
            bookablePack = (SubscriptionPack) data.getSerializable("EXTRAS_BOOKABLE_PACK_DTO");
            if (data.containsKey("EXTRAS_CURRENT_PACK_DTO")){
                currentPack = (SubscriptionPack) data.getSerializable ("EXTRAS_CURRENT_PACK_DTO");
            }

            if (data.containsKey("EXTRAS_DISPLAY_COMPARED")) {
                displayCompared = data.getBoolean("EXTRAS_DISPLAY_COMPARED");
            }

            // Only the data snack action carries an offer id; its pack is not in the extras and is
            // fetched below.
            if (action.equalsIgnoreCase("ACTION_SHOW_DATASNACK")){
                 if (data.containsKey("EXTRAS_OFFER_ID")) {
                    offerId = data.getString("EXTRAS_OFFER_ID");
                }
            }
        }

        setTrackScreenname(getScreenName());

        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The root is inflated hidden and becomes visible only in updateLayout after a pack is
        // bound, so nothing half-filled shows while the offer loads.
        rootView = inflater.inflate(LayoutIds.o2theme_pack_booking, null);
        rootView.setVisibility(View.GONE);
        setContentView(rootView);
        rootView.setTag(getScreenName());

        // Asynchronous path: the layout is built only in onDone. A null result goes to the generic
        // failure handling with code 5 and the root stays hidden.
        if (action.equalsIgnoreCase("ACTION_SHOW_DATASNACK")) {
            new OfferGetter(this,true){
                @Override
                public void onDone(SubscriptionPack object) {
                    if (object != null) {
                        bookablePack = object;
                        // Recomputes the tracking screen name, since it depends on the type and
                        // class of the fetched pack.
                        setTrackScreenname(getScreenName());
                        updateLayout();
                    } else
                        genericRequestFailedHandling( 5 );
                }
            }.get(offerId);
        } else {
            updateLayout();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, not only on create, so the login state is checked again when the
        // user returns to the screen.
        checkLogin();
        AnalyticsTracker.getInstance(getActivityContext()).trackScreenView(getTrackScreenname());
        AppLogger.logVerbose("BookPackActivity callbacks : on onResume() called");
    }

    // onSaveInstanceState, onRestoreInstanceState:   default implementation

    private void updateLayout() {
        // With no pack, the root stays hidden and no bind method runs. Each of them reads
        // bookablePack.
        if (bookablePack != null) {
            // The compared rows must exist before either layout binder reads comparedValues.
            // Without a current pack, only the bookable layout is bound.
            if ((displayCompared == true) && (currentPack != null)) {
                buildComparedValues();
                bindCurrentLayout();
            }
            bindBookableLayout();

            bindBookButton();
            // isBookable is evaluated again here and passed to the consumer rights section
            // alongside the book button state.
            TalroVikHelper.bindConsumerRights(rootView,isPostpaid(), getActivityContext(), cmsResourceHelper, getTrackScreenname(), isBookable());

            bindChangeInfo();
            bindCollapsibleSection();
            // Attached to the same book button that bindBookButton configured just before, with
            // the pack booking management action.
            new CacsWarningPresenter(
                    getActivityContext(),
                    rootView.findViewById(ResourceIds.pack_book_button),
                    ManagementAction.ACCOUNT_BOOK_PACK);

            rootView.setVisibility(View.VISIBLE);
            // Tracking of the item view happens only once the screen is actually shown.
            trackBookView();

        } else {
            rootView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns a new list of the entries whose type is DATA_PACK_ROAMING, keeping their order; an
     * empty input gives an empty list. Every element must be an
     * app.subscription.model.SubscriptionPack, because the loop casts to that type.
     */
    public final List filterRoamingPacks(List packs) {
        List roamingPacks = new ArrayList();
        for (app.subscription.model.SubscriptionPack pack : (List<app.subscription.model.SubscriptionPack>)packs) {
            if (pack.getPackType().equals(SubscriptionKind.DATA_PACK_ROAMING)) {
                roamingPacks.add(pack);
            }
        }
        return roamingPacks;
    }

    public final String getItemId() {
        // Falls back to the pack name when the id is empty. For example, an empty id with the name
        // "Extra" gives "Extra".
        return StringUtils.isEmpty(bookablePack.getPackId()) ? bookablePack.getPackName() :  bookablePack.getPackId();
    }

    public final String getScreenName() {
        // The data snack check comes first, so a data snack gets its own screen name whatever its
        // pack class. Roaming classes share one name, DATA has another, and every other class
        // falls to the default.
        if (bookablePack.getPackType() == SubscriptionKind.DATA_SNACK) {
            return "offer_datascack";
        } else {
            switch(bookablePack.getPackClass()){
                case ROAMING:
                case ROAMINGCOMPOSITE:
                case ROAMINGDATA:
                case ROAMINGVOICE:
                    return "roaming_talrovik";
                case DATA:
                    return "talrovik_data";
                default:
                    return "packmanager_additional_packs";
            }
        }
    }

    /**
     * prepares the bundle for the e-commerce tracking events
     * switch off transaction when view_item is prepared
     * switch on  transaction value when purchase is prepared
     * @param includePurchase adds value, transaction id and currency
     */
    public final Bundle buildPurchaseBundle(boolean includePurchase) {
        // Holds a single item with quantity fixed at 1. Its price and category come from the
        // bookable pack.
        Bundle payLoad_item = new Bundle();

        payLoad_item.putString("item_id", getItemId());
        payLoad_item.putString("item_name", bookablePack.getPackName());
        payLoad_item.putString("item_brand", "examplebrand");
        payLoad_item.putDouble("price", bookablePack.getPriceAmount());
        payLoad_item.putInt("quantity", 1);
        payLoad_item.putString("item_category", bookablePack.getItemPackCategory());

        Bundle payLoad = new Bundle();

        Parcelable[] items = { payLoad_item};
        payLoad.putParcelableArray("items", items);
        // Only purchase events get a value equal to the price, plus a fresh random transaction id.
        // Each call therefore produces a different id, so two purchase events are never merged.
        if( includePurchase) {
            payLoad.putDouble("value", bookablePack.getPriceAmount());
            String randUUID = "app_" + UUID.randomUUID().toString();
            payLoad.putString("transaction_id", randUUID);
            payLoad.putString("currency", "EUR");
        }

        return payLoad;
    }

    public final void bindCollapsibleSection() {
        final CollapsibleSection section=
                (CollapsibleSection) findViewById(ResourceIds.bookpack_collapsible_section);
        // Only the first subtext is shown. An empty list hides the section, and so does a blank
        // first text (setVisibility 8 and 0 are the platform GONE and VISIBLE values).
        if(!bookablePack.getSubTextConfiguration().getSubTexts().isEmpty()){
            String text = ((SubText) bookablePack.getSubTextConfiguration().getSubTexts()
                    .get(0)).getText();

            // A click flips the section between expanded and collapsed.
            section.setOnClickListener(v -> toggleSection(section, v));

            section.setVisibility(StringUtils.isBlank(text) ? 8 : 0);
            ((TextView) findViewById(ResourceIds.bookpack_collapsible_tv)).setText(text);

        }else{
            section.setVisibility(8);
        }
    }

    public Boolean isBookable(){
        // Reads the type through getPackEntry, unlike the rest of the class, which uses
        // getPackType on the pack itself.
        SubscriptionKind packType = bookablePack.getPackEntry().getPackType();

        // Returns false only for a roaming data pack while at least one pending item is a roaming
        // data pack. Every other pack stays bookable.
        if (filterRoamingPacks(CancellationState.pendingItems).size() > 0) {
            // no roaming data pack while roaming packs are pending
            return  !packType.equals(SubscriptionKind.DATA_PACK_ROAMING);
        } else {
            return true;
        }
    }

    public final boolean hasPrice() {
        // Strictly positive, so a zero price skips both e-commerce tracking calls.
        return (bookablePack.getPriceAmount()>0);
    }

    public final void onOrderErrorOk(boolean finishAfter, DialogInterface dialogInterface, int which) {
        // True only for errors mapped to a known message in showOrderError. Generic errors leave
        // the user on the screen.
        if (finishAfter) {
            finish();
        }
    }

    public final void onIncompatibleLinkClicked(DialogInterface dialogInterface, int which) {
        openIncompatiblePack();
    }

    public final void  onIncompatibleCancelClicked(DialogInterface dialogInterface, int which) {
        finish();
    }
    public final void onSuccessOk(DialogInterface dialogInterface, int which) {
        // The dialog's OK is the only path that signals the changed pack configuration, because
        // the success dialog is not cancelable.
        finishAfterPackChange();
    }
    private void finishAfterPackChange(){
        // The signal is sent before finish so the change is announced while this activity still
        // exists.
        signalAppPackConfigurationChanged();

        finish();
    }

    public final void onBookClicked(View v) {
        AnalyticsTracker.getInstance(getActivityContext())
                .trackStandardClick(getTrackScreenname(),
                        TalroVikHelper.getBookButtonTrackingEvent(bookablePack));
        // The purchase is tracked on click, before the booking request, including when the
        // incompatible-packs dialog is shown instead.
        trackPurchase();

        if (bookablePack.hasIncompatiblePacks()) {
            showIncompatibleDialog(new ArrayList(bookablePack.getIncompatiblePacks()));
        } else {
            bookPack();
        }
    }
    /**
     * These static helpers take the activity explicitly so the BookPackRequest callback can call
     * these methods on BookPackActivity.this.
     */
    public static boolean isPrepaidFor(BookPackActivity activity) {
        return activity.isPrepaid();
    }

    public static Activity getActivityContextForBooking (BookPackActivity activity) {
        return activity.getActivityContext();
    }

    public static Activity getActivityContextFor (BookPackActivity activity) {
        return activity.getActivityContext();
    }

    public final void  openIncompatiblePack() {
        // Only the first incompatible pack is handed to the unsubscribe screen, as a serializable
        // extra.
        Intent intent = new Intent(getActivityContext(), UnsubscribePackActivity.class);
        intent.putExtra(
                "EXTRAS_PACK_DTO",
                (Serializable) bookablePack.getIncompatiblePacks().get(0)
        );
        startActivity(intent);
    }

    public static void toggleSection(CollapsibleSection section, View v) {
        section.setExpanded(!section.getExpanded());
    }

    public final void bindProductViews(final View parentView,
                                  final SubscriptionPack pack) {
        // Any of these lookups may return null if the layout lacks the view. bindCurrentLayout
        // checks the state views before use.
        stateLayout = (ViewGroup) parentView.findViewById(ResourceIds.product_state_layout);
        packNameView = (TextView) parentView.findViewById(ResourceIds.product_name);
        stateImage = (ImageView) parentView.findViewById(ResourceIds.product_state_image);
        stateText = (TextView) parentView.findViewById(ResourceIds.product_state_text);
        chevronButton = (ExtButton) parentView.findViewById(ResourceIds.pack_book_button_chevron);

    }

    public final void bindBookableLayout() {
        View bookableHeader = rootView.findViewById(ResourceIds.pack_booking_bookable_header);
        // bookable layout.
        View bookableLayout = rootView.findViewById(ResourceIds.product_detail_layout);
        if (bookableHeader != null) {
            // The header only makes sense next to the current pack's header, so it shows only in
            // compare mode.
            if (displayCompared == true) {
                bookableHeader.setVisibility(View.VISIBLE);
            } else {
                bookableHeader.setVisibility(View.GONE);
            }
        }
        if (bookableLayout != null) {
            bookableLayout.setVisibility(View.VISIBLE);
            bindProductViews(bookableLayout, bookablePack);
            TextView presentationTextView = (TextView) bookableLayout.findViewById(

                    ResourceIds.pack_presentation);
            TalroVikHelper.applyPresentationStyle(presentationTextView, presentation);


            packNameView.setText(bookablePack.getPackName());
            // The state row describes an existing pack, so it is always hidden for the pack being
            // offered.
            stateLayout.setVisibility(View.GONE);
            LayoutHelper.setViewStyle(bookableLayout, bookablePack);

            // state is never changed, so setGroupItems receives true here, while bindCurrentLayout
            // passes false for the same rows.
            boolean state = false;
            LinearLayout cmp = (LinearLayout) bookableLayout
                    .findViewById(ResourceIds.product_compared_details_holder);

            if (cmp != null) {
                if (displayCompared) {
                    cmp.setVisibility(View.VISIBLE);
                    LayoutHelper.setGroupItems(cmp, comparedValues, state == false);
                } else {
                    cmp.setVisibility(View.GONE);
                }
            }

            LinearLayout lay1 = (LinearLayout) bookableLayout
                    .findViewById(ResourceIds.product_details_holder);
            if (lay1 != null) {
                // Compare mode reads currentPack, so it expects the current pack to be set. Then
                // the details holder shows only the world zone 1 hint, and only when the current
                // pack covers that zone.
                if (displayCompared) {
                    lay1.setVisibility(View.VISIBLE);
                    if (currentPack.getWorldZones().hasWZ(WorldZone.WZ_1)) {
                        final Condition worldZoneInfo = new Condition(
                                getString(StringResourceIds.Roaming_World_Zone_1_Info));
                        LayoutHelper.setGroupStyle(lay1, worldZoneInfo, 0, true);
                    }
                } else {
                    lay1.setVisibility(View.VISIBLE);
                    // Outside compare mode the details show the bookable pack's conditions: as
                    // text for zone conditions, otherwise styled.
                    if (bookablePack.hasZoneConditions()) {
                        LayoutHelper.setGroupText(lay1, bookablePack.getConditions(), 0,
                                getTrackScreenname());
                    } else {
                        LayoutHelper.setGroupStyle(lay1, bookablePack.getConditions(), 0, true);
                    }
                }
            }
        }
    }

    public final void buildComparedValues() {

        // Builds exactly four rows in a fixed order: volumes, speed, price and minimum period. In
        // each row the first value is the current pack and the second the bookable one.
        comparedValues = new ArrayList();
        ConditionsLayout.Condition condition = null;

        condition = new ConditionsLayout.Condition()
                .setFirstValue(
                        LayoutHelper
                                .formatAll(getActivityContext(), currentPack.getVolumes()))
                .setSecondValue(
                        LayoutHelper
                                .formatAll(getActivityContext(), bookablePack.getVolumes()));
        comparedValues.add(condition);

        condition = new ConditionsLayout.Condition()
                .setFirstValue(currentPack.getSpeed())
                .setSecondValue(bookablePack.getSpeed())
                .setSecondUnit(bookablePack.getFootNote().isEmpty() ? null : "*");
        comparedValues.add(condition);

        condition = new ConditionsLayout.Condition()
                .setFirstValue(currentPack.getPrice())
                .setFirstUnit(currentPack.hasPricePeriod() ? currentPack.getPricePeriod() : null)
                .setSecondValue(bookablePack.getPrice())
                .setSecondUnit(bookablePack.hasPricePeriod() ? bookablePack.getPricePeriod() : null);
        comparedValues.add(condition);

        condition = new ConditionsLayout.Condition()
                .setFirstValue(LayoutHelper.formatDisplay(getActivityContext(), currentPack.getMinimumPeriod()))
                .setSecondValue(LayoutHelper.formatDisplay(getActivityContext(), bookablePack.getMinimumPeriod()));
        comparedValues.add(condition);

    }

    public final void bindCurrentLayout() {
        View currentHeader = rootView.findViewById(ResourceIds.pack_booking_current_header);
        View currentLayout = rootView.findViewById(ResourceIds.pack_booking_current_layout);

        if (currentHeader != null) {
            currentHeader.setVisibility(View.VISIBLE);
        }

        if (currentLayout != null) {
            currentLayout.setVisibility(View.VISIBLE);

            bindProductViews(currentLayout, currentPack);

            // The state row, its text, icon and button are filled only for a known status, and
            // each view is null-checked because the layout may lack it.
            final PackStatus packState = TalroVikHelper.getPackStatus(currentPack);

            // Replaces the field with the text derived from it, so the value read by later code is
            // the derived text, not the original template.
            packStateDate = TalroVikHelper
                    .getStateChangedText(packStateDate, currentPack);

            if (packState != PackStatus.UNKNOWN) {
                stateLayout.setVisibility(View.VISIBLE);
                packNameView.setText(currentPack.getPackName());

                if(stateText != null) {
                    TalroVikHelper.applyPackStatusText(stateText, packStateDate, currentPack,
                            cmsResourceHelper, getActivityContext());
                }

                if(stateImage != null) {
                    TalroVikHelper.applyPackStateIcon(stateImage, currentPack, packState,
                            getActivityContext());
                }

                if(chevronButton != null) {
                    TalroVikHelper.applyBookButtonText(chevronButton, currentPack, cmsResourceHelper, getActivityContext());
                }

            } else {
                stateLayout.setVisibility(View.GONE);
            }

            LayoutHelper.setViewStyle(currentLayout, currentPack);

            LinearLayout lay = (LinearLayout) currentLayout.findViewById(ResourceIds.product_compared_details_holder);
            if (lay != null) {
                if (displayCompared) {
                    lay.setVisibility(View.VISIBLE);
                    LayoutHelper.setGroupItems(lay, comparedValues, false);
                } else {
                    lay.setVisibility(View.GONE);
                }
            }

            // Unlike the bookable layout, the current layout hides its details holder outside
            // compare mode.
            lay = (LinearLayout) currentLayout.findViewById(ResourceIds.product_details_holder);
            if (lay != null) {
                if (displayCompared) {
                    lay.setVisibility(View.VISIBLE);
                    if (currentPack.getWorldZones().hasWZ(WorldZone.WZ_1)) {
                        final Condition worldZoneInfo = new Condition(
                                getString(StringResourceIds.Roaming_World_Zone_1_Info));
                        LayoutHelper.setGroupStyle(lay, worldZoneInfo, 0, true);
                    }
                } else {
                    lay.setVisibility(View.GONE);
                }
            }
        }
    }

    public final void bindChangeInfo() {
        TextView tv = (TextView) rootView
                .findViewById(ResourceIds.pack_change_info);

        // The change hint needs both packs, a changeable bookable pack and the single-pack view.
        // Any other combination hides it.
        if ((displayCompared == true) || (currentPack == null) ||
                (bookablePack == null) || (bookablePack.isChangeableBookablePack() == false)) {
            tv.setVisibility(View.GONE);
        } else {
            String currPackName = currentPack.getPackName();
            // The $PACKNAME$ placeholder is replaced before the HTML is converted to styled text.
            // A pack name containing markup is therefore parsed as HTML too.
            CharSequence infoText = HtmlUtils.toSpanned(
                    getString(StringResourceIds.Roaming_RecommendationChangeText)
                            .replace("$PACKNAME$", currPackName));
            tv.setText(infoText);
        }

        tv = (TextView) rootView.findViewById(ResourceIds.pb_footnote);
        // The footnote appears only in compare mode, prefixed with the same "*" that
        // buildComparedValues adds to the speed row.
        if ((displayCompared == true) &&
                (bookablePack != null) &&
                (StringUtils.isNotEmpty(bookablePack.getFootNote()))) {
            tv.setVisibility(View.VISIBLE);
            tv.setText("*" + bookablePack.getFootNote());
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    public final void bindBookButton() {
        Button btn = (Button) rootView.findViewById(ResourceIds.pack_book_button);
        // The order wording depends only on whether the pack has a free price.
        btn.setText(OrderTextProvider.create(this).getOrderText(bookablePack.isFreePrice()));
        // Enabled and clickable both follow isBookable, which reads the pending items again for
        // each call.
        btn.setEnabled(isBookable());
        btn.setClickable(isBookable());
        btn.setOnClickListener( v -> onBookClicked(v));
    }

    public void bookPack() {
        new BookPackRequest(this, true, bookablePack) {

            @Override
            public void onCancel() {

            }

            @Override
            public void onFailure(
                            final int resultCode,
                            final int httpResultCode,
                            final String httpResultErrorString) {

                // The checks run in order: result codes -111 and -110 give the connection message,
                // then HTTP 510 gives maintenance, then result codes -40 and -10. Only the
                // remaining cases are tracked as booking errors and shown via showOrderError.
                if ((resultCode == -111) ||
                        (resultCode == -110)) {
                    msgConnectionFailed();
                } else if (httpResultCode == 510) {
                    msgMaintenance(httpResultErrorString);
                } else if (resultCode == -40) {
                    msgNotAuthorized();
                } else if (resultCode == -10) {
                    // For this code no dialog is shown here; the login check runs again instead.
                    checkLogin();
                } else {
                    trackBookingError(httpResultCode, httpResultErrorString, null);
                    showOrderError(httpResultCode, httpResultErrorString);
                }
            }

            @Override
            public void
            onSuccess(RequestResult result) {
                // Success is tracked before the dialog, which cannot be dismissed without
                // finishing the activity.
                trackBookingSuccess( null);

                showSuccessDialog();

                // For prepaid users the stored no-packs-info flag is set back to false after a
                // successful booking.
                if(isPrepaidFor(BookPackActivity.this)) {
                    AppSettings.getInstance(getActivityContextForBooking(BookPackActivity.this))
                            .putLoginBoolean(NoPacksInfo.getNoPacksInfoStore(getActivityContextFor(BookPackActivity.this)),
                                    false);
                }
            }
        }.Execute();
    }

    /**
     * prepares a tracking event, launches the tracker: will be called in the onFailure() callback of BookPackRequest
     * @param optArg optional argument (currently not used)
     */
    public void trackBookingError(int resultCode, String httpResultErrorString, String optArg) {

        // The tracking id is the service item code, an underscore and a bracketed reason. For
        // example, item ABC with HTTP status 409 and no named error would give ABC_(409).
        String itemId = this.bookablePack.getServiceItemCode();
        String trackingId = itemId + "_";
        final ErrorResponse gknownServerErrors = ErrorResponse.fromJson(httpResultErrorString);
        // The error name comes from the first error code parsed from the response body. The
        // resultCode parameter here receives the HTTP status passed by onFailure.
        String errName     = gknownServerErrors.getFirstErrorMessage().name();

        if( !errName.isEmpty() ) {
            trackingId +=  "(" + errName + ")";
        } else {
            trackingId +=  "(" + String.valueOf(resultCode) + ")";
        }

        AnalyticsTracker
                    .getInstance(getActivityContext())
                    .trackCustomEventWithInfo(getTrackScreenname(),
                            TalroVikHelper.getBookingFailureEvent(bookablePack),
                            trackingId);
    }

    public final void trackBookView() {

        // Only priced packs send the view event, and without purchase fields.
        if( hasPrice() ) {
            AnalyticsTracker.getInstance(getActivityContext())
                    .trackViewItem(getTrackScreenname(), buildPurchaseBundle(false));
        }
    }

    public final void trackPurchase() {

        // Adds value and transaction id, so each click creates a new transaction.
        if( hasPrice() ) {
            AnalyticsTracker.getInstance(getActivityContext())
                    .trackPurchase(getTrackScreenname(), buildPurchaseBundle(true));
        }
    }

    /**
     * prepares a tracking event, launches the tracker: will be called in the onSuccess() callback of BookPackRequest
     * @param optArg8 optional argument (currently not used)
     */
    public void trackBookingSuccess( String optArg8) {
        // Unlike the error event, the success info is the plain service item code without a
        // suffix.
        String itemId = bookablePack.getServiceItemCode();

        AnalyticsTracker.getInstance(getActivityContext())
                .trackCustomEventWithInfo(getTrackScreenname(),
                        TalroVikHelper.getBookingSuccessEvent(bookablePack),
                        itemId);
    }

    public final void showOrderError(int code, String errorContent) {
        String msgBody = null;

        final ErrorResponse gknownServerErrors = ErrorResponse.fromJson(errorContent);
        final MceErrorCode firstErrorCode      = gknownServerErrors.getFirstErrorMessage();

        final boolean performFinish;

        // A NONE or UNDEFINED code gets the generic CMS text and keeps the activity open. A
        // recognised code gets its mapped message, and the activity finishes after OK.
        if( (firstErrorCode == MceErrorCode.NONE) || (firstErrorCode == MceErrorCode.UNDEFINED) ) {

            msgBody = cmsResourceHelper.getString("businessPackChangeOrderErrorText");

            // The HTTP status is appended for 400 and above except 502. For example, 500 adds
            // "(500)" on a new line, while 502 and 200 add nothing.
            if( code >= 400 && code != 502) {
                msgBody += "\n(" + code + ")";
            }
            performFinish = false;

        } else {
            msgBody = PackMessageHandler.mapMCEMessage(firstErrorCode, this);
            performFinish = true;
        }

        AlertDialog.Builder dlg = new AlertDialog.Builder(
                this);
        // The dialog is not cancelable, so OK is the only exit and onOrderErrorOk decides whether
        // the activity finishes.
        dlg.setMessage(msgBody)
                .setTitle(cmsResourceHelper.getString("businessPackChangeOrderErrorTitle"))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(StringResourceIds.Generic_MsgButtonOK),
                                       (dialog, which) ->
                                                      onOrderErrorOk(performFinish,dialog, which));
        dlg.create().show();

    }

    public final void showIncompatibleDialog(List<SubscriptionPack> packList) {
        String msgBody = getString(StringResourceIds.TariffPacksAddPack_IncompatibleAlert);

        // Only the first pack's name fills the $OPTION$ placeholder. The list must not be empty.
        String packName = ((SubscriptionPack) packList.get(0)).getPackName();
        msgBody = msgBody.replace("$OPTION$", packName);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Cancelable, so Back dismisses the dialog and stays on the screen. Cancel finishes the
        // activity, and the link opens the unsubscribe screen.
        builder.setMessage(msgBody)
                .setTitle(getString(StringResourceIds.TariffPacksAddPack_IncompatibleAlert_Title))
                .setCancelable(true)
                .setPositiveButton(getString(StringResourceIds.TariffPacksAddPack_IncompatibleAlert_Link),
                        (dialog, which) -> onIncompatibleLinkClicked(dialog, which))
                .setNegativeButton(getString(StringResourceIds.Generic_MsgButtonCancel),
                        ( dialog, which) -> onIncompatibleCancelClicked(dialog, which) );
        builder.create().show();
    }

    public final void showSuccessDialog() {
        // The prepaid text wins over the pack type. Otherwise a data snack gets its own success
        // text, and every other pack the default.
        String infoText = isPrepaid() ?
                getString(StringResourceIds.TariffPacksAddPack_MsgSuccess) :
                        bookablePack.getPackType() ==   SubscriptionKind.DATA_SNACK ?
                                getString(StringResourceIds.Talrovik_RTC_MsgSuccess) :  getString(StringResourceIds.Talrovik_MsgSuccess);
        AlertDialog.Builder dlg = new AlertDialog.Builder(this);
        dlg.setMessage(infoText)
                .setTitle(getString(StringResourceIds.Talrovik_MsgSuccessTitle))
                .setCancelable(false)
                .setPositiveButton(getString(StringResourceIds.Generic_MsgButtonOK),
                                                             (dialog, which) -> onSuccessOk(dialog, which));
        dlg.create().show();

    }
}
