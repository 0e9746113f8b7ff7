/*
 * Turns one hotline data response into LiveData streams for a hotline screen: the list of days,
 * the entry for today, the current open time slot, a load status, and the texts, colours, hints
 * and flags derived from that status. The constructor reads the repository once and passes that
 * source through the init methods, which have to run in a fixed order because each builds on
 * fields set by the one before. A second source, resultData, holds a waiting-time answer for a
 * call reason. When resultData has a value, that answer takes priority over the slot-based status.
 * Texts come from string resources and from CMS JSON, and status labels are wrapped in a coloured
 * font tag before they are turned into a Spanned.
 */
package quadalia.myo2.help.hotline;

import app.feature.FeatureManager;
import app.base.nav.LiveDataMediators;
import app.params.ParamKey;
import app.params.ParamSet;
import app.resources.StringIds;
import app.resources.StringResourceIds;

import android.text.Spanned;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.HotlineRepository;
import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.arch.services.ColorResolver;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.DefaultValues;
import quadalia.myo2.utils.EnumUtils;

import com.google.gson.reflect.TypeToken;

import java.util.Objects;

import date.CalendarDate;
import date.DateTimeUtils;
import date.DateUtils;

import email.HotlineDate;
import email.HotlineInfo;
import email.HotlineStatus;
import email.HotlineTimeSlot;
import quadalia.myo2.app_datamodels.help.OccupancyLevel;

import quadalia.myo2.help.hotline.api.HotlineCallReason;
import quadalia.myo2.help.hotline.api.HotlineWaitingTimeRepository;
import quadalia.myo2.help.hotline.api.HotlineWaitingTime;

import quadalia.myo2.help.hotline.CmsFaqLink;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import java9.util.Optional;
import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;
import java9.util.stream.Stream;

public class HotlineLoadService {
    public final FeatureManager featureManager;
    public final HotlineWaitingTimeRepository requestRepository;
    public final AppConfig appConfig;
    public final SubscriptionManager subscriptionManager;
    public final CMSResourceHelper cmsHelper;
    public final ColorResolver colorFormatter;
    public final HotlineRepository hotlineRepository;
    public final JsonParser jsonParser;
    public final StringResourceFormatter textResolver;

    /**
     * Holds the waiting-time answer for the current call reason, or null when there is none.
     * setHotlineInfo, requestHotlineReason and handleResult write it. Every stream that takes
     * repositoryState reads it, so a non-null value overrides the status worked out from slots.
     */
    public final MutableLiveData<HotlineWaitingTime> resultData = new MutableLiveData<>();
    public HotlineCallReason reasonRequest;
    /**
     * One observer instance is kept so that requestHotlineReason can remove exactly the observer
     * it attached to the previous request.
     */
    private final Observer<ApiResponse<String>> resultObserver = this::handleResult;
    /**
     * The LiveData of the most recent waiting-time post. It is null until the first request is
     * sent.
     */
    private LiveData pendingRequest;

    public LiveData<List<HotlineDate>> dates;
    public LiveData<Boolean> hasLoadEntries;
    public LiveData<Boolean> hasHotlineInfo;
    public LiveData<String> statusMessage;
    public LiveData<HotlineDate> selectedDay;
    public LiveData<Boolean> closedFlag;
    public LiveData<Boolean> availableFlag;
    public LiveData<Spanned> occupancyText;
    public LiveData<Spanned> statusText;
    public LiveData<Spanned> hintText;
    public LiveData<OccupancyLevel> occupancyLevel;
    public LiveData<String> occupancyLevelText;
    public LiveData<String> phoneNumberText;
    public LiveData<HotlineTimeSlot> selectedTimeSlot;
    public LiveData<CurrentHotlineLoad> occupancyStatus;

