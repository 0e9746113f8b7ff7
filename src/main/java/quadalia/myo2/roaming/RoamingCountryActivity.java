/*
 * Shows a searchable list of roaming countries and hands the tapped country's code back to the
 * caller as the "selectedcode" extra with RESULT_OK. onCreate reads the exclude, preselect, zone
 * and code parameters from the launch extras or the saved state, and passes them to RoamingConfig
 * to build the country list. Typed search text goes to the adapter's filter. The filter replaces
 * the visible list and recomputes the section letters stored as each Country's alias. getView
 * stores the Country as each row's tag, and the click handler reads it back from there.
 */
package quadalia.myo2.roaming;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import analytics2.AnalyticsTracker;
import quadalia.myo2.app_navigation.FragmentBackStackActivity;
import quadalia.myo2.utils.SimpleTextWatcher;
import roaming.RoamingConfig;

import java.util.ArrayList;
import java.util.Locale;

public class RoamingCountryActivity extends FragmentBackStackActivity {
	public View rootView;
	public String excludeCode = null;
	public String preselectCode = null;
	public String allowedZones = null;
	public String allowedCodes = null;
	public CountryAdapter adapter;

	/**
	 * Each change filters again from the full list, not from the current result, so deleting
	 * characters widens the list again.
	 */
	public final TextWatcher searchWatcher = new SimpleTextWatcher() {
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			if (s != null) {
				adapter.getFilter().filter(s);
				findListView().setSelection(0);
			}
		}
	};

	private ListView findListView() {
		return (ListView) rootView.findViewById(ResourceIds.list);
	}

	private void trackScreenView() {
		AnalyticsTracker.getInstance(this.getApplicationContext())
				.trackScreenView(this.getTrackScreenname());
	}

	/**
	 * The Country comes from the row tag set in getView. Without a tag, the activity stays open
	 * and no result is set.
	 */
	public final void onCountrySelected(AdapterView<?> parent, View view, int position, long id) {
		Intent returnIntent = new Intent();
		if (view != null) {
			RoamingConfig.Country country = (RoamingConfig.Country) view.getTag();
			if (country != null) {
				returnIntent.putExtra("selectedcode", country.getCode());
				setResult(Activity.RESULT_OK, returnIntent);
				finish();
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTrackScreenname("roaming_countries");

		Bundle b = getIntent().getExtras();
		if (b!=null) {
			excludeCode = b.getString("excludecode");
			preselectCode = b.getString("preselectcode");
			allowedZones = b.getString("allowedzones");
			allowedCodes = b.getString("allowedcodes");
		}
		// Read after the extras, so saved values win when the activity is recreated. A key missing
		// from the bundle gives null.
		if (savedInstanceState!=null) {
			excludeCode = savedInstanceState.getString("excludecode");
			preselectCode = savedInstanceState.getString("preselectcode");
			allowedZones = savedInstanceState.getString("allowedzones");
			allowedCodes = savedInstanceState.getString("allowedcodes");
		}

		// root view
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		rootView = inflater.inflate(LayoutIds.o2theme_roaming_countries, null);

		// search edit
		EditText keywordEdit = (EditText) rootView.findViewById(ResourceIds.SearchEdit);
		keywordEdit.addTextChangedListener(searchWatcher);

		setContentView(rootView);

		// The list has already been narrowed by RoamingConfig before the adapter sees it. Search
		// filtering then works only within that narrowed list.
		adapter = new CountryAdapter(this, LayoutIds.o2theme_roaming_countries_item,
				RoamingConfig.getInstance(this).filterCountries(excludeCode, allowedZones, allowedCodes));
		findListView().setAdapter(adapter);
		if (preselectCode!=null) {
			// Searched in visibleItems, ignoring case. -1 (code not present) leaves the default
			// selection.
			int pos = adapter.positionOfCode(preselectCode);
			if (pos>=0)
				findListView().setSelection(pos);
		}
		findListView().setOnItemClickListener((parent, view, position, id) -> onCountrySelected(parent, view, position, id));
	}

	@Override
	public void onResume() {
		super.onResume();
		trackScreenView();
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		// The four parameters are kept so that onCreate can rebuild the same filtered list after
		// recreation.
		savedInstanceState.putString("excludecode", excludeCode);
		savedInstanceState.putString("preselectcode", preselectCode);
		savedInstanceState.putString("allowedzones", allowedZones);
		savedInstanceState.putString("allowedcodes", allowedCodes);
		super.onSaveInstanceState(savedInstanceState);
	}

	public class CountryAdapter extends ArrayAdapter implements SectionIndexer {
		public ArrayList allItems;
		public ArrayList visibleItems;
		public String sectionLetters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
		public Context context;
		public int itemLayoutRes;

		public CountryAdapter(Context context, int itemLayoutRes, ArrayList items) {
			super(context, itemLayoutRes, items);
			this.itemLayoutRes = itemLayoutRes;
			this.context = context;
			allItems = items;
			// A separate copy, so filtering can replace visibleItems while allItems keeps the full
			// list.
			visibleItems = new ArrayList(allItems);
			rebuildSections();
		}

		public int positionOfCode(String code) {
			for (int i=0; i<visibleItems.size(); i++) {
				RoamingConfig.Country country = (RoamingConfig.Country) visibleItems.get(i);
				if (country.getCode().equalsIgnoreCase(code))
					return i;
			}
			return -1;
		}

		/**
		 * Folds umlauts to their base letter for headers, e.g. "Österreich" gives "O". Null or
		 * empty names give "", which never equals a real letter.
		 */
		public final String sectionLetterOf(String name) {
			if (name==null || name.isEmpty()) return "";
			String l = name.substring(0, 1).toUpperCase(Locale.getDefault());
			if (l.equals("Ä")) l = "A";
			else if (l.equals("Ö")) l = "O";
			else if (l.equals("Ü")) l = "U";
			return l;
		}

		/**
		 * Lowercases, then writes umlauts and ß as two letters, e.g. "Österreich" becomes
		 * "oesterreich". The query gets the same treatment, so typing "oe" or "ö" finds it.
		 */
		public final String normalizeName(String name) {
			return name.toLowerCase(Locale.getDefault())
					.replace("ä", "ae")
					.replace("ö", "oe")
					.replace("ü", "ue")
					.replace("ß", "ss");
		}

		/**
		 * The alias holds the header letter only on the first item of each run of equal letters,
		 * and null otherwise. "Albania", "Andorra", "Belgium" gives "A", null, "B". A letter gets
		 * a single header only if same-letter items are next to each other.
		 */
		public final void rebuildSections() {
			String lastSection = "";
			for (Object obj:visibleItems) {
				RoamingConfig.Country country = (RoamingConfig.Country) obj;
				String currentSection = sectionLetterOf(country.getName());
				if (!currentSection.equals(lastSection)) {
					country.setAlias(currentSection);
				} else
					country.setAlias(null);
				lastSection = currentSection;
			}
		}

		@Override
		public int getCount() {
			return visibleItems.size();
		}

		@Override
		public Filter getFilter() {
			return new Filter() {

				@SuppressWarnings("unchecked")
				@Override
				public void publishResults(CharSequence constraint, FilterResults results) {
					// The visible list and its section headers are replaced by the results, even
					// when empty. Only the data set is invalidated.
					if (results.values != null) {
						visibleItems = (ArrayList) results.values;
						rebuildSections();
					}
					notifyDataSetInvalidated();
				}

				@Override
				public FilterResults performFiltering(CharSequence constraint) {

					FilterResults filterResults = new FilterResults();
					// An empty query restores the full list itself as the visible list.
					if (constraint == null || constraint.length() == 0) {
						// no filter
						filterResults.values = allItems;
						filterResults.count = allItems.size();
					} else {
						String filterString = normalizeName(constraint.toString());
						ArrayList tempList = new ArrayList();
						for (Object obj : allItems) {
							RoamingConfig.Country country = (RoamingConfig.Country) obj;
							String countryName = normalizeName(country.getName());
							// Prefix match only: "ster" does not match "Österreich", but "oest"
							// does.
							if (countryName.startsWith(filterString)) {
								tempList.add(country);
							}
						}
						filterResults.values = tempList;
						filterResults.count = tempList.size();
					}
					return filterResults;
				}
			};
		}

		/**
		 * Section i stands for sectionLetters.charAt(i), e.g. 1 is 'B'. It returns the first
		 * visible country whose raw uppercased first character equals that letter, or -1. No
		 * umlaut folding is applied here.
		 */
		public int getPositionForSection(int section) {
			for (int i = 0; i < this.getCount(); i++) {
				RoamingConfig.Country c = (RoamingConfig.Country) visibleItems.get(i);
				if (c.getName().toUpperCase().charAt(0) == sectionLetters.charAt(section)) {
					return i;
				}
			}
			return -1;
		}

		public int getSectionForPosition(int arg0) {
			return 0;
		}

		/**
		 * One single-letter string per character of sectionLetters, so indexes line up with
		 * getPositionForSection.
		 */
		public Object[] getSections() {
			String[] sections = new String[sectionLetters.length()];
			for (int i = 0; i < sectionLetters.length(); i++)
				sections[i] = "" + sectionLetters.charAt(i);
			return sections;
		}

		public View getView(int pos, View convertView, ViewGroup parent) {
			// Recycled rows are reused as is. Every field is set again below, so values from the
			// row's earlier use are overwritten.
			if (convertView == null)
				convertView = ((Activity) context).getLayoutInflater().inflate(itemLayoutRes, parent, false);

			RoamingConfig.Country country = (RoamingConfig.Country) visibleItems.get(pos);
			// this view expects 2 elements!
			TextView section = (TextView) convertView.findViewById(ResourceIds.row_section);
			TextView text = (TextView) convertView.findViewById(ResourceIds.row_text);

			// INVISIBLE rather than GONE keeps the header's space, so rows without a header stay
			// aligned with those that have one.
			if (country.getAlias()!=null) {
				section.setText(country.getAlias());
				section.setVisibility(View.VISIBLE);
			} else
				section.setVisibility(View.INVISIBLE);
			text.setText(country.getName());
			// The tag is what onCountrySelected reads when this row is tapped.
			convertView.setTag(country);
			return convertView;
		}
	}
}
