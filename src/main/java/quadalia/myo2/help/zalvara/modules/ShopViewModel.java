/*
 * Shows the nearest currently open shop in a contact view as a set of LiveData values. Most
 * getters return null until processInit has run. processInit takes the device location from
 * LocationService and switches it to a shop request through ShopfinderRepository. It then filters
 * and sorts the result, and derives the headline, distance, address, opening-time text,
 * route-button style and status entries from the first shop. Location permission and enablement
 * also feed shouldBeShown, isClosed and locationAvailable, while opening texts come from comparing
 * the current clock time with the shop's time slots. Two commands record a button click, then open
 * the shop finder or route directions.
 */
package quadalia.myo2.help.zalvara.modules;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.customer.ContactAddress;
import quadalia.myo2.app_datamodels.shopFinder.DayOfWeek;
import quadalia.myo2.app_datamodels.shopFinder.OpeningInfo;
import quadalia.myo2.app_datamodels.shopFinder.OpeningTimes;
import quadalia.myo2.app_datamodels.shopFinder.Shop;
import quadalia.myo2.app_datamodels.shopFinder.ShopContact;
import quadalia.myo2.app_datamodels.shopFinder.ShopLocation;
import quadalia.myo2.app_datamodels.shopFinder.ShopTimeSlot;
import quadalia.myo2.app_datamodels.shopFinder.Shops;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.arch.api.util.location.LocationModel;
import quadalia.myo2.arch.api.util.location.LocationService;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.repository.ShopfinderRepository;
import quadalia.myo2.arch.services.ColorResolver;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.test.devices.StatusColorAndText;
import quadalia.myo2.arch.util.LiveDataUtil;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.command.DelegateCommand;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.help.zalvara.api.ContactModule;
import quadalia.myo2.logging.L;
import quadalia.myo2.utils.SpannableUtils;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.utils.UnboxUtil;
import quadalia.myo2.utils.date.DateFormatter;
import quadalia.myo2.utils.date.DateTime;

import velsalix.StatusColor;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import java9.util.Comparators;
import java9.util.Optional;
import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

import button.model.ButtonAppearance;

/**
 * Serves the SHOP contact module. Every derived LiveData hangs off the single location source, so
 * a new location reloads shops and recomputes all texts.
 */
public class ShopViewModel extends ViewModelBase implements ContactModuleViewModel {

    /**
     * Gives the full weekday name in German; getNextTimeSlot passes that name to DayOfWeek.parse.
     */
    private final SimpleDateFormat FORMAT_DAY = new SimpleDateFormat("EEEE", Locale.GERMAN);

    private final TextAccessor textAccessor;

    private final ColorResolver colorAccessor;

    private final NavigationService navigationService;

    private final LocationService locationService;

    private final GATracker gaTracker;

    private final ShopfinderRepository shopfinderRepository;

    private final FeatureManager featureManager;

    /**
     * Written from inside the states mapping rather than bound, so it changes only when that
     * mapping runs.
     */
    private MutableLiveData<Boolean> shopTimeAvailable = new MutableLiveData<>();
    private LiveData<List<StatusColorAndText>> states;

    private final Command<Object> toShopfinder = new DelegateCommand<>(aVoid -> navigateToShopfinder());

    private final Command<Object> toRoute = new DelegateCommand<>(aVoid -> navigateToRoute());
    private LiveData<Boolean> locationAvailable;
    private LiveData<LocationModel> location;
    private LiveData<Shop> shop;
    private LiveData<String> shopDistance;
    private LiveData<String> shopAddress;
    private LiveData<ButtonAppearance> routeButtonAppearance;
    private LiveData<Boolean> isCurrentlyOpen;
    private LiveData<CharSequence> shopOpeningTime;
    private LiveData<List<Shop>> shops;
    private LiveData<Boolean> shouldBeShown;
    private LiveData<String> shopHeadline;
    private LiveData<Spanned> nextShopDistanceText;
    private LiveData<Boolean> isClosed;

    public ShopViewModel(@NonNull TextAccessor textAccessor,
                         @NonNull ColorResolver colorAccessor,
                         @NonNull NavigationService navigationService,
                         @NonNull LocationService locationService,
                         @NonNull GATracker gaTracker,
                         @NonNull ShopfinderRepository shopfinderRepository,
                         FeatureManager featureManager) {
        this.textAccessor = textAccessor;
        this.colorAccessor = colorAccessor;
        this.navigationService = navigationService;
        this.locationService = locationService;
        this.gaTracker = gaTracker;
        this.shopfinderRepository = shopfinderRepository;
        this.featureManager = featureManager;
    }