    public HotlineLoadService(FeatureManager featureManager,
                              AppConfig appConfig,
                              SubscriptionManager subscriptionManager,
                              CMSResourceHelper cmsHelper,
                              ColorResolver colorResolver,
                              HotlineRepository hotlineRepository,
                              JsonParser jsonParser,
                              StringResourceFormatter stringResourceFormatter,
                              HotlineWaitingTimeRepository requestRepository) {
        this.featureManager = featureManager;
        this.appConfig = appConfig;
        this.subscriptionManager = subscriptionManager;
        this.cmsHelper = cmsHelper;
        this.colorFormatter = colorResolver;
        this.jsonParser = jsonParser;
        this.textResolver = stringResourceFormatter;
        this.hotlineRepository = hotlineRepository;
        this.requestRepository = requestRepository;

        // Construction fails fast if the "hotlineFaqLink" CMS entry does not parse as a
        // CmsFaqLink. The parsed value is not kept.
        Objects.requireNonNull(
                jsonParser.fromJsonClassOrNull(
                        cmsHelper.getString("hotlineFaqLink"),
                        CmsFaqLink.class
                )
        );

        // A single source feeds the flags, the days, the slots and the phone text, so all of them
        // reflect the same response.
        LiveData<ApiResponse<HotlineInfo>> repositoryData = hotlineRepository.readData(
                subscriptionManager.getTrackingParams(),
                true
        );

        // The order matters. initStatusStreams combines hasLoadEntries, selectedDay and
        // selectedTimeSlot, which the two calls before it set, and initStatusMessage combines
        // occupancyStatus, which initStatusStreams sets. Moving a call earlier would hand the
        // mediators fields that are still null.
        initHotlineFlags(repositoryData);
        initSelectedDay(repositoryData);
        initStatusStreams();
        initStatusMessage();
        initPhoneText(repositoryData);
    }

    public static boolean isSameDate(Date targetDate, HotlineDate day) {
        return DateTimeUtils.isSameDay(targetDate, day.getDate());
    }

    /**
     * Returns true only when there are load entries and the status is CLOSED. For example, entries
     * with HIGH give false, and so does CLOSED without entries.
     */
    public static Boolean isClosedEnabled(CurrentHotlineLoad occupancyStatus, Boolean hasLoadEntries) {
        return DefaultValues.isTrue(hasLoadEntries) && CurrentHotlineLoad.CLOSED.equals(occupancyStatus);
    }

    /**
     * When hasLoadEntries is not true according to DefaultValues.isTrue, the result is true
     * whatever the status. With entries, CLOSED and HIGH give false and every other status gives
     * true, so with HIGH and entries both this flag and isClosedEnabled are false.
     */
    public static Boolean isAvailableEnabled(CurrentHotlineLoad occupancyStatus, Boolean hasLoadEntries) {
        return !DefaultValues.isTrue(hasLoadEntries)
                || (!CurrentHotlineLoad.CLOSED.equals(occupancyStatus) && !CurrentHotlineLoad.HIGH.equals(occupancyStatus));
    }

    /**
     * Matches by constant name, so a status with no OccupancyLevel of the same name becomes
     * UNKNOWN. The value must not be null, because name() is called on it.
     */
    public static OccupancyLevel toOccupancyLevel(CurrentHotlineLoad value) {
        return EnumUtils.parseEnumOrDefault(OccupancyLevel.class, value.name(), OccupancyLevel.UNKNOWN);
    }

    /**
     * A null-tolerant wrapper used by occupancyLevel: a null status gives UNKNOWN instead of
     * reaching value.name() in toOccupancyLevel.
     */
    public static OccupancyLevel mapStatusToLevel(CurrentHotlineLoad occupancyStatus) {
        return Optional.ofNullable(occupancyStatus)
                .map(HotlineLoadService::toOccupancyLevel)
                .orElse(OccupancyLevel.UNKNOWN);
    }

    /**
     * A day with no date never matches, so findNearestDay skips such entries instead of handing a
     * null date to isSameDay.
     */
    public static boolean hasDateOn(Date targetDate, HotlineDate day) {
        return day.getDate() != null && DateTimeUtils.isSameDay(day.getDate(), targetDate);
    }

    /**
     * Returns the first entry, in list order, whose date falls on the current day. A null list, an
     * empty list or a list with no entry for today gives null, and then selectedDay and
     * selectedTimeSlot are null downstream.
     */
    public static HotlineDate findNearestDay(List<HotlineDate> dates) {
        Date now = new Date();

        return Optional.ofNullable(dates)
                .stream()
                .flatMap(StreamSupport::stream)
                .filter(day -> HotlineLoadService.hasDateOn(now, day))
                .findFirst()
                .orElse(null);
    }

    /**
     * Returns null whenever the response is missing, unusable or carries no data.
     */
    public static String getPhoneNumberInfoText(ApiResponse response) {
        if (response != null && response.isUsable() && response.getData() != null) {
            return ((HotlineInfo) response.getData()).getHotlinePhoneNumberInfoText();
        }
        return null;
    }

    public static int compareDays(HotlineDate o1, HotlineDate o2) {
        return DateTimeUtils.compareDates(o1.getDate(), o2.getDate());
    }

