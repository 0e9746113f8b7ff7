/*
 * Turns an OpeningTimes model into one inflated row per day inside a container view.
 * createWeekView walks the DayOfWeek values and formats up to two from–to slots per day into
 * display strings. createFormattedTime and splitTime trim those slots to hour:minute.
 * setOpeningTimes clears the container, adds a row for each day that has at least one string, and
 * reveals the container only when a model was given.
 */
package quadalia.myo2.shopFinder.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.shopFinder.DayOfWeek;
import quadalia.myo2.app_datamodels.shopFinder.OpeningTimes;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class OpeningTimesUtils {

    /**
     * If either bound is empty, the slot becomes "". The caller still adds that "", so the day
     * gets a row with a blank time.
     */
    private static String createFormattedTime(final String from, final String to) {
        if (!from.isEmpty() && !to.isEmpty()) {
            return splitTime(from) + " - " + splitTime(to);
        } else {
            return "";
        }
    }

    private static View createHoursView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The row is inflated with a null parent, so its root layout_ attributes are not applied
        // until addView attaches it to the container.
        return inflater.inflate(R.layout.o2theme_shop_openingtimes_view, null);
    }

    /**
     * EnumMap iterates in DayOfWeek declaration order, so the rows come out in that order. A day
     * whose getDay is null gets no entry at all. A day with an empty list gets an empty list,
     * which setOpeningTimes skips.
     */
    private static Map<DayOfWeek, List<String>> createWeekView(final OpeningTimes openingTimes) {
        Map<DayOfWeek, List<String>> weekDayMap = new EnumMap<>(DayOfWeek.class);

        for (DayOfWeek day : DayOfWeek.values()) {
            List<String> times = new ArrayList<>();
            if (null != openingTimes.getDay(day)) {
                if (openingTimes.getDay(day).size() > 0) {
                    times.add(createFormattedTime(openingTimes.getDay(day).get(0).getFrom(), openingTimes.getDay(day).get(0).getTo()));
                }
                // The second slot is read only when a day has exactly two entries; a day with
                // three or more slots keeps just the first.
                if (openingTimes.getDay(day).size() == 2) {
                    times.add(createFormattedTime(openingTimes.getDay(day).get(1).getFrom(), openingTimes.getDay(day).get(1).getTo()));
                }
                weekDayMap.put(day, times);
            }
        }

        return weekDayMap;
    }

    /**
     * A null container is ignored. Otherwise the old rows are always removed and the container
     * hidden, so a null model leaves it empty and gone.
     */
    public static void setOpeningTimes(final ViewGroup openingTimesContainer, final OpeningTimes openingTimes) {
        if (null == openingTimesContainer) {
            return;
        }
        openingTimesContainer.removeAllViews();
        openingTimesContainer.setVisibility(View.GONE);

        if (openingTimes != null) {
            Map<DayOfWeek, List<String>> weekMap = createWeekView(openingTimes);
            for (Map.Entry<DayOfWeek, List<String>> entry : weekMap.entrySet()) {
                if (entry.getValue().size() > 0) {
                    View itemView = createHoursView(openingTimesContainer.getContext());
                    final TextView weekdayView = itemView.findViewById(R.id.weekday_view);
                    weekdayView.setText(entry.getKey().getStringKey());
                    TextView timeView = itemView.findViewById(R.id.time_view);
                    timeView.setText(entry.getValue().get(0));

                    if (entry.getValue().size() > 1) {
                        itemView.findViewById(R.id.additional_times_layout).setVisibility(View.VISIBLE);
                        TextView additionalTimeView = itemView.findViewById(R.id.additional_time_view);
                        additionalTimeView.setText(entry.getValue().get(1));
                    } else {
                        itemView.findViewById(R.id.additional_times_layout).setVisibility(View.GONE);
                    }
                    openingTimesContainer.addView(itemView);
                }
            }
            // The container is made visible whenever a model was passed, even if every day was
            // skipped and no row was added.
            openingTimesContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The lookbehind splits only at a colon that follows an earlier colon plus 1–10 non-space
     * characters. For example, "09:00:00" splits at its second colon into "09:00" and "00", and
     * "09:00" is returned unchanged because it has no second colon.
     */
    private static String splitTime(final String time) {
        if (!time.isEmpty()) {
            String[] splitted = time.split("(?<=:\\S{1,10}):");
            return splitted[0];
        } else {
            return "";
        }
    }
}