    @Override
    protected void processInit(@Nullable Bundle arguments) {
        super.processInit(arguments);

        // Every later binding depends on this source, so it must be assigned first.
        this.location = locationService.provideLocationLiveData();

        // switchMap drops the previous request whenever a new location arrives, so only the newest
        // location's response flows on.
        LiveData<ApiResponse<Shops>> data = switchMap(this.location, this::mapLocationToShopResponse);

        this.shops = bindShops(data);


        // bindShops already sorts by distance, so index 0 is the nearest open shop with a
        // location; an empty list yields null.
        this.shop = bind(this.shops, shops -> shops.isEmpty() ? null : shops.get(0));

        // Looks only at permission, not at whether location is enabled.
        this.isClosed = bind(this.location, locationModel -> !locationModel.hasPermission);

        // Hides the module (false) only when location is permitted and enabled and the response is
        // an error, was canceled, or is a complete success with an empty body. Missing permission,
        // disabled location, a null response or a still-incomplete response all keep it shown.
        this.shouldBeShown = multiBind(this.location, data, (locationModel, apiResponse) -> {
            if (!locationModel.hasPermission
                    || !locationModel.isEnabled
                    || apiResponse == null
                    || (!apiResponse.isError()
                    && !apiResponse.isCanceled()
                    && (!isCompleteSuccessResponse(apiResponse) || !apiResponse.getBody().isEmpty()))) {
                return true;
            }
            return false;
        });

        this.shopHeadline = bind(this.shop, shop -> shop != null ? shop.getName() : "");

        this.shopDistance = bind(this.shop, this::createShopDistance);

        this.shopAddress = bind(this.shop, this::createShopAddress);

        this.isCurrentlyOpen = bind(this.shop, this::checkIfCurrentlyOpen);

        // Highlights the route button only for an open shop; a null shop maps to false and so to
        // DISCREET.
        this.routeButtonAppearance = bind(this.isCurrentlyOpen, isOpen -> isOpen ? ButtonAppearance.HIGHLIGHT : ButtonAppearance.DISCREET);

        this.shopOpeningTime = bind(this.shop, this::createShopOpeningTime);

        // Holds at most one entry: the status for the current shop, or nothing when the shop is
        // null, has no opening info or produces empty text.
        states = bind(shop, shop -> {
            List<StatusColorAndText> states = new ArrayList<>();

            if (createStatusColorAndTextForCurrentShop(shop) != null) {
                states.add(createStatusColorAndTextForCurrentShop(shop));
            }

            // Also flags to the view whether any opening-time status exists.
            shopTimeAvailable.setValue(!states.isEmpty());

            return states;
        });

        locationAvailable = bind(location, locationModel -> locationModel.hasPermission && locationModel.isEnabled);
        // The distance text is placed into a string resource and then parsed as HTML, so the
        // resource can carry markup.
        nextShopDistanceText = bind(shopDistance, distance -> { return textAccessor.parseHtml(textAccessor.getText(R.string.dynamic_faq_dead_ends_shop_next_stop_label, distance)); });
    }

    /**
     * Treats a missing shop or missing opening info as closed.
     */
    private Boolean checkIfCurrentlyOpen(Shop shop) {
        return Optional.ofNullable(shop)
                .map(Shop::getOpeningInfo)
                .map(OpeningInfo::isCurrentlyOpen)
                .orElse(Boolean.FALSE);
    }

    @Override
    @NonNull
    public LiveData<String> getDisclaimer() {
        return LiveDataUtil.liveDataOf("");
    }

    @Override
    public void refresh(boolean forcedRefresh) {
        super.refresh(forcedRefresh);
        // When location is disabled the function returns null, so the switchMap result gets no
        // source and no refresh is issued for that location.
        LiveData<ApiResponse<String>> shopsLiveData = Transformations.switchMap(location, locationModel -> locationModel.isEnabled ? shopfinderRepository.refresh(createApiParameter(locationModel), forcedRefresh) : null);
        bindRefresh(shopsLiveData);
    }