    public static int compareFinishTimes(HotlineTimeSlot lhs, HotlineTimeSlot rhs) {
        return DateTimeUtils.compareDates(lhs.getFinishedAt(), rhs.getFinishedAt());
    }

    /**
     * The end is the start plus durationHours, added by addMilliseconds. Callers pass the
     * millisecond count from computeSlotDurationHours, so with 3,600,000 a 14:00 start ends at
     * 15:00. The CLOSED level makes isOpenSlot reject this placeholder.
     */
    public static java9.util.Optional<HotlineTimeSlot> buildClosedSlot(
            Date startCandidate,
            int durationHours
    ) {
        return java9.util.Optional.of(
                new HotlineTimeSlot(
                        startCandidate,
                        DateTimeUtils.addMilliseconds(startCandidate, durationHours),
                        0,
                        OccupancyLevel.CLOSED
                )
        );
    }

    // Uses the day's slot starting at the given time, or a closed placeholder slot if there is none.
    public static Stream<HotlineTimeSlot> buildSlotsForDate(
            HotlineDate day,
            int durationHours,
            Date startCandidate
    ) {
        // The match uses Date.equals, so a real slot is kept only when its start equals the
        // candidate to the millisecond. A slot that is off the stepping grid is replaced by a
        // closed placeholder.
        return StreamSupport.stream(day.getTimeSlots())
                .filter(slot -> slot.getStartedAt().equals(startCandidate))
                .findFirst()
                .or(() -> buildClosedSlot(startCandidate, durationHours))
                .stream();
    }

    public static boolean isSameDay(Date slotStarts, Date dayLastUpdated) {
        return DateTimeUtils.isSameDay(slotStarts, dayLastUpdated);
    }

    /**
     * Adds durationHours to the date as milliseconds, like buildClosedSlot, and serves as the step
     * function in buildUpcomingSlots.
     */
    public static Date addDays(int durationHours, Date date) {
        return DateTimeUtils.addMilliseconds(date, durationHours);
    }


    /**
     * Ignores the accumulator, so a reduce with this function yields the last element of the
     * stream. buildTimeRangeText relies on this after sorting by finish time.
     */
    public static HotlineTimeSlot selectLater(HotlineTimeSlot holder, HotlineTimeSlot value) {
        return value;
    }

    public static boolean isDateWithSlots(HotlineDate dateValue) {
        return !dateValue.getTimeSlots().isEmpty();
    }

    /**
     * Requires at least one time slot. computeSlotDurationHours calls it only on a day that passed
     * isDateWithSlots.
     */
    public static HotlineTimeSlot firstTimeSlot(HotlineDate value) {
        return value.getTimeSlots().get(0);
    }

    /**
     * Example: a slot from 09:00 to 09:30 gives 1,800,000.
     */
    public static Long getDurationMillis(HotlineTimeSlot slot) {
        return slot.getFinishedAt().getTime() - slot.getStartedAt().getTime();
    }

    public LiveData<Boolean> getClosedFlag() {
        return closedFlag;
    }

    public LiveData<Boolean> getAvailableFlag() {
        return availableFlag;
    }

    public static int compareStartTimes(HotlineTimeSlot a, HotlineTimeSlot b) {
        return a.getStartedAt().compareTo(b.getStartedAt());
    }

    /**
     * Both the placeholders from buildClosedSlot and the slots whose level is CLOSED fail this
     * test.
     */
    public static boolean isOpenSlot(HotlineTimeSlot slot) {
        return slot.getOccupancyLevel() != OccupancyLevel.CLOSED;
    }

    /**
     * A slot with no finish time never counts as still running.
     */
    public static boolean isFinishedAfter(Date now, HotlineTimeSlot slot) {
        return slot.getFinishedAt() != null && slot.getFinishedAt().after(now);
    }


    public final boolean isValidResponse(ApiResponse apiResponse) {
        return apiResponse != null && apiResponse.isUsable() && apiResponse.getData() != null;
    }

    /**
     * True for a usable response that carries load entries, or a phone number for which hasNumber
     * is true.
     */
    public final boolean hasAnyHotlineInfo(ApiResponse response) {
        return isValidResponse(response)
                && (((HotlineInfo) response.getData()).hasHotlineLoadEntries()
                || ((HotlineInfo) response.getData()).getHotlinePhoneNumber().hasNumber());
    }

