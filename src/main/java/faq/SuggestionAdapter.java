/*
 * Offers autocomplete suggestions from a list of strings. setAllItems stores a copy of the source
 * list; the filter keeps entries containing the typed text, ignoring case, up to maxResults, and
 * publishResults loads them into the adapter, records the lowercased query and posts the match
 * count to resultCount. getView then bolds the first occurrence of that query in each row, and
 * getItem reads filteredItems rather than the superclass list.
 */
package faq;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

public class SuggestionAdapter extends ArrayAdapter<String> {

    public ArrayList<String> allItems;
    public ArrayList<String> filteredItems;
    /**
     * Upper bound on matches kept per filter pass; with 0 nothing is kept.
     */
    public int maxResults;
    /**
     * Starts at 0 and is set to the match count each time a filter result is published.
     */
    public MutableLiveData<Integer> resultCount;
    public Context context;
    /**
     * Lowercased text of the last constraint that produced matches; getView searches each row for
     * it.
     */
    public String query;

    public SuggestionAdapter(Context context, int maxResults) {
        super(context, android.R.layout.simple_dropdown_item_1line);
        this.context = context;
        this.allItems = new ArrayList<>();
        this.maxResults = maxResults;
        this.resultCount = new MutableLiveData<Integer>();
        this.resultCount.setValue(0);
    }


    @Override
    public String getItem(int position) {
        // Returns null when no filter has published yet or the last one found nothing.
        return filteredItems != null && !filteredItems.isEmpty() ? filteredItems.get(position) : null;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                return (String)resultValue;
            }

            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                ArrayList<String> filteredItems = new ArrayList<>();
                FilterResults filterResults = new FilterResults();
                // A null constraint returns results with null values and count 0, which
                // publishResults treats as no matches.
                if (constraint != null) {
                    for (String s : allItems) {
                        if (s.toLowerCase().contains(constraint.toString().toLowerCase())) {
                            // The scan continues past the limit but adds nothing more; with
                            // maxResults 3 and five matching entries, the first three in allItems
                            // order are kept.
                            if (filteredItems.size() < maxResults) {
                                filteredItems.add(s);
                            }
                        }
                    }
                    filterResults.values = filteredItems;
                    filterResults.count = filteredItems.size();
                }
                return filterResults;

            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                filteredItems = results != null && results.values != null
                        ? (ArrayList<String>) results.values : new ArrayList<String>();
                // Clearing before adding keeps rows from an earlier query out of the new list.
                clear();
                if (results != null && results.count > 0) {
                    // query only changes when there are matches, so after an empty result it keeps
                    // the previous text.
                    query = constraint.toString().toLowerCase();
                    resultCount.setValue(results.count);
                    addAll((ArrayList) results.values);
                    notifyDataSetChanged();
                } else {
                    resultCount.setValue(0);
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        String item = getItem(position);
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(android.R.layout.simple_dropdown_item_1line, parent, false);
        }
        TextView textview = view.findViewById(android.R.id.text1);
        if (textview != null && item != null) {
            SpannableStringBuilder sb = new SpannableStringBuilder(item);

            // Case is ignored by lowercasing the row to match the lowercased query; for "Roaming
            // Fees" and query "fee", idx is 8 and the span 8 to 11 bolds "Fee".
            int idx = item.toLowerCase().indexOf(query);
            StyleSpan bold = new StyleSpan(Typeface.BOLD);
            sb.setSpan(bold, idx, idx + query.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textview.setText(sb);
        }
        return view;
    }

    public LiveData<Integer> getResultCountLiveData() {
        return resultCount;
    }
    public void setAllItems(List<String> allItems) {
        // Copies the list, so later changes to the caller's list do not affect filtering; new
        // items apply from the next filter pass.
        this.allItems = new ArrayList<String>(allItems);
    }
}