    @NonNull
    private LiveData<List<Shop>> bindShops(@NonNull LiveData<ApiResponse<Shops>> data) {
        // Keeps only currently open shops that have a location, ordered by ascending distance; any
        // response that is not a complete success yields an empty list rather than null.
        return bind(data, shopsApiResponse -> {
            if (isCompleteSuccessResponse(shopsApiResponse)) {
                // Calls isCurrentlyOpen on each shop's opening info without a null check, so every
                // shop in the body is expected to carry opening info.
                return StreamSupport.stream(shopsApiResponse.getBody().getShops())
                        .filter(shop -> shop.getOpeningInfo().isCurrentlyOpen())
                        .filter(ShopViewModel::hasLocation)
                        .sorted(Comparators.comparing(shop -> shop.getLocation().getDistance()))
                        .collect(Collectors.toList());
            } else {
                return Collections.emptyList();
            }
        });
    }

    private LiveData<ApiResponse<Shops>> mapLocationToShopResponse(LocationModel locationModel) {
        if (locationModel.isEnabled) {
            return shopfinderRepository.readData(createApiParameter(locationModel), true);
        } else {
            // A disabled location yields a NOT_SET response with a null body instead of a request,
            // so bindShops produces an empty list and shouldBeShown stays true.
            return LiveDataUtil.liveDataOf(new ApiResponse<>(null, 0, ApiResponseStatus.NOT_SET, "", 0L, 0L, 0L));
        }
    }

    private ApiParameter createApiParameter(LocationModel locationModel) {
        // Sends the coordinates as their String.valueOf text under the longitude and latitude
        // keys.
        return ApiParameter.create()
                .setValue(ApiParameterKeys.LONGITUDE, String.valueOf(locationModel.longitude))
                .setValue(ApiParameterKeys.LATITUDE, String.valueOf(locationModel.latitude));
    }

    public MutableLiveData<Boolean> getShopTimeAvailable() {
        return shopTimeAvailable;
    }

    public Command<Object> getToShopfinder() {
        return toShopfinder;
    }

    public Command<Object> getCalculateRoute() {
        return toRoute;
    }

    @Override
    @NonNull
    public LiveData<Boolean> shouldBeShown() {
        return shouldBeShown;
    }

    @Override
    @NonNull
    public LiveData<Boolean> shouldBeShownOnFaq() {
        return shouldBeShown();
    }

    @Override
    public ContactModule getModule() {
        return ContactModule.SHOP;
    }

    @Override
    public LiveData<Boolean> isClosed() {
        return isClosed;
    }

    public LiveData<String> getShopDistance() {
        return shopDistance;
    }

    public LiveData<String> getShopAddress() {
        return shopAddress;
    }

    public LiveData<String> getShopHeadline() {
        return shopHeadline;
    }

    public LiveData<CharSequence> getShopOpeningTime() {
        return shopOpeningTime;
    }

    /**
     * Colors the text from its start up to the index just before the time. For example, a
     * 20-character text ending in a 5-character time gives 20 - 5 - 1 = 14. The time must
     * therefore be the last part of the resource text, preceded by one character.
     */
    public CharSequence createClosingSoonText(String formattedEndTime) {
        String text = textAccessor.getText(R.string.dynamic_faq_dead_ends_shop_closes_soon, formattedEndTime);
        int firstWhitespace = text.length() - formattedEndTime.length() - 1;

        return createFormattedTimeSlotString(text, colorAccessor.getColor(R.color.color_warning), firstWhitespace);
    }

    public String createDistanceText(ShopLocation shopLocation) {
        // A display name supplied by the location takes priority; only when it is null is the raw
        // distance formatted into the resource text.
        return Optional.ofNullable(shopLocation.getDistanceDisplayName()).orElseGet(() ->
                textAccessor.getText(R.string.contact_module_shop_distance, shopLocation.getDistance())
        );
    }

    /**
     * For an open shop this shows the short opening info; otherwise it computes when the shop
     * opens next.
     */
    public CharSequence createShopOpeningTimeText(Shop shop, OpeningTimes openingTimes) {
        return shop.getOpeningInfo().isCurrentlyOpen() ? createOpenTimeSlotText(shop.getOpeningInfo().getOpeningShortInfo()) :
                getNextTimeSlot(openingTimes);
    }