    /**
     * The order of precedence is as follows. A waiting-time answer wins outright. Otherwise, a
     * missing day or a day with UNKNOWN status gives UNKNOWN. Otherwise the slot's level is mapped
     * by name, and a missing slot gives CLOSED. For example, if a day has a known status but all
     * its open slots have finished, findNearestTimeSlot returns null and the result is CLOSED.
     */
    public final CurrentHotlineLoad resolveStatus(
            HotlineDate selectedDay,
            HotlineTimeSlot selectedTimeSlot,
            HotlineWaitingTime repositoryInfo
    ) {
        if (repositoryInfo != null) {
            return repositoryInfo.getStatus();
        }

        HotlineStatus status = Optional.ofNullable(selectedDay)
                .map(HotlineDate::getHotlineStatus)
                .orElse(HotlineStatus.UNKNOWN);

        if (status == HotlineStatus.UNKNOWN) {
            return CurrentHotlineLoad.UNKNOWN;
        }

        return Optional.ofNullable(selectedTimeSlot)
                .map(HotlineTimeSlot::getOccupancyLevel)
                .map(this::toOccupancyStatus)
                .orElse(CurrentHotlineLoad.CLOSED);
    }

    /**
     * With an available waiting time the fixed waiting-time title is used whatever the status.
     * Otherwise the status's own title resource is used, or "" when that id is 0.
     */
    public final String buildWaitingTitle(HotlineWaitingTime repositoryInfo, CurrentHotlineLoad status) {
        if (repositoryInfo != null && repositoryInfo.isAvailable()) {
            return textResolver.formatString(StringResourceIds.hotline_load_current_waitingtime_title);
        }
        return resolveString(status.getTitle());
    }

    public final Spanned buildStatusText(
            CurrentHotlineLoad occupancyStatus,
            HotlineWaitingTime repositoryInfo
    ) {
        // When a waiting-time answer exists, its status replaces occupancyStatus. If both are null
        // the result is a null Spanned.
        return Optional.ofNullable(repositoryInfo != null ? repositoryInfo.getStatus() : occupancyStatus)
                .map(latestStatus -> buildWaitingTitle(repositoryInfo, latestStatus))
                .map(textResolver::toSpanned)
                .orElse(null);
    }

    public final String buildStatusLabel(HotlineWaitingTime repositoryInfo, CurrentHotlineLoad occupancyStatus) {
        return buildStatusHtml(occupancyStatus, repositoryInfo);
    }

    /**
     * A null status gives null. Otherwise the coloured HTML from buildStatusHtml is converted to a
     * Spanned.
     */
    public final Spanned buildOccupancyText(
            CurrentHotlineLoad occupancyStatus,
            HotlineWaitingTime repositoryInfo
    ) {
        return Optional.ofNullable(occupancyStatus)
                .map(status -> buildStatusLabel(repositoryInfo, status))
                .map(textResolver::toSpanned)
                .orElse(null);
    }

    /**
     * Looks up the hint by the status constant's name in the CMS map, which is parsed again on
     * every call. A missing key returns null.
     */
    public final String getOccupancyHint(CurrentHotlineLoad value) {
        return getOccupancyHints().get(value.name());
    }

    /**
     * A missing hint makes the mapper return null, which empties the Optional, so the result is
     * null rather than an empty Spanned.
     */
    public final Spanned buildHintText(CurrentHotlineLoad occupancyStatus) {
        return Optional.ofNullable(occupancyStatus)
                .map(this::getOccupancyHint)
                .map(textResolver::toSpanned)
                .orElse(null);
    }

    public final String getLevelDescription(OccupancyLevel level) {
        return resolveString(level.getDescription());
    }

