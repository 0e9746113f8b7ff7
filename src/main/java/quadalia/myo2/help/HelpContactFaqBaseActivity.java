/*
 * Base activity offering helpers that inflate divider and item views for help and FAQ lists.
 * onCreate obtains the LayoutInflater those helpers use, so the helpers can only be called after
 * this class's onCreate has run.
 */
package quadalia.myo2.help;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.BaseNavActivity;

@SuppressLint("Registered")
public class HelpContactFaqBaseActivity extends BaseNavActivity {
	protected LayoutInflater inflater;

	protected View createSeparator() {
		// Inflated without a parent, so the caller has to add the returned view to a container
		// itself.
		return inflater.inflate(R.layout.o2theme_helpcontact_divider, null);
	}

	protected View itemView(String text) {
		final View v = inflater.inflate(R.layout.o2theme_helpcontact_item, null);
		final TextView titelTextView = (TextView) v.findViewById(R.id.item_title);
		// A null text leaves an empty title instead of the layout's own text.
		if (null != text) {
			titelTextView.setText(text);
		} else {
			titelTextView.setText("");
		}
		return v;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
}
