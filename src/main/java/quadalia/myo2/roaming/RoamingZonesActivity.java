/*
 * Lists the countries of the world zones passed in as a serializable extra; the zones come back
 * from saved state when the activity is recreated. With exactly one zone it shows a title and a
 * single list. Otherwise it shows one tab per zone present, or all four when the list is empty.
 * Checking the first present tab fires onZoneSelected, which loads that zone's country names into
 * the list. The list adapter also gives a fast-scroll index by first letter.
 */
package quadalia.myo2.roaming;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import app.usage3.WorldZone;
import app.usage3.WorldZones;
import analytics2.AnalyticsTracker;
import roaming.RoamingConfig;
import subclasses.ExtSegmentedGroup;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;

import quadalia.myo2.app_navigation.FragmentBackStackActivity;

import java.util.List;

/**
 * Activity listing the countries of the given world zones
 * 
 */
public class RoamingZonesActivity extends FragmentBackStackActivity {
	
	/**
	 * Null when neither the intent nor the saved state supplies zones; onCreate then falls back to
	 * an empty zone list.
	 */
	public WorldZones worldZones;
	public View rootView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setTrackScreenname("country_list");
		
		Bundle extras = getIntent().getExtras();
        if (extras != null) {
        	worldZones = (WorldZones)extras.getSerializable("EXTRAS_WORLDZONES");
        }
        // Saved state is read after the intent extras, so on recreation the saved zones win.
        if (savedInstanceState != null) { 
        	worldZones = (WorldZones)savedInstanceState.getSerializable("EXTRAS_WORLDZONES");
        }
        
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(LayoutIds.o2theme_roaming_zones, null);
		
        ExtSegmentedGroup zoneSelection = (ExtSegmentedGroup) rootView.findViewById(ResourceIds.selector);
        RadioButton selectWZ1 = (RadioButton) rootView.findViewById(ResourceIds.selectWZ1);
    	RadioButton selectWZ2 = (RadioButton) rootView.findViewById(ResourceIds.selectWZ2);
    	RadioButton selectWZ3 = (RadioButton) rootView.findViewById(ResourceIds.selectWZ3);
        RadioButton selectWZ4 = (RadioButton) rootView.findViewById(ResourceIds.selectWZ4);
        
        TextView title = (TextView) rootView.findViewById(ResourceIds.title);
        
