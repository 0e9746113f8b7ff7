/*
 * Builds the localized last-refreshed caption. refreshInfoText picks a success text, a
 * timestamp-based text or nothing. formatRefreshInfo then chooses a today, yesterday or older
 * template by comparing calendar days, and fills ${TIME} and ${DAY} with short locale formats.
 * When the device is offline, the no-connection text is appended to any non-empty caption.
 * Calendars use the default time zone, so day boundaries follow the device settings.
 */
package quadalia.myo2.utils;

import android.content.Context;

import quadalia.myo2.arch.api.util.ConnectionService;
import quadalia.myo2.arch.services.StringResourceFormatter;

import app.resources.StringResourceIds;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

public class RefreshInfoFormatter {
  public final ConnectionService connectionService;

  public final StringResourceFormatter resources;

  public RefreshInfoFormatter(ConnectionService connectionService,
      StringResourceFormatter resources) {
    this.connectionService = connectionService;
    this.resources = resources;
  }

  /**
   * Builds both collaborators straight from the context instead of through the injected factory.
   */
  public static RefreshInfoFormatter create(Context context) {
    return new RefreshInfoFormatter(ConnectionService.fromContext(context), new StringResourceFormatter(context));
  }

  public final String formatRefreshInfo(long displayTimestamp, long currentTimestamp) {
    String info;

    Calendar now = Calendar.getInstance();
    now.setTimeInMillis(currentTimestamp);

    Calendar displayTimeCalendar = Calendar.getInstance();
    displayTimeCalendar.setTimeInMillis(displayTimestamp);

    String displayTimeFormatted = DateFormat
            .getTimeInstance(DateFormat.SHORT)
            .format(displayTimeCalendar.getTime());

    String displayTimeFormattedFull = DateFormat
            .getDateInstance(DateFormat.SHORT)
            .format(displayTimeCalendar.getTime());

    // DAY_OF_YEAR and YEAR are compared here; the today text shows the time only.
    if (now.get(Calendar.DAY_OF_YEAR) == displayTimeCalendar.get(Calendar.DAY_OF_YEAR)
            && now.get(Calendar.YEAR) == displayTimeCalendar.get(Calendar.YEAR)) {
      info = resources.formatString(StringResourceIds.refresh_elem_info_text_today)
              .replace("${TIME}", displayTimeFormatted);
    } else if (now.compareTo(displayTimeCalendar) > 0) {
      // Yesterday shows only the time. Anything older also fills ${DAY} with the short date, so a
      // refresh from three days back shows both date and time.
      if (isYesterday(now, displayTimeCalendar)) {
        info = resources.formatString(StringResourceIds.refresh_elem_info_text_yesterday)
                .replace("${TIME}", displayTimeFormatted);
      } else {
        info = resources.formatString(StringResourceIds.refresh_elem_info_text_day_before_yesterday)
                .replace("${DAY}", displayTimeFormattedFull)
                .replace("${TIME}", displayTimeFormatted);
      }
    } else {
      info = "";
    }

    // The suffix is appended with no separator, and an empty caption stays empty even when
    // offline.
    if (connectionService.isOffline() && StringUtils.isNotEmpty(info)) {
      info += resources.formatString(StringResourceIds.refresh_elem_info_text_no_internet_connection);
    }

    return info;
  }

  /**
   * DAY_OF_YEAR restarts at 1 each year, so a day difference works only within one year: day 120
   * against day 119 gives 1, which is yesterday. Across a year change, only the pair 1 January and
   * 31 December counts.
   */
  public final boolean isYesterday(Calendar today, Calendar refreshDate) {
    int todayYear = today.get(Calendar.YEAR);
    int refreshYear = refreshDate.get(Calendar.YEAR);

    if (todayYear == refreshYear) {
      int todayDayOfYear = today.get(Calendar.DAY_OF_YEAR);
      int refreshDayOfYear = refreshDate.get(Calendar.DAY_OF_YEAR);

      return todayDayOfYear - refreshDayOfYear == 1;
    } else {
      return today.get(Calendar.MONTH) == Calendar.JANUARY && today.get(Calendar.DAY_OF_MONTH) == 1
              && refreshDate.get(Calendar.MONTH) == Calendar.DECEMBER && refreshDate.get(Calendar.DAY_OF_MONTH) == 31;
    }
  }

  /**
   * Date and time are formatted separately and substituted into $DATE$ and $TIME$, which use a
   * different placeholder syntax from the ${...} ones above.
   */
  public String cachedDataFailedText(long cachedDataDate) {
    String dataFormatted = DateFormat.getDateInstance(DateFormat.SHORT).format(new Date(cachedDataDate));
    String timeFormatted = DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(cachedDataDate));
    return resources.formatString(StringResourceIds.DataProvider_CachedDataInfoTextFailed)
            .replace("$DATE$", dataFormatted)
            .replace("$TIME$", timeFormatted);
  }

  /**
   * A null type is treated like any type other than 1. In that case a timestamp of -1 or more is
   * formatted, and a lower one gives an empty string.
   */
  public String refreshInfoText(Integer refreshInfoType, long refreshInfoTimestamp, long currentTimestamp) {
    if (refreshInfoType != null && refreshInfoType == 1) {
      return resources.formatString(StringResourceIds.refresh_elem_info_text_success);
    } else if (refreshInfoTimestamp >= -1L) {
      return formatRefreshInfo(refreshInfoTimestamp, currentTimestamp);
    } else {
      return "";
    }
  }
}
