/*
 * Shows a search bar when there are no shops to list and hands the typed text back to the caller.
 * The keyboard's search action and the search button both hide the keyboard, put the text under
 * the "search" extra, set result code 2 and finish. A clear button is shown only while the field
 * holds text.
 */
package quadalia.myo2.shopFinder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.BaseBackNavActivity;

import subclasses.ExtEditText;

public class ShopFinderEmptyActivity extends BaseBackNavActivity
{


	private static final int EMPTY_STATE = 2;
	private static final String SEARCH_RESULT = "search";

	public static final String TAG = ShopFinderEmptyActivity.class.getSimpleName();

	private ExtEditText autoCompleteTextView;
	private ImageButton autoCompleteClearButton;


	private void setUpSearchBar()
	{

		autoCompleteClearButton = findViewById(R.id.autocomplete_clear);
		ImageButton searchButton = findViewById(R.id.search_button);

		autoCompleteTextView = findViewById(R.id.autocomplete_places);
		// With select-all on focus, coming back to the field selects its text so new typing
		// replaces it.
		autoCompleteTextView.setSelectAllOnFocus(true);
		// The text watcher is attached further down, so this initial reset doesn't run it.
		autoCompleteTextView.setText("");

		autoCompleteTextView.setOnEditorActionListener((v, actionId, event) ->
		{

			if (actionId == EditorInfo.IME_ACTION_SEARCH)
			{

				hideKeyboard();

				Intent resultIntent = new Intent();
				resultIntent.putExtra(SEARCH_RESULT, autoCompleteTextView.getText().toString());

				// EMPTY_STATE is used here as the result code, not as a request code. Other editor
				// actions return false and keep their default handling.
				setResult(EMPTY_STATE, resultIntent);
				finish();
				return true;
			}

			return false;

		});

		searchButton.setOnClickListener((View view) ->
		{

			hideKeyboard();

			Intent resultIntent = new Intent();
			resultIntent.putExtra(SEARCH_RESULT, autoCompleteTextView.getText().toString());
			setResult(EMPTY_STATE, resultIntent);
			finish();

		});

		autoCompleteTextView.addTextChangedListener(new TextWatcher()
		{

			@Override
			public void afterTextChanged(Editable s)
			{

				// Runs after every edit, including the clear button's reset, so clearing the field
				// also hides the button.
				if (s.length() > 0)
				{
					autoCompleteClearButton.setVisibility(View.VISIBLE);
				}

				else
				{
					autoCompleteClearButton.setVisibility(View.GONE);
				}

			}


			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
			}


			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
			}

		});

		autoCompleteClearButton.setOnClickListener((View view) -> autoCompleteTextView.setText(""));

	}


	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.o2theme_shopfinder_empty_state, null);

		setContentView(view);

		view.setVisibility(View.VISIBLE);

		setUpSearchBar();

	}

}