    /**
     * Every stream here derives from occupancyStatus, which recomputes when the day, the slot or
     * resultData changes. The text streams also take resultData directly, because an available
     * waiting time changes their wording even when the status stays the same.
     */
    public final void initStatusStreams() {
        LiveData<HotlineWaitingTime> repositoryState = resultData;

        occupancyStatus = LiveDataMediators.combineThree(
                selectedDay,
                selectedTimeSlot,
                repositoryState,
                (a, b, c) -> resolveStatus((HotlineDate) a, (HotlineTimeSlot) b, (HotlineWaitingTime) c)
        );

        statusText = LiveDataMediators.combineTwo(
                occupancyStatus,
                repositoryState,
                (a, b) -> buildStatusText((CurrentHotlineLoad) a, (HotlineWaitingTime) b)
        );

        occupancyText = LiveDataMediators.combineTwo(
                occupancyStatus,
                repositoryState,
                (a, b) -> buildOccupancyText((CurrentHotlineLoad) a, (HotlineWaitingTime) b)
        );

        hintText = LiveDataMediators.mapSource(
                occupancyStatus,
                a -> buildHintText((CurrentHotlineLoad) a)
        );

        // Both flags also read hasLoadEntries, so they need initHotlineFlags to have run first.
        closedFlag = LiveDataMediators.combineTwo(
                occupancyStatus,
                hasLoadEntries,
                (a, b) -> isClosedEnabled((CurrentHotlineLoad) a, (Boolean) b)
        );

        availableFlag = LiveDataMediators.combineTwo(
                occupancyStatus,
                hasLoadEntries,
                (a, b) -> isAvailableEnabled((CurrentHotlineLoad) a, (Boolean) b)
        );

        occupancyLevel = LiveDataMediators.mapSource(
                occupancyStatus,
                a -> mapStatusToLevel((CurrentHotlineLoad) a)
        );

        occupancyLevelText = LiveDataMediators.combineTwo(
                occupancyLevel,
                repositoryState,
                (a, b) -> buildLevelText((OccupancyLevel) a, (HotlineWaitingTime) b)
        );
    }

    /**
     * For example, with an available waiting time of 5, the waiting-time template is filled with
     * 5. Otherwise the level's description resource is used, and a null level gives "".
     */
    public final String buildLevelText(OccupancyLevel level, HotlineWaitingTime repositoryInfo) {
        if (repositoryInfo != null && repositoryInfo.isAvailable()) {
            return textResolver.formatString(
                    StringResourceIds.hotline_load_level_waiting_time,
                    repositoryInfo.getWaitingTime()
            );
        }
        return Optional.ofNullable(level)
                .map(this::getLevelDescription)
                .orElse("");
    }

    /**
     * Both flags derive from the same response, and an invalid or empty response makes each of
     * them false.
     */
    public final void initHotlineFlags(LiveData<ApiResponse<HotlineInfo>> scopedData) {
        hasLoadEntries = LiveDataMediators.mapSource(
                scopedData,
                a -> hasLoadEntriesResponse((ApiResponse) a)
        );
        hasHotlineInfo = LiveDataMediators.mapSource(scopedData, a -> hasAnyHotlineInfo((ApiResponse) a));
    }

    /**
     * An invalid response gives an empty list instead of null, so buildStatusMessage sees an empty
     * list for it.
     */
    public final List<HotlineDate> extractDates(ApiResponse response) {
        return isValidResponse(response)
                ? ((HotlineInfo) response.getData()).getDates()
                : Collections.emptyList();
    }

    /**
     * The chain runs from the response to the dates, then to today's entry, then to the nearest
     * open slot. selectedTimeSlot also listens to dates, because findNearestTimeSlot reads the
     * list through getDates().
     */
    public final void initSelectedDay(LiveData<ApiResponse<HotlineInfo>> scopedData) {
        dates = LiveDataMediators.mapSource(scopedData, a -> extractDates((ApiResponse) a));
        selectedDay = LiveDataMediators.mapSource(dates, a -> findNearestDay((List<HotlineDate>) a));
        selectedTimeSlot = LiveDataMediators.combineTwo(
                selectedDay,
                dates,
                (a, b) -> findSelectedTimeSlot((HotlineDate) a, (List<HotlineDate>) b)
        );
    }

    public final void initPhoneText(LiveData<ApiResponse<HotlineInfo>> scopedData) {
        phoneNumberText = LiveDataMediators.mapSource(
                scopedData,
                a -> getPhoneNumberInfoText((ApiResponse) a)
        );
    }

    public final void initStatusMessage() {
        statusMessage = LiveDataMediators.combineThree(
                dates,
                selectedDay,
                occupancyStatus,
                (a, b, c) -> buildStatusMessage((List<HotlineDate>) a, (HotlineDate) b, (CurrentHotlineLoad) c)
        );
    }

    /**
     * The dates argument is not read. findNearestTimeSlot takes the list from
     * getDates().getValue() instead, and a null day gives null.
     */
    public final HotlineTimeSlot findSelectedTimeSlot(HotlineDate day, List<HotlineDate> dates) {
        return Optional.ofNullable(day)
                .map(this::findNearestTimeSlot)
                .orElse(null);
    }