    private String createShopAddress(Shop shop) {
        return Optional.ofNullable(shop)
                .map(Shop::getContact)
                .map(ShopContact::getAddress)
                .map(ShopViewModel::joinAddress)
                .orElse("");
    }

    /**
     * Joins street line and zip-city line with a comma. Both values go into the list as they are,
     * so a null part appears as the text null.
     */
    static String joinAddress(ContactAddress address) {
        List<String> toJoin = Arrays.asList (address.getStreetWithHouseNumber(), address.getZipWithCity());
        return StreamSupport.stream(toJoin).collect(Collectors.joining(", "));
    }

    private String createShopDistance(Shop shop) {
        return Optional.ofNullable(shop)
                .map(Shop::getLocation)
                .map(this::createDistanceText)
                .orElse("");
    }

    /**
     * Falls back to an empty text when the shop, its opening info or its opening times are
     * missing.
     */
    private CharSequence createShopOpeningTime(Shop shop) {
        return Optional.ofNullable(shop)
                .map(Shop::getOpeningInfo)
                .map(OpeningInfo::getOpeningTimes)
                .map(openingTimes -> createShopOpeningTimeText(shop, openingTimes))
                .orElse("");
    }

    private String createTimeSlotTextForFAQEntry(Shop shop) {
        return Optional.ofNullable(shop)
                .map(Shop::getOpeningInfo)
                .map(this::createTimeSlotText)
                .orElse("");
    }

    /**
     * Picks one of three texts: closing-soon when open with under 60 minutes left, plain open
     * otherwise, and for a closed shop the closed text or empty. The open results are converted to
     * plain strings, dropping their coloring.
     */
    public String createTimeSlotText(OpeningInfo openingInfo) {
        if (openingInfo.isCurrentlyOpen()) {
            if (closesSoon(openingInfo.getOpeningTimes())) {
                return createClosingSoonTimeSlotText(openingInfo.getOpeningTimes()).toString();
            } else {
                return createOpenTimeSlotText(openingInfo.getOpeningShortInfo()).toString();
            }
        }
        return getStringForClosedShop(openingInfo);
    }

    /**
     * Uses the same coloring rule as createClosingSoonText, but with the success color.
     */
    private CharSequence createOpenTimeSlotText(String formattedEndTime) {
        String text = textAccessor.getText(R.string.contact_module_shop_currently_open, formattedEndTime);
        int firstWhitespace = text.length() - formattedEndTime.length() - 1;

        return createFormattedTimeSlotString(text, colorAccessor.getColor(R.color.color_success), firstWhitespace);
    }

    /**
     * Finds the end of today's current slot and builds the warning text from it; if no slot is
     * current, the closing text gets an empty time.
     */
    private CharSequence createClosingSoonTimeSlotText(@Nullable OpeningTimes openingTimes) {
        return Optional.ofNullable(openingTimes)
                .map(OpeningTimes::getToday)
                .map(this::getEndClockTime)
                .map(this::createClosingSoonText)
                .orElse("");
    }

    private CharSequence createFormattedTimeSlotString(String text, int color, int firstWhitespace) {
        return new SpannableUtils().createColoredSpannableString(text, color, 0, firstWhitespace);
    }

    /**
     * Reads today's weekday and the current time, then looks for a later slot today. Failing that,
     * it takes the first slot of the next weekday that has any. Only the first word, up to the
     * first space, is colored in the danger color.
     */
    private CharSequence getNextTimeSlot(OpeningTimes openingTimes) {
        Date date = new DateTime().getDate();
        String day = DateFormatter.getFormattedDate(date, FORMAT_DAY);

        String currentTime = DateFormatter.formatToHoursMinutesSeconds(date);

        //get next time slot
        DayOfWeek dayOfWeek = DayOfWeek.parse(day);
        // Assumes openingTimes has a list for today; getTimeSlotForTime streams it directly.
        ShopTimeSlot timeSlot = getTimeSlotForTime(openingTimes.getDay(dayOfWeek), currentTime);

        if (timeSlot != null) {
            String text = textAccessor.getText(R.string.contact_module_shop_currently_closed_opens_same_day, getFormattedTime(timeSlot.getFrom()));
            return createFormattedTimeSlotString(text, colorAccessor.getColor(R.color.color_danger), text.indexOf(" "));
        } else {
            DayOfWeek nextDayOfWeek = getNextWeekday(openingTimes, dayOfWeek);
            List<ShopTimeSlot> timeSlots = openingTimes.getDay(nextDayOfWeek);
            if (timeSlots != null && !timeSlots.isEmpty()) {
                String text = textAccessor.getText(R.string.contact_module_shop_currently_closed_opens_another_day, nextDayOfWeek.getStringKey(), getFormattedTime(timeSlots.get(0).getFrom()));
                return createFormattedTimeSlotString(text, colorAccessor.getColor(R.color.color_danger), text.indexOf(" "));
            }
            // Reached when even the found weekday has no slots, for example when the shop has no
            // opening days at all.
            return "";
        }
    }

