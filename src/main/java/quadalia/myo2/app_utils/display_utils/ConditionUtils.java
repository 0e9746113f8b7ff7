/*
 * Turns a Condition into Android views inside a given group, choosing a rendering by the
 * condition's shape: plain texts become bullet points, key-value maps become headlined blocks of
 * bullets, and zone conditions use the map stored under a zone key "1" to "4". The roaming
 * variants render each entry as a title and text line instead. The zone-selectable variant builds
 * a spinner of the available zones, and its selection rebuilds the shown conditions. Each public
 * method clears and hides the group before building, then shows it once content is added; a null
 * or empty condition shows a single "no conditions" line.
 */
package quadalia.myo2.app_utils.display_utils;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import quadalia.myo2.R;
import quadalia.myo2.app_datahelper.RoamingHelper;
import app.subscription.model.Condition;
import quadalia.myo2.app_datamodels.mibevo.WorldZone;
import quadalia.myo2.app_datamodels.mibevo.WorldZones;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.roaming.RoamingZonesActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class ConditionUtils extends DisplayUtilsBase
{
	//----------------------------------------------------------------------------------------------------------------
	// BULLET POINTS VIEWS
	//----------------------------------------------------------------------------------------------------------------
	private static View makeBulletPointsView(Context context, boolean highlighted, boolean checked)
	{
		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = null;
		
		if (highlighted)
		{
			if (checked)
				view = layoutInflater.inflate(R.layout.o2theme_conditions_bulletpoints_checked_highlight, null);
			else
				view = layoutInflater.inflate(R.layout.o2theme_conditions_bulletpoints_highlight, null);
		}
		else
		{
			if (checked)
				view = layoutInflater.inflate(R.layout.o2theme_conditions_bulletpoints_checked, null);
			else
				view = layoutInflater.inflate(R.layout.o2theme_conditions_bulletpoints, null);
		}
		
		return view;
	}
	
	//----------------------------------------------------------------------------------------------------------------
	// make display conditions
	//----------------------------------------------------------------------------------------------------------------
	public static void makeDisplayConditions(ViewGroup conditionsViewGroup, Condition conditions, int volumePeriodIndex, boolean highlightUpgrades, boolean checked)
	{
		if (conditionsViewGroup == null)
			return;

		conditionsViewGroup.removeAllViews();
		// Starting hidden means a non-empty condition of an unrecognised kind, or one whose
		// accessor returns null, leaves the group GONE with no children.
		conditionsViewGroup.setVisibility(View.GONE);
		
		if (conditions != null && !conditions.isEmpty())
		{
			if (conditions.isText() || conditions.isArrayOfText())
			{
				// Each text is parsed as HTML and gets its own bullet view, in list order.
				List<String> textList = conditions.getAsArray();
				if (textList != null)
				{
					for (String text : textList)
					{
						View bulletsView = makeBulletPointsView(conditionsViewGroup.getContext(), highlightUpgrades, checked);
						TextView bulletsTV = (TextView) bulletsView.findViewById(R.id.bulletPointsTV);
						bulletsTV.setText(fromHtml(text));
						conditionsViewGroup.addView(bulletsView);
					}
					conditionsViewGroup.setVisibility(View.VISIBLE);
				}
			}
			else if (conditions.isArrayOfKeyValue() || conditions.isKeyValue())
			{
				LinkedHashMap<String, List<String>> conditionsMap = conditions.getAsMap();
				if (conditionsMap != null)
				{
					makeFromMappedArrays(conditionsViewGroup, conditionsMap, highlightUpgrades, checked);
					conditionsViewGroup.setVisibility(View.VISIBLE);
				}
			}
			else if (conditions.isZones())
			{
				// Out-of-range period indexes fall back to zone 1, so 0 or 5 both read the entries
				// under key "1".
				if (volumePeriodIndex < 1 || volumePeriodIndex > 4)
					volumePeriodIndex = 1;
				
				Map<String, List<String>> conditionsMap = conditions.getAsMapFromKey(String.valueOf(volumePeriodIndex));
				if (conditionsMap != null)
				{
					makeFromMappedArrays(conditionsViewGroup, conditionsMap, highlightUpgrades, checked);
					conditionsViewGroup.setVisibility(View.VISIBLE);
				}
			}
		}
		else
		{
			// Null or empty conditions still show something: one plain bullet saying no conditions
			// are available.
			conditionsViewGroup.addView(makeEmptyConditionsView(conditionsViewGroup.getContext()));
			conditionsViewGroup.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Always uses the plain, unchecked bullet layout, whatever highlight and checked flags the
	 * caller was given.
	 */
	private static View makeEmptyConditionsView(Context context)
	{
		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View bulletsView = layoutInflater.inflate(R.layout.o2theme_conditions_bulletpoints, null);

		TextView bulletsTV = (TextView) bulletsView.findViewById(R.id.bulletPointsTV);
		bulletsTV.setText(context.getString(R.string.Generic_NoConditionsAvailable));

		return bulletsView;
	}

	//----------------------------------------------------------------------------------------------------------------
	// make formatted display conditions
	//----------------------------------------------------------------------------------------------------------------
	private static void makeFromMappedArrays(ViewGroup conditionsViewGroup, Map<String, List<String>> conditionsMap, boolean highlightUpgrades, boolean checked)
	{
		if (conditionsViewGroup == null)
			return;
		
		if (conditionsMap != null && !conditionsMap.isEmpty())
		{
			Iterator<Entry<String, List<String>>> it = conditionsMap.entrySet().iterator();
			while (it.hasNext())
			{
				Entry<String, List<String>> entry = it.next();
				String key = entry.getKey();
				
				View v = makeHeadlinedBulletPointsView(conditionsViewGroup.getContext(), highlightUpgrades);
				TextView headlineTV = (TextView) v.findViewById(R.id.bulletpointsHeadlineTV);
				
				// An empty key hides the headline so the block shows only its bullets.
				if (isNotEmpty(key))
				{
					headlineTV.setVisibility(View.VISIBLE);
					headlineTV.setText(fromHtml(key));
				}
				else
					headlineTV.setVisibility(View.GONE);
				
				LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.packConditionsLL);
				for (String condition : entry.getValue())
				{
					View bullets = makeBulletPointsView(conditionsViewGroup.getContext(), highlightUpgrades, checked);
					TextView bulletsTV = (TextView) bullets.findViewById(R.id.bulletPointsTV);
					bulletsTV.setText(fromHtml(condition));
					linearLayout.addView(bullets);
				}
				conditionsViewGroup.addView(v);
			}
		}
		else
		{
			conditionsViewGroup.addView(makeEmptyConditionsView(conditionsViewGroup.getContext()));
		}
	}
	
	/**
	 * Both headlined layouts must contain bulletpointsHeadlineTV and packConditionsLL, which
	 * makeFromMappedArrays looks up on the result.
	 */
	private static View makeHeadlinedBulletPointsView(Context context, boolean highlighted)
	{
		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = null;

		if (highlighted)
			view = layoutInflater.inflate(R.layout.o2theme_headlined_bulletpoints_highlight, null);
		else
			view = layoutInflater.inflate(R.layout.o2theme_headlined_bulletpoints, null);

		return view;	
	}

	
	//----------------------------------------------------------------------------------------------------------------
	// ROAMING conditions
	//----------------------------------------------------------------------------------------------------------------
	private static void makeRoamingConditionLine(ViewGroup viewGroup, String title, String conditions)
	{
		// With no title the conditions go into conditionSingle and the title and text views are
		// hidden; otherwise conditionSingle is hidden and title and text are shown separately.
		// Every shown text is parsed as HTML.
		LayoutInflater layoutInflater = (LayoutInflater) viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = layoutInflater.inflate(R.layout.o2theme_roaming_condition, null);
		
		TextView conditionSingleTV = (TextView) view.findViewById(R.id.conditionSingle);
		TextView conditionTitleTV = (TextView) view.findViewById(R.id.conditionTitle);
		TextView conditionTextTV = (TextView) view.findViewById(R.id.conditionText);
		
		if (isEmpty(title))
		{
			conditionSingleTV.setText(fromHtml(conditions));
			conditionSingleTV.setVisibility(View.VISIBLE);
			conditionTitleTV.setVisibility(View.GONE);
			conditionTextTV.setVisibility(View.GONE);
		}
		else
		{
			conditionSingleTV.setVisibility(View.GONE);
			conditionTitleTV.setText(fromHtml(title));
			conditionTitleTV.setVisibility(View.VISIBLE);
			conditionTextTV.setText(fromHtml(conditions));
			conditionTextTV.setVisibility(View.VISIBLE);
		}
		viewGroup.addView(view);
	}
	
	/**
	 * Collapses each entry's value list into one string joined by line feeds, then makes one
	 * roaming line with the key as its title.
	 */
	private static void makeRoamingConditionsFromMappedArrays(ViewGroup conditionsViewGroup, Map<String, List<String>> conditionsMap)
	{
		if (conditionsViewGroup == null)
			return;
		
		if (conditionsMap != null && !conditionsMap.isEmpty())
		{
			Iterator<Entry<String, List<String>>> it = conditionsMap.entrySet().iterator();
			while (it.hasNext())
			{
				Entry<String, List<String>> entry = it.next();
				String title = entry.getKey();
				
				String text = STR_EMPTY;
				for (String condition : entry.getValue())
				{
					// The separator is added only once text holds something, so ["a", "b"] gives
					// "a\nb" and ["", "b"] gives just "b".
					if (isNotEmpty(text))
						text += STR_LF;
					text += condition;
				}
				makeRoamingConditionLine(conditionsViewGroup, title, text);
			}
		}
		else
		{
			conditionsViewGroup.addView(makeEmptyConditionsView(conditionsViewGroup.getContext()));
		}
	}
	
	public static void makeRoamingDisplayConditions(ViewGroup conditionsViewGroup, Condition conditions, int volumePeriodIndex)
	{
		if (conditionsViewGroup == null)
			return;
		
		// Mirrors makeDisplayConditions with the same shape checks and zone fallback, but renders
		// through makeRoamingConditionLine, so no highlight or checked styling applies.
		conditionsViewGroup.removeAllViews();
		conditionsViewGroup.setVisibility(View.GONE);
		
		if (conditions != null && !conditions.isEmpty())
		{
			if (conditions.isText() || conditions.isArrayOfText())
			{
				List<String> textList = conditions.getAsArray();
				// Text entries get no title, which routes each into the single-text view of a
				// roaming line.
				for (String text : textList)
					makeRoamingConditionLine(conditionsViewGroup, null, text);
				
				conditionsViewGroup.setVisibility(View.VISIBLE);
			}
			else if (conditions.isArrayOfKeyValue() || conditions.isKeyValue())
			{
				makeRoamingConditionsFromMappedArrays(conditionsViewGroup, conditions.getAsMap());
				conditionsViewGroup.setVisibility(View.VISIBLE);
			}
			else if (conditions.isZones())
			{
				if (volumePeriodIndex < 1 || volumePeriodIndex > 4)
					volumePeriodIndex = 1;
				
				makeRoamingConditionsFromMappedArrays( conditionsViewGroup,
						conditions.getAsMapFromKey(String.valueOf(volumePeriodIndex)) );

				conditionsViewGroup.setVisibility(View.VISIBLE);
			}
		}
		else
		{
			conditionsViewGroup.addView(makeEmptyConditionsView(conditionsViewGroup.getContext()));
			conditionsViewGroup.setVisibility(View.VISIBLE);
		}
	}

	
	//----------------------------------------------------------------------------------------------------------------
	// make ZONES-SELECTION based display conditions
	//----------------------------------------------------------------------------------------------------------------
	public static void makeZoneSelectableDisplayConditions(ViewGroup conditionsViewGroup, Condition conditions, int selectedZone, final String trackingScreenName)
	{
		if (conditionsViewGroup == null)
			return;
		
		// Builds a zone picker from the zones the condition actually has. Rendering of the
		// conditions is left to the spinner's selection listener, so zoneConditionsLL is filled
		// only after a selection event.
		conditionsViewGroup.removeAllViews();
		conditionsViewGroup.setVisibility(View.GONE);
		
		if (conditions != null && !conditions.isEmpty())
		{
			LayoutInflater layoutInflater = (LayoutInflater) conditionsViewGroup.getContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			
			View v = layoutInflater.inflate(R.layout.o2theme_roaming_selectable_conditions, null);
			
			// get views
			final Spinner spinner = (Spinner) v.findViewById(R.id.zone_select);
			final View zoneInfoView = v.findViewById(R.id.zone_info);
			final LinearLayout zoneConditionsLL = (LinearLayout) v.findViewById(R.id.zone_conditions);
		
			// fill spinner with appropriate zones (!?)
			final ArrayList<Integer> zoneList = new ArrayList<Integer>();
			ArrayList<String> zoneTextList = new ArrayList<String>();
			
			// Zones 1 to 4 are checked in order. zoneList and zoneTextList grow together, so
			// spinner position p always stands for zone zoneList.get(p). With keys "2" and "4",
			// the spinner shows two entries and zoneList is [2, 4].
			for (int zone = 1; zone < 5; zone++)
			{
				String zoneText = null;
				if (conditions.hasZoneKey(String.valueOf(zone)))
				{
					zoneText = conditionsViewGroup.getContext().getString(R.string.Roaming_SpinnerZoneSelect);
					zoneText = zoneText.replace("$ZONE$", String.valueOf(zone));
					// The label template gets the zone number and the zone name supplied by
					// RoamingHelper.
					zoneText = zoneText.replace("$ZONEINFO$", RoamingHelper.getInstance(conditionsViewGroup.getContext()).getZoneName(zone));
					zoneList.add(zone);
					zoneTextList.add(zoneText);
				}
			}
			spinner.setAdapter(new ArrayAdapter<String>( conditionsViewGroup.getContext(),
					R.layout.o2theme_spinner_dropdown_item_multi, new ArrayList<String>(zoneTextList) ));
			
			// set selection when changed
			spinner.setOnItemSelectedListener(new OnItemSelectedListener()
			{
				@Override
				public void onItemSelected(AdapterView<?> parent, View view, int pos, long id)
				{
					// The position is mapped back to a zone number through zoneList, not used as a
					// zone directly.
					int selectedZone = zoneList.get(pos);
					
					zoneConditionsLL.removeAllViews();
					Map<String, List<String>> conditionsMap = conditions.getAsMapFromKey(String.valueOf(selectedZone));
					// Zone conditions are always drawn unhighlighted and with the checked bullet
					// layout.
					makeFromMappedArrays(zoneConditionsLL, conditionsMap, false, true);
				}
				
				@Override
				public void onNothingSelected(AdapterView<?> parent) { }
			});
			
			// set INITIAL zone selection
			if (spinner.getSelectedItemPosition() <= 0)
			{
				// The requested zone is selected when present. With zones [2, 4], a selectedZone
				// of 4 picks position 1, while an absent zone such as 3 falls back to the first
				// entry.
				if (zoneList.indexOf(selectedZone) >= 0)
					spinner.setSelection(zoneList.indexOf(selectedZone));
				else if (!zoneList.isEmpty())
					spinner.setSelection(0);
			}
			
			// zone info
			zoneInfoView.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// The click is reported to GATracker under the caller's screen name before the
					// zones screen is opened.
					GATracker.getInstance(conditionsViewGroup.getContext())
						.trackButtonClick(trackingScreenName, "roaming_talrovik_zone_info");

					Intent intent = new Intent(conditionsViewGroup.getContext(), RoamingZonesActivity.class);
					// Passes the selected zone number as the world zone.
					int pos = spinner.getSelectedItemPosition();
					intent.putExtra("EXTRAS_WORLDZONES",
							new WorldZones(WorldZone.from(pos >= 0 ? zoneList.get(pos) : pos+1)));
					conditionsViewGroup.getContext().startActivity(intent);
				}
			});
			
			conditionsViewGroup.addView(v);
			conditionsViewGroup.setVisibility(View.VISIBLE);
		}
		else
		{
			conditionsViewGroup.addView(makeEmptyConditionsView(conditionsViewGroup.getContext()));
			conditionsViewGroup.setVisibility(View.VISIBLE);
		}
	}
}