    /**
     * Requires at least one time slot, because slot 0 is read before the null check. The first
     * slot's start serves as the opening time. If the day's date is tomorrow relative to now, the
     * tomorrow template gets only the time; any other date gets a template with both the date and
     * the time. The result is "" when the start or the date is missing.
     */
    public final String buildClosedMessage(Date now, HotlineDate contextDay) {
        Date startedAt = contextDay.getTimeSlots().get(0).getStartedAt();
        Date date = contextDay.getDate();
        if (startedAt == null || date == null) {
            return "";
        }
        return DateTimeUtils.isTomorrow(now, date)
                ? textResolver.formatString(
                StringResourceIds.dynamic_faq_dead_ends_hotline_time_closed_tomorrow,
                DateUtils.formatTime(startedAt)
        )
                : textResolver.formatString(
                StringResourceIds.dynamic_faq_dead_ends_hotline_time_closed_day_after_tomorrow,
                DateUtils.formatDate(date),
                DateUtils.formatTime(startedAt)
        );
    }

    /**
     * With an available waiting time, the text is the plural "minutes" resource, with the count
     * used as both the quantity and the format argument. Otherwise the text is the status's text
     * resource. In both cases the colour comes from occupancyStatus, so occupancyStatus must not
     * be null.
     */
    public final String buildStatusHtml(CurrentHotlineLoad occupancyStatus, HotlineWaitingTime repositoryInfo) {
        return wrapInColorFont(
                repositoryInfo != null && repositoryInfo.isAvailable()
                        ? textResolver.formatPlural(
                        StringIds.minutes,
                        repositoryInfo.getWaitingTime(),
                        repositoryInfo.getWaitingTime()
                )
                        : resolveString(occupancyStatus.getText()),
                occupancyStatus.getTextColor()
        );
    }

    /**
     * The text is placed inside a font tag whose colour attribute is # followed by the hex string
     * that getColorHex returns. Callers then pass the result to textResolver.toSpanned.
     */
    public final String wrapInColorFont(String text, int color) {
        return String.format(
                "<font color=\"#%s\">%s</font>",
                colorFormatter.getColorHex(color),
                text
        );
    }

    public final Comparator<HotlineDate> getDayComparator() {
        return HotlineLoadService::compareDays;
    }

    public final Comparator<HotlineTimeSlot> getTimeSlotComparator() {
        return HotlineLoadService::compareFinishTimes;
    }

    /**
     * The branches run in this order. A null status gives "". CLOSED with at least one date gives
     * the text for the next open day, which can itself be "". Otherwise a selected day with slots
     * gives its closing time, and anything else gives "". For example, CLOSED with an empty date
     * list falls through to the time-range branch.
     */
    public final String buildStatusMessage(
            List<HotlineDate> resolvedDates,
            HotlineDate selectedDay,
            CurrentHotlineLoad occupancyStatus
    ) {
        if (occupancyStatus == null) {
            return "";
        }

        if (occupancyStatus == CurrentHotlineLoad.CLOSED
                && resolvedDates != null
                && !resolvedDates.isEmpty()) {
            return buildOpenDaysText(resolvedDates);
        }

        if (selectedDay != null && !selectedDay.getTimeSlots().isEmpty()) {
            return buildTimeRangeText(selectedDay);
        }

        return "";
    }

    // Steps through the selected day in slot-sized intervals, filling gaps with closed slots.
    public List<HotlineTimeSlot> buildUpcomingSlots(List<HotlineDate> allDates, HotlineDate selectedDay) {
        // Null inputs give an empty list. The steps begin at the selected day's date as truncated
        // by CalendarDate.truncateToDay and continue while the candidate stays on that same day.
        // With the default 3,600,000 ms step and a midnight start, that makes 24 candidates, each
        // giving exactly one slot.
        if (allDates == null || selectedDay == null) {
            return Collections.emptyList();
        }

        // The value is a millisecond step, taken from the first slot found in any date.
        int durationHours = computeSlotDurationHours(allDates);
        Date rangeEnd = CalendarDate.truncateToDay(selectedDay.getDate());
        return Stream.iterate(
                        rangeEnd,
                        endCandidate -> isSameDay(rangeEnd, endCandidate),
                        endCandidate -> addDays(durationHours, endCandidate)
                )
                .flatMap(startCandidate -> buildSlotsForDate(selectedDay, durationHours, startCandidate))
                .collect(Collectors.toList());
    }