    /**
     * Walks forward one day at a time and returns the first day with at least one slot. If the
     * walk wraps round to the starting day without a hit, that starting day itself is returned.
     */
    private DayOfWeek getNextWeekday(OpeningTimes openingTimes, DayOfWeek dayOfWeek) {
        DayOfWeek nextDayOfWeek = DayOfWeek.findNext(dayOfWeek);
        while (nextDayOfWeek.ordinal() != dayOfWeek.ordinal()) {
            List<ShopTimeSlot> day = openingTimes.getDay(nextDayOfWeek);
            if (day != null && !day.isEmpty()) {
                return nextDayOfWeek;
            }
            nextDayOfWeek = DayOfWeek.findNext(nextDayOfWeek);
        }
        return nextDayOfWeek;
    }

    private String getFormattedTime(String time) {
        // Keeps at most the first five characters and strips leading zeros unless that would empty
        // the string; for example, 09:30:00 becomes 09:30 and then 9:30.
        String timeFormatted = time.length() >= 5 ? time.substring(0, 5) : time;
        return timeFormatted.replaceFirst("^0+(?!$)", "");
    }

    /**
     * Needs both non-empty text and opening info; the color follows the open, closing-soon or
     * closed state.
     */
    private StatusColorAndText createStatusColorAndTextForCurrentShop(Shop shop) {
        if (shop != null) {
            String text = createTimeSlotTextForFAQEntry(shop);
            if (StringUtils.isNotEmpty(text)) {
                if (shop.getOpeningInfo() != null) {
                    return new StatusColorAndText(getStatusColorForTime(shop.getOpeningInfo()), text);
                }
            }
        }
        return null;
    }

    /**
     * Sorts slots by start and returns the first one starting at or after the current time,
     * comparing strings. For example, at 14:05:00 with slots starting 09:00:00 and 15:00:00, it
     * returns the 15:00:00 slot. Returns null when none remains today.
     */
    private ShopTimeSlot getTimeSlotForTime(List<ShopTimeSlot> timeSlots, String currentTime) {
        return StreamSupport.stream(timeSlots)
                .sorted((o1, o2) -> o1.getFrom().compareTo(o2.getFrom()))
                .filter(s -> currentTime.compareTo(s.getFrom()) <= 0)
                .findFirst()
                .orElse(null);
    }

    static boolean hasLocation(Shop shop) {
        return shop.getLocation() != null;
    }

	/**
	 * A result of 0 from getMinutesTillClosing also counts as closing soon, so an open shop whose
	 * current slot cannot be found gets the closing-soon text and orange color.
	 */
	private boolean closesSoon(@Nullable OpeningTimes openingTimes) {
        Long minutes = getMinutesTillClosing(openingTimes);

        return minutes < 60;
    }

    /**
     * Re-parses the formatted current time so that it and the slot bounds all share the same date
     * base and only clock time is compared. For example, 17:20:00 within 09:00:00 to 18:00:00
     * gives (18:00 - 17:20) = 40 minutes.
     */
    private Long getMinutesTillClosing(@Nullable OpeningTimes openingTimes) {
        if (openingTimes == null || openingTimes.getToday() == null) {
            return 0L;
        }

        String formattedTime = DateFormatter.formatToHoursMinutesSeconds(new DateTime().getDate());

        for (ShopTimeSlot shopTimeSlot : openingTimes.getToday()) {
            try {
                Date currentTime = DateFormatter.getHoursMinutesSeconds().parse(formattedTime);
                Date from = DateFormatter.getHoursMinutesSeconds().parse(shopTimeSlot.getFrom());
                Date to = DateFormatter.getHoursMinutesSeconds().parse(shopTimeSlot.getTo());

                // Both bounds are exclusive, so at exactly the opening or closing second no slot
                // matches and 0 is returned.
                if (currentTime.after(from) && currentTime.before(to)) {
                    return (to.getTime() - currentTime.getTime()) / 1000 / 60;
                }
            } catch (ParseException e) {
                // A slot that fails to parse is logged and skipped; the loop goes on to the next
                // slot.
                L.e("Parse exception for shop time slot ", e);
            }
        }

        return 0L;
    }