    	// Using the empty zone list when no zones were given keeps zones non-null for the checks
    	// below.
    	List<WorldZone> zones = worldZones != null ? worldZones.getZones() : WorldZones.EMPTY.getZones();
    	if(worldZones != null && worldZones.getZones().size() == 1) {
            // Only one world zone: show its countries directly
    		String textview_title = getString(StringResourceIds.Roaming_SpecifiedZonesTitle).replace("$ZONES$", zones.get(0).toString());
            zoneSelection.setVisibility(View.GONE);
            title.setText(textview_title);
            title.setVisibility(View.VISIBLE);
            
            getZoneListView().setDivider(null);
            getZoneListView().setAdapter(new ZoneCountryAdapter(RoamingZonesActivity.this, LayoutIds.o2theme_roaming_countries_small_item,
			            RoamingConfig.getInstance(RoamingZonesActivity.this).getCountryNamesByZone(zones)));

        } else {
        	// Several world zones: show a tab per zone
        	if(zones.isEmpty()){
        		// An empty zone list falls into this branch and is replaced by all four zones, so
        		// the user can browse every zone.
        		zones = (new WorldZones(WorldZone.WZ_1, WorldZone.WZ_2, WorldZone.WZ_3, WorldZone.WZ_4)).getZones();
        	}
        	
        	getZoneListView().setDivider(null);
        	// The listener is attached before any tab is checked, so the first check below calls
        	// onZoneSelected and fills the list.
        	zoneSelection.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
				
				@Override
				public void onCheckedChanged(RadioGroup radioGroup, int id) {
					onZoneSelected(radioGroup, id);
				}
			});
        	// WZ1
        	if(zones.contains(WorldZone.WZ_1)) {
        		selectWZ1.setText(getString(StringResourceIds.Roaming_SpecifiedZonesTabTitle).replace("$ZONES$", WorldZone.WZ_1.toString()));
        		selectWZ1.setVisibility(View.VISIBLE);
        		// Only the first present zone in WZ1 to WZ4 order gets checked. For example, with
        		// zones WZ2 and WZ4, WZ1 is hidden, WZ2 is checked and WZ4 is shown unchecked.
        		if(zoneSelection.getCheckedRadioButtonId() == -1)
        			zoneSelection.check(ResourceIds.selectWZ1);
        	} else {
				selectWZ1.setVisibility(View.GONE);
			}
        	
        	// WZ2
        	if(zones.contains(WorldZone.WZ_2)) {
        		selectWZ2.setText(getString(StringResourceIds.Roaming_SpecifiedZonesTabTitle).replace("$ZONES$", WorldZone.WZ_2.toString()));
        		selectWZ2.setVisibility(View.VISIBLE);
        		if(zoneSelection.getCheckedRadioButtonId() == -1)
        			zoneSelection.check(ResourceIds.selectWZ2);
        	} else
        		selectWZ2.setVisibility(View.GONE);
        	
        	// WZ3
        	if(zones.contains(WorldZone.WZ_3)) {
        		selectWZ3.setText(getString(StringResourceIds.Roaming_SpecifiedZonesTabTitle).replace("$ZONES$", WorldZone.WZ_3.toString()));
        		selectWZ3.setVisibility(View.VISIBLE);
        		if(zoneSelection.getCheckedRadioButtonId() == -1)
        			zoneSelection.check(ResourceIds.selectWZ3);
        	} else
        		selectWZ3.setVisibility(View.GONE);
        	
        	// WZ4
        	if(zones.contains(WorldZone.WZ_4)) {
        		selectWZ4.setText(getString(StringResourceIds.Roaming_SpecifiedZonesTabTitle).replace("$ZONES$", WorldZone.WZ_4.toString()));
        		selectWZ4.setVisibility(View.VISIBLE);
        		if(zoneSelection.getCheckedRadioButtonId() == -1)
        			zoneSelection.check(ResourceIds.selectWZ4);
        	} else
        		selectWZ4.setVisibility(View.GONE);
        	
        	zoneSelection.setVisibility(View.VISIBLE);
        	title.setVisibility(View.GONE);
        }
        setContentView(rootView);
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Stores the zones under the same key that onCreate reads, so a recreated activity shows
		// the same tabs or list.
		outState.putSerializable("EXTRAS_WORLDZONES", worldZones);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onResume() {
		super.onResume();
		
		AnalyticsTracker.getInstance(getApplicationContext()).trackScreenView(getTrackScreenname());
	}

	/**
	 * The list is looked up afresh from rootView on each call, not cached.
	 */
	private ListView getZoneListView() {
		return (ListView) rootView.findViewById(ResourceIds.list);
	}

	/**
	 * Adapter for displaying the countries of a zone. Extends ArrayAdapter and implements
	 * the scroll bar indexer interface
	 *
	 */
	public class ZoneCountryAdapter extends ArrayAdapter implements SectionIndexer {
		
		public Context context;
		/**
		 * Its 26 letters are both the section labels and the letters that getPositionForSection
		 * matches, so section index i stands for the i-th letter.
		 */
		public String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
		public int itemLayoutId;
		public List items;
		
		public ZoneCountryAdapter(Context ctx, int itemLayout, List items) {
			super(ctx, itemLayout, items);
			this.itemLayoutId = itemLayout;
			this.context = ctx;
			this.items = items;
		}
		
		@Override
		public int getCount() {
			// Counts the list kept by this adapter rather than the base class's copy.
			return items.size();
		}
		
		@Override
		public int getPositionForSection(int section) {
			// Finds the first item whose upper-cased first character equals the section's letter,
			// e.g. section 1 gives the first name starting with B, and returns -1 when none does.
			// Items must be non-empty strings.
			for (int i = 0; i < getCount(); i++) {
				if (((String)getItem(i)).toUpperCase().charAt(0) == alphabet.charAt(section)) {
					return i;
				}
			}
			return -1;
		}
		
		@Override
		public int getSectionForPosition(int position) {
			return 0;
		}
		
		@Override
		public Object[] getSections() {
			String[] sections = new String[alphabet.length()];
			for (int i = 0; i < alphabet.length(); i++) {
				sections[i] = "" + alphabet.charAt(i);
			}
			return sections;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			
			if (convertView == null) {
				// Reuses a recycled row when one is given; the stored context must be an Activity,
				// because its layout inflater is used.
				convertView = ((Activity)context).getLayoutInflater().inflate(itemLayoutId, parent, false);
			}
			
			// Get country name at the item position
			String item = (String) items.get(position);
			TextView countryName = (TextView) convertView.findViewById(ResourceIds.row_text);
			countryName.setText(item);
			return convertView;
		}
	}
	
	/**
	 * Maps the checked tab id to its zone, falling back to NONE for an unknown id, and replaces
	 * the adapter with the config's country names for that zone.
	 */
	public final void onZoneSelected(RadioGroup radioGroup, int id) {
		WorldZone selectedZone = WorldZone.NONE;
		if (id == ResourceIds.selectWZ1)
			selectedZone = WorldZone.WZ_1;
		else if (id == ResourceIds.selectWZ2)
			selectedZone = WorldZone.WZ_2;
		else if (id == ResourceIds.selectWZ3)
			selectedZone = WorldZone.WZ_3;
		else if (id == ResourceIds.selectWZ4)
			selectedZone = WorldZone.WZ_4;
		
		getZoneListView().setAdapter(new ZoneCountryAdapter(getActivityContext(), LayoutIds.o2theme_roaming_countries_small_item,
				RoamingConfig.getInstance(getActivityContext()).getCountryNamesFor(selectedZone)));
	}
	
}