    /**
     * Sorting by finish time and reducing with selectLater picks the slot that finishes last, and
     * its finish time becomes the closing time shown in the open text. A day without slots gives
     * "".
     */
    public final String buildTimeRangeText(HotlineDate dateValue) {
        return StreamSupport.stream(dateValue.getTimeSlots())
                .sorted(getTimeSlotComparator())
                .reduce(HotlineLoadService::selectLater)
                .map(HotlineTimeSlot::getFinishedAt)
                .map(this::buildOpenTimeText)
                .orElse("");
    }

    /**
     * Keeps non-null open entries that have a date and slots and fall on a later calendar day,
     * meaning not today and after now. It picks the earliest of these by date and builds its text
     * with buildDayText. If there is none, the result is "".
     */
    public final String buildOpenDaysText(List<HotlineDate> dates) {
        Date now = DateTimeUtils.currentDate();

        return StreamSupport.stream(dates)
                .filter(java9.util.Objects::nonNull)
                .filter(HotlineDate::isOpen)
                .filter(this::isDateWithSlotsOf)
                .filter(day -> !HotlineLoadService.isSameDate(now, day) && day.getDate().after(now))
                .sorted(getDayComparator())
                .findFirst()
                .map(day -> buildDayText(now, day))
                .orElse("");
    }

    /**
     * Returns milliseconds: the length of the first slot of the first date that has slots, or one
     * hour (3,600,000) when no date has slots. The long is narrowed to int. For example, a 10:00
     * to 10:30 slot gives 1,800,000.
     */
    public final int computeSlotDurationHours(List<HotlineDate> dates) {
        return (int) StreamSupport.stream(dates)
                .filter(HotlineLoadService::isDateWithSlots)
                .findFirst()
                .map(HotlineLoadService::firstTimeSlot)
                .map(HotlineLoadService::getDurationMillis)
                .orElse(TimeUnit.HOURS.toMillis(1L))
                .longValue();
    }

    /**
     * Unlike isDateWithSlots, this also requires a date, which buildOpenDaysText then compares
     * with now.
     */
    public final boolean isDateWithSlotsOf(HotlineDate hotlineDate) {
        return hotlineDate.getDate() != null && !hotlineDate.getTimeSlots().isEmpty();
    }

    public final String buildOpenTimeText(Date finishedAt) {
        return textResolver.formatString(StringResourceIds.dynamic_faq_dead_ends_hotline_time_open, DateUtils.formatTime(finishedAt));
    }

    public LiveData<Spanned> getHintText() {
        return hintText;
    }

    public LiveData<Boolean> getHasHotlineInfo() {
        return hasHotlineInfo;
    }

    public LiveData<Boolean> getHasLoadEntries() {
        return hasLoadEntries;
    }

    public LiveData<String> getStatusMessage() {
        return statusMessage;
    }

    /**
     * Parses the CMS text as a JSON map from string to string on each call. A null parse result
     * gives an empty map, so lookups return null instead of failing.
     */
    public final Map<String, String> getOccupancyHints() {
        String hintsJson = cmsHelper.getText("hotlineOccupancyHints");
        TypeToken<Map<String, String>> type = new TypeToken<Map<String, String>>() {
        };

        return Optional.ofNullable((Map<String, String>) jsonParser.fromJson(hintsJson, type)).orElseGet(Collections::emptyMap);
    }

    public final boolean hasLoadEntriesResponse(ApiResponse response) {
        return isValidResponse(response) && ((HotlineInfo) response.getData()).hasHotlineLoadEntries();
    }

    public final String buildDayText(Date now, HotlineDate day) {
        return buildClosedMessage(now, day);
    }

    public LiveData<HotlineDate> getSelectedDay() {
        return selectedDay;
    }

    public LiveData<Spanned> getStatusText() {
        return statusText;
    }

    public LiveData<CurrentHotlineLoad> getOccupancyStatus() {
        return occupancyStatus;
    }


    public LiveData<OccupancyLevel> getOccupancyLevel() {
        return occupancyLevel;
    }

    public LiveData<String> getOccupancyLevelText() {
        return occupancyLevelText;
    }

    /**
     * nowDate comes from DateTimeUtils.combineDate, applied to the current time and the day's
     * date. Among the grid slots sorted by start, the first open slot that finishes after that
     * moment is returned. For example, with open slots 09–10 and 10–11 and a moment of 10:15, the
     * 10–11 slot is chosen. When every open slot is over, the result is null.
     */
    public final HotlineTimeSlot findNearestTimeSlot(HotlineDate selectedDay) {
        Date nowDate = DateTimeUtils.combineDate(new Date(), selectedDay.getDate());

        return StreamSupport.stream(buildUpcomingSlots(getDates().getValue(), selectedDay))
                .sorted(HotlineLoadService::compareStartTimes)
                .filter(HotlineLoadService::isOpenSlot)
                .filter(slot -> isFinishedAfter(nowDate, slot))
                .findFirst()
                .orElse(null);
    }

