/*
 * Dropdown adapter for search suggestions. It filters a candidate list with a case-insensitive
 * substring match and bolds the matched part in each row. setItems replaces the candidates, and
 * the Filter from getFilter computes at most searchMatches matches. publishResults then stores the
 * matches, the lowercased query and the match count. getView and getItem read the stored matches
 * and query, and getSuggestionCount exposes the count as LiveData.
 */
package quadalia.myo2.faq;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

public class SearchSuggestionsAdapter extends ArrayAdapter {

    private Context context;
    /**
     * The full candidate list. Only the filter reads it.
     */
    private ArrayList<String> items;
    /**
     * The latest filter result. getItem reads from this list, not from the ArrayAdapter's own
     * storage.
     */
    private ArrayList<String> suggestions;
    /**
     * Starts at zero and is updated on every publish, including empty results.
     */
    private MutableLiveData<Integer> suggestionCount;
    /**
     * The upper limit on how many matches a single filtering pass keeps.
     */
    private int searchMatches;
    /**
     * The lowercased query from the last non-empty result, used to locate the text to bold.
     */
    private String lastConstraint;

    public SearchSuggestionsAdapter(@NonNull Context context, int searchMatches) {
        super(context, android.R.layout.simple_dropdown_item_1line);
        this.context = context;
        this.items = new ArrayList<>();
        this.searchMatches = searchMatches;
        suggestionCount = new MutableLiveData<>();
        suggestionCount.setValue(0);
    }

    @NonNull
    @Override
    public Filter getFilter() {
        // Builds a new Filter on each call. All Filter instances share the adapter's fields.
        return new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // Suggestions are plain strings, so the selected value is inserted unchanged.
                return (String) resultValue;
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                ArrayList<String> suggestions = new ArrayList<>();
                FilterResults filterResults = new FilterResults();
                if (constraint != null) {
                    for (String item : items) {
                        if (item.toLowerCase().contains(constraint.toString().toLowerCase()) &&
                                suggestions.size() < searchMatches) {
                            suggestions.add(item);
                        }
                    }
                    filterResults.values = suggestions;
                    filterResults.count = suggestions.size();
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Clears the ArrayAdapter's storage before adding the new matches, so rows from
                // the previous query never mix in.
                clear();
                if (results != null && results.count > 0) {
                    // set the last constraint to how it was matched to item
                    lastConstraint = constraint.toString().toLowerCase();
                    suggestions = (ArrayList<String>) results.values;
                    // publishResults runs on the main thread, which is why setValue can be used
                    // here.
                    suggestionCount.setValue(results.count);
                    // Mirrors the matches into ArrayAdapter's storage so that getCount matches the
                    // suggestions list.
                    addAll((ArrayList<String>) results.values);
                    notifyDataSetChanged();
                } else {
                    suggestions = new ArrayList<>();
                    suggestionCount.setValue(0);
                    // Signals that the previous rows are no longer valid, since there are no
                    // matches to show.
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    public LiveData<Integer> getSuggestionCount() {
        return suggestionCount;
    }

    @Override
    @NonNull
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Uses the overridden getItem, so the text comes from suggestions.
        String item = getItem(position);
        if (convertView == null) {
            // A recycled row is reused when available, and a new standard one-line dropdown row is
            // inflated only when none is passed in.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_dropdown_item_1line, parent, false);
        }
        TextView textView = (TextView) convertView.findViewById(android.R.id.text1);
        if (textView != null && item != null) {
            SpannableStringBuilder sb = new SpannableStringBuilder(item);
            // Finds the first case-insensitive occurrence of the query. For the item "Roaming EU"
            // and the query "eu", i is 8, so characters 8 to 10 are bolded.
            int i = item.toLowerCase().indexOf(lastConstraint);
            StyleSpan bold = new StyleSpan(Typeface.BOLD);
            sb.setSpan(bold, i, i + lastConstraint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(sb);
        }
        return convertView;
    }

    public void setItems(@NonNull List<String> items) {
        // Copies the list so later changes by the caller do not affect it. The new candidates
        // apply from the next filtering pass.
        this.items = new ArrayList<>(items);
    }

    @Override
    @Nullable
    public String getItem(int position) {
        // Returns null when there are no suggestions, and getView skips such rows.
        return this.suggestions != null && !this.suggestions.isEmpty() ? this.suggestions.get(position) : null;
    }
}
