/*
 * Turns a subscription Condition into bullet-point views inside a ViewGroup. populateConditions
 * picks a rendering from the shape the Condition reports. Text shapes become flat bullets,
 * key-value shapes become headed sections through addConditionSections, and zones render the map
 * of one zone. showRoamingConditions instead builds a spinner over the zones present, re-renders
 * that zone's sections on each selection and opens RoamingZonesActivity from the info view. Both
 * entry points clear their target first and show the single no-conditions bullet for null or empty
 * input.
 */
package app.talrovik;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import app.subscription.model.Condition;

import app.usage3.WorldZone;
import app.usage3.WorldZones;

import analytics2.AnalyticsTracker;

import roaming.RoamingConfig;

import quadalia.myo2.roaming.RoamingZonesActivity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class ConditionsPopulator extends ConditionsBase {

    /**
     * Alias of addConditionSections; the zone spinner listener calls it with highlighting off and
     * isMulePlusBundle on.
     */
    public static void addConditions(final ViewGroup parentLayout, final Map conditions, final boolean isHighlighted, final boolean isMulePlusBundle) {
        addConditionSections(parentLayout, conditions, isHighlighted, isMulePlusBundle);
    }

    /**
     * Tracks the click before starting the zone screen. The extra uses the zone mapped to the
     * selected position when the spinner's tag holds its zone list, else position plus one.
     */
    public static void openRoamingZones(final ViewGroup parentLayout, final String trackingParent, final Spinner zoneSelect, final View v) {
        AnalyticsTracker.getInstance(parentLayout.getContext()).trackStandardClick(trackingParent, "roaming_talrovik_zone_info");
        final Intent zoneDetailsIntent = new Intent(parentLayout.getContext(), RoamingZonesActivity.class);
        final int position = zoneSelect.getSelectedItemPosition();
        final Object zoneTag = zoneSelect.getTag();
        // With tag [2, 4], position 1 gives zone 4. Without a list tag, position 1 gives zone 2,
        // and an out-of-range position such as -1 gives 0. Tag elements are cast to Integer.
        final int zone = (zoneTag instanceof List && position >= 0 && position < ((List) zoneTag).size())
            ? (Integer) ((List) zoneTag).get(position) : position + 1;
        zoneDetailsIntent.putExtra("EXTRAS_WORLDZONES", new WorldZones(WorldZone.from(zone)));
        parentLayout.getContext().startActivity(zoneDetailsIntent);
    }

    /**
     * Chooses one of four bullet layouts from the two flags. The view is inflated without a
     * parent, so the caller must add it, and each layout must contain bulletPointsTV for the
     * callers' lookups.
     */
    public static View createBulletPoint(Context context, boolean isHighlighted, boolean isMulePlusBundle) {
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (isHighlighted) {
            return isMulePlusBundle ?
                inflater.inflate(LayoutIds.o2theme_conditions_bulletpoints_checked_highlight, null) :
                inflater.inflate(LayoutIds.o2theme_conditions_bulletpoints_highlight, null);
        }
        return isMulePlusBundle ?
            inflater.inflate(LayoutIds.o2theme_conditions_bulletpoints_checked, null) :
            inflater.inflate(LayoutIds.o2theme_conditions_bulletpoints, null);
    }

    public static void populateConditions(final ViewGroup conditionsLayout, final Condition conditions, final int preselectedRoamingZone, final boolean isHighlighted, final boolean isMulePlusBundle) {
        if (conditionsLayout == null) {
            return;
        }

        // Clearing and hiding first means a null list, a null map or an unrecognised shape leaves
        // the layout empty and GONE.
        conditionsLayout.removeAllViews();
        conditionsLayout.setVisibility(View.GONE);

        if (conditions == null || conditions.isEmpty()) {
            conditionsLayout.addView(createNoConditionsView(conditionsLayout.getContext()));
            conditionsLayout.setVisibility(View.VISIBLE);
            return;
        }

        // Both text shapes are read as a list, and each string is parsed as HTML into its own
        // bullet.
        if (conditions.isText() || conditions.isArrayOfText()) {
            final List<String> conditionsList = conditions.getAsArray();

            if (conditionsList != null) {
                for (final String condition : conditionsList) {
                    final View bulletPoint = createBulletPoint(conditionsLayout.getContext(), isHighlighted, isMulePlusBundle);
                    final TextView tvBulletPoint = (TextView) bulletPoint.findViewById(ResourceIds.bulletPointsTV);
                    tvBulletPoint.setText(toHtml(condition));
                    conditionsLayout.addView(bulletPoint);
                }

                conditionsLayout.setVisibility(View.VISIBLE);
            }
        } else if (conditions.isArrayOfKeyValue() || conditions.isKeyValue()) {
            final Map<String, List<String>> conditionsMap = conditions.getAsMap();

            if (conditionsMap != null) {
                addConditionSections(conditionsLayout, conditionsMap, isHighlighted, isMulePlusBundle);
                conditionsLayout.setVisibility(View.VISIBLE);
            }
        } else if (conditions.isZones()) {
            // The zone key is clamped to 1 through 4: a preselected zone of 3 reads key "3", while
            // 0 or 7 fall back to key "1".
            final Map<String, List<String>> conditionsMap =
                conditions.getAsMapFromKey(String.valueOf((preselectedRoamingZone >= 1 && preselectedRoamingZone <= 4) ? preselectedRoamingZone : 1));

            if (conditionsMap != null) {
                addConditionSections(conditionsLayout, conditionsMap, isHighlighted, isMulePlusBundle);
                conditionsLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Always uses the plain bullet layout, whatever highlight or isMulePlusBundle value the caller
     * has.
     */
    public static View createNoConditionsView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(LayoutIds.o2theme_conditions_bulletpoints, null);
        final TextView tvBulletPoint = (TextView) view.findViewById(ResourceIds.bulletPointsTV);
        tvBulletPoint.setText(context.getString(StringResourceIds.Generic_NoConditionsAvailable));
        return view;
    }

    /**
     * Appends to parentLayout without clearing, so callers clear it first. The raw Map must hold
     * String keys and List<String> values. Each entry becomes one headed section, in the map's own
     * iteration order, with one bullet per string.
     */
    public static void addConditionSections(ViewGroup parentLayout, Map conditions, boolean isHighlighted, boolean isMulePlusBundle) {
        if (parentLayout == null) {
            return;
        }

        // Unlike populateConditions, this path only adds the no-conditions bullet and leaves
        // visibility to the caller.
        if (conditions == null || conditions.isEmpty()) {
            parentLayout.addView(createNoConditionsView(parentLayout.getContext()));
            return;
        }

        final Iterator<Map.Entry<String, List<String>>> entries = conditions.entrySet().iterator();

        while (entries.hasNext()) {
            final Map.Entry<String, List<String>> entry = entries.next();
            final String headerText = entry.getKey();
            final View bulletPoint = createHeadlinedSection(parentLayout.getContext(), isHighlighted);
            final TextView headerView = (TextView) bulletPoint.findViewById(ResourceIds.bulletpointsHeadlineTV);

            // A blank key hides the header, so the section shows only its bullets.
            if (isNotBlank(headerText)) {
                headerView.setVisibility(View.VISIBLE);
                headerView.setText(toHtml(headerText));
            } else {
                headerView.setVisibility(View.GONE);
            }

            final LinearLayout conditionsContainer = (LinearLayout) bulletPoint.findViewById(ResourceIds.packConditionsLL);
            final List<String> conditionsList = entry.getValue();

            for (final String condition : conditionsList) {
                final View conditionBullet = createBulletPoint(parentLayout.getContext(), isHighlighted, isMulePlusBundle);
                final TextView tvBulletPoint = (TextView) conditionBullet.findViewById(ResourceIds.bulletPointsTV);
                tvBulletPoint.setText(toHtml(condition));
                conditionsContainer.addView(conditionBullet);
            }

            parentLayout.addView(bulletPoint);
        }
    }

    /**
     * Only the highlight flag selects the section layout; isMulePlusBundle affects the bullets
     * alone.
     */
    public static View createHeadlinedSection(Context context, boolean isHighlighted) {
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        return isHighlighted ?
            inflater.inflate(LayoutIds.o2theme_headlined_bulletpoints_highlight, null) :
            inflater.inflate(LayoutIds.o2theme_headlined_bulletpoints, null);
    }

    public static void showRoamingConditions(final ViewGroup parentLayout, final Condition conditions, final int preselectedRoamingZone, final String trackingParent) {

        if (parentLayout == null) {
            return;
        }

        // Same clear-and-hide start as populateConditions, so the early return never leaves stale
        // views behind.
        parentLayout.removeAllViews();
        parentLayout.setVisibility(View.GONE);

        if (conditions == null || conditions.isEmpty()) {
            parentLayout.addView(createNoConditionsView(parentLayout.getContext()));
            parentLayout.setVisibility(View.VISIBLE);
            return;
        }

        final LayoutInflater inflater = (LayoutInflater) parentLayout.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View layout = inflater.inflate(LayoutIds.o2theme_roaming_selectable_conditions, null);
        final Spinner zoneSelect = (Spinner) layout.findViewById(ResourceIds.zone_select);
        final View zoneInfo = layout.findViewById(ResourceIds.zone_info);
        final LinearLayout conditionsContainer = (LinearLayout) layout.findViewById(ResourceIds.zone_conditions);

        final ArrayList<Integer> zoneNumbers = new ArrayList<Integer>();
        final ArrayList<String> zones = new ArrayList<String>();

        // Zones 1 to 4 are checked in order and missing keys are skipped, so spinner positions
        // need not match zone numbers; zoneNumbers maps one to the other. Keys "2" and "4", for
        // example, give zoneNumbers [2, 4].
        for (int zone = 1; zone < 5; zone++) {
            final String zoneKey = String.valueOf(zone);

            if (!conditions.hasZoneKey(zoneKey)) {
                continue;
            }

            // Each label fills the $ZONE$ and $ZONEINFO$ placeholders of one string resource with
            // the zone number and RoamingConfig's description for that zone.
            final String zoneSelectString = parentLayout.getContext()
                .getString(StringResourceIds.Roaming_SpinnerZoneSelect)
                .replace("$ZONE$", zoneKey)
                .replace("$ZONEINFO$", RoamingConfig.getInstance(parentLayout.getContext()).getZoneDescription(zone));

            zoneNumbers.add(zone);
            zones.add(zoneSelectString);
        }

        // Labels and zoneNumbers are built in the same loop, so their positions line up.
        zoneSelect.setAdapter(new ArrayAdapter(parentLayout.getContext(),
            LayoutIds.o2theme_spinner_dropdown_item_multi, new ArrayList(zones)));
        // The tag lets openRoamingZones map the selected position back to a zone number.
        zoneSelect.setTag(zoneNumbers);

        zoneSelect.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each selection clears the container and renders only that zone's map; a null map
                // yields the no-conditions bullet.
                final int zone = zoneNumbers.get(position);
                conditionsContainer.removeAllViews();
                final Map<String, List<String>> conditionsMap = conditions.getAsMapFromKey(String.valueOf(zone));
                ConditionsPopulator.addConditions(conditionsContainer, conditionsMap, false, true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Selects the preselected zone when present, else zone 1, else position 0, since indexOf
        // returns -1 and Math.max lifts it to 0. Zones [2, 3] with preselection 4, for example,
        // select zone 2. The listener is registered before this step so that the selection renders
        // through it.
        if(!zoneNumbers.isEmpty()) {
            if (zoneNumbers.contains(preselectedRoamingZone)) {
                zoneSelect.setSelection(zoneNumbers.indexOf(preselectedRoamingZone));
            } else {
                zoneSelect.setSelection(Math.max(0, zoneNumbers.indexOf(1)));
            }
        }

        // The spinner itself is passed, so the activity opens for the zone selected at click time,
        // not at bind time.
        zoneInfo.setOnClickListener(v -> openRoamingZones(parentLayout, trackingParent, zoneSelect, v));

        // The layout is added and shown even when no zone key matched, which leaves an empty
        // spinner.
        parentLayout.addView(layout);
        parentLayout.setVisibility(View.VISIBLE);
    }

}