    /**
     * The two checks are independent. A usable response stores the parsed answer, or null when the
     * data does not parse as a HotlineWaitingTime. A self-handled failure stores null. A response
     * that matches neither check leaves resultData unchanged.
     */
    public final void handleResult(ApiResponse<String> response) {
        if (response.isUsable()) {
            HotlineWaitingTime apiResult = jsonParser.fromJsonClassOrNull(
                    response.getData(),
                    HotlineWaitingTime.class
            );
            resultData.setValue(apiResult);
        }
        if (response.isSelfHandledFailure()) {
            resultData.setValue(null);
        }
    }

    public LiveData<Spanned> getOccupancyText() {
        return occupancyText;
    }

    /**
     * Matches by constant name with CLOSED as the fallback, so a level with no status of the same
     * name counts as closed.
     */
    public final CurrentHotlineLoad toOccupancyStatus(OccupancyLevel level) {
        return EnumUtils.parseEnumOrDefault(CurrentHotlineLoad.class, level.name(), CurrentHotlineLoad.CLOSED);
    }

    /**
     * An id of 0 means there is no resource, and "" is returned without calling the formatter.
     */
    public final String resolveString(int stringResourceId) {
        return stringResourceId != 0 ? textResolver.formatString(stringResourceId) : "";
    }

    public LiveData<List<HotlineDate>> getDates() {
        return dates;
    }


    /**
     * A forced refresh first re-sends the waiting-time request, or clears the result when there is
     * no reason. It then refreshes the hotline data, and the repository's refresh LiveData is
     * returned.
     */
    public LiveData refresh(boolean forceRefresh) {
        if (forceRefresh) {
            requestHotlineReason();
        }
        return hotlineRepository.refresh(subscriptionManager.getTrackingParams(), forceRefresh);
    }

    public LiveData<String> getPhoneNumberText() {
        return phoneNumberText;
    }

    /**
     * Without a call reason there is nothing to send, so the result is cleared. Each call that
     * does send moves the observer to the new request, and answers arrive through handleResult.
     */
    public final void requestHotlineReason() {
        if (reasonRequest == null || !reasonRequest.hasReason()) {
            resultData.setValue(null);
            return;
        }

        ParamSet request = buildSubscriptionRequest(reasonRequest);
        // With observeForever the old observer would stay attached, so it is removed first.
        // Otherwise a late answer to an earlier request could overwrite the answer to a newer one.
        if (pendingRequest != null) {
            pendingRequest.removeObserver(resultObserver);
        }
        pendingRequest = requestRepository.postData(request);
        pendingRequest.observeForever(resultObserver);
    }

    public CmsFaqLink getFaqLink() {
        return null;
    }

    /**
     * Outside hybrid mode, or for a subscription that is not postpaid, the result is cleared and
     * the reason is not stored. Otherwise the reason is stored and the given info is published.
     * setValue updates the value at once, so the check below fires exactly when hotlineInfo is
     * null, and a request is then sent for the stored reason.
     */
    public void setHotlineInfo(HotlineCallReason callReason, HotlineWaitingTime hotlineInfo) {
        if (!appConfig.isHybridMode() || !subscriptionManager.isPostpaid()) {
            resultData.setValue(null);
        } else {
            reasonRequest = callReason;
            resultData.setValue(hotlineInfo);
            if (resultData.getValue() == null) {
                requestHotlineReason();
            }
        }
    }


    public HotlineCallReason getReasonRequest() {
        return reasonRequest;
    }

    @SuppressWarnings("unused")
    public MutableLiveData<HotlineWaitingTime> getResultData() {
        return resultData;
    }

    /**
     * Sends the reason as the data model together with its subscription id, and sets the
     * failure-self-handled flag. handleResult clears resultData when a response reports
     * isSelfHandledFailure.
     */
    public final ParamSet buildSubscriptionRequest(HotlineCallReason reason) {
        return ParamSet
                .builder()
                .setDataModel(reason)
                .putString(ParamKey.SUBSCRIPTION_ID, reason.getSubscriptionId())
                .putBoolean(ParamKey.FAILURE_SELF_HANDLED, true);
    }

}