    /**
     * Takes the end time of the first slot that contains the current time, formatted as hours and
     * minutes, or an empty string if none does.
     */
    private String getEndClockTime(List<ShopTimeSlot> timeSlots) {
        return StreamSupport.stream(timeSlots)
                .filter(slot -> isSlotCurrent(slot))
                .findFirst()
                .map(slot -> DateFormatter.formatToHoursMinutes(slot.getTo()))
                .orElse("");
    }

    /**
     * Applies the same exclusive-bounds rule as getMinutesTillClosing. Any parse failure counts as
     * not current.
     */
    static boolean isSlotCurrent(ShopTimeSlot slot) {
        boolean isCurrent = false;

        // Uses a plain Date here, whereas the other methods take the time from DateTime.
        String currentTime = DateFormatter.formatToHoursMinutesSeconds(new Date());
        try {
            Date currentDate = DateFormatter.getHoursMinutesSeconds().parse(currentTime);
            Date startTimeSlot = DateFormatter.getHoursMinutesSeconds().parse(slot.getFrom());
            Date endTimeSlot = DateFormatter.getHoursMinutesSeconds().parse(slot.getTo());

            isCurrent = currentDate.after(startTimeSlot) && currentDate.before(endTimeSlot);
        } catch (ParseException e) {
            // nothing todo, is not current active..
        }

        return isCurrent;
    }

    /**
     * An empty result for a shop with no slots today makes createStatusColorAndTextForCurrentShop
     * skip the status entry.
     */
    private String getStringForClosedShop(@NonNull OpeningInfo o) {
        if (o.getOpeningTimes() == null || o.getOpeningTimes().getToday() == null || o.getOpeningTimes().getToday().isEmpty()) {
            return "";
        } else {
            return textAccessor.getText(R.string.ShopFinder_Shop_Closed);
        }
    }

    /**
     * Orange for open with under 60 minutes left, green for open otherwise, gray for closed.
     */
    private StatusColor getStatusColorForTime(OpeningInfo openingInfo) {
        if (openingInfo.isCurrentlyOpen()) {
            return closesSoon(openingInfo.getOpeningTimes()) ? StatusColor.ORANGE : StatusColor.GREEN;
        } else {
            return StatusColor.GRAY;
        }
    }

    private void navigateToShopfinder() {
        gaTracker.trackButtonClick(getTrackScreenName(), "to_shopfinder");
        navigationService.navigate(NavigationTargets.toShopFinder());
    }

    private void navigateToRoute() {
        // Does nothing while location detection is off or no shop is available. Otherwise it
        // relies on location holding a value and on the shop's location.
        if (!UnboxUtil.safeUnbox(isClosed.getValue())) {
            // The click is tracked before the shop check, so it is recorded even when no route
            // opens.
            gaTracker.trackButtonClick(getTrackScreenName(), "to_route");
            LocationModel locationModel = location.getValue();
            Shop shop = this.shop.getValue();
            if (shop == null) {
                return;
            }
            // The start point is the device's latitude and longitude and the destination is the
            // shop's, both in latitude,longitude order; the result is opened as a VIEW intent.
            String uriStr = StringUtils.joinObjects("http://maps.google.com/maps?f=d&saddr=", locationModel.latitude, ",", locationModel.longitude, "&daddr=", shop.getLocation().getLatitude(), ",", shop.getLocation().getLongitude());
            navigationService.navigate(Intent.ACTION_VIEW, Uri.parse(uriStr));
        }
    }

    public LiveData<Boolean> getLocationAvailable() {
        return locationAvailable;
    }

    public LiveData<Spanned> getNextShopDistanceText() {
        return nextShopDistanceText;
    }

    public LiveData<LocationModel> getLocation() {
        return location;
    }

    public LiveData<List<StatusColorAndText>> getStates() {
        return states;
    }

    public LiveData<ButtonAppearance> getRouteButtonAppearance() {
        return routeButtonAppearance;
    }
}
