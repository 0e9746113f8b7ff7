/*
 * Collects a free-text problem description for the callback request and shows how many of 300
 * characters remain. Views are bound in onResume rather than onCreateView, so the title, category
 * link, restored text, counter and buttons are set again each time the step returns to the
 * foreground. A text watcher keeps the remaining-character label current as the user types.
 * Continue copies the field's text into the shared CallbackRequest and hands control to the host;
 * cancel leaves the request unchanged.
 */
package app.callback.booking;

import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import app.callback2.CallbackRequest;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import analytics2.AnalyticsTracker;

import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.utils.SimpleTextWatcher;

import androidx.core.content.ContextCompat;

import subclasses.ExtEditText;

public class CallbackDescriptionFragment extends BaseNavFragment implements View.OnClickListener {
    public static final String TAG = "y2.d";

    public View rootView;
    public Button continueButton;
    public Button cancelButton;
    public ExtEditText descriptionField;
    public TextView characterCountView;
    public CallbackRequest request;
    public CallbackCommunicator communicator;

    public CallbackDescriptionFragment() {
    }

    public static CallbackDescriptionFragment newInstance(CallbackRequest request) {
        CallbackDescriptionFragment fragment = new CallbackDescriptionFragment();
        final Bundle args = new Bundle();
        args.putSerializable("callback_request", request);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPendingTitle("problem_description");
        request = (CallbackRequest) getArguments().getSerializable("callback_request");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutIds.o2theme_book_callback_description_fragment, container, false);
        return rootView;
    }

    private void bindViews() {
        getActivity().setTitle(getResources().getString(StringResourceIds.Callback_Engine_Book_Callback_Description_Headline));

        final TextView categoryLink = (TextView) rootView.findViewById(ResourceIds.categoryLink);
        if (request.getCategory() != null) {
            categoryLink.setText(request.getCategory().getFrontendName());
        }

        // On the first bind descriptionField is still null, so freshView is true. On a later
        // resume with the same view it is false, which keeps text typed since then from being
        // overwritten by the stored description.
        final boolean freshView = descriptionField != rootView.findViewById(ResourceIds.description);
        descriptionField = (ExtEditText) rootView.findViewById(ResourceIds.description);
        // A description stored earlier is restored into a newly created field before the character count is
        // computed.
        if (freshView && request.getDescription() != null) {
            descriptionField.setText(request.getDescription());
        }
        descriptionField.setTextColor(ContextCompat.getColor(getHostActivity(), ColorResources.color_brand_1));
        descriptionField.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateCharacterCount();
            }
        });

        characterCountView = (TextView) rootView.findViewById(ResourceIds.maxCharacter);
        // Called once directly so the label is correct before any typing, including for restored
        // text.
        updateCharacterCount();

        continueButton = (Button) rootView.findViewById(ResourceIds.continueButton);
        continueButton.setOnClickListener(this);
        cancelButton = (Button) rootView.findViewById(ResourceIds.cancelButton);
        cancelButton.setOnClickListener(this);
    }

    public final void updateCharacterCount() {
        // Example: 120 characters gives 300 - 120 = 180, and that number replaces the %d%
        // placeholder in the resource string.
        final int initialLength = descriptionField.getText().toString().length();

        // the description allows at most 300 characters
        int remainingCharacters = 300 - initialLength;
        String remainingCharactersStr = getString(StringResourceIds.Callback_Engine_Book_Callback_Description_Max_Character)
                .replace("%d%", Integer.toString(remainingCharacters));
        characterCountView.setText(remainingCharactersStr);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        if (!(context instanceof CallbackCommunicator)) {
            throw new RuntimeException(context.toString() + " must implement BookCallbackCommunicator");
        }
        communicator = (CallbackCommunicator) context;
    }

    @Override
    public void onClick(final View v) {
        if (v.equals(continueButton)) {
            // The text is stored even when empty, and the request receives it only here on
            // continue.
            request.setDescription(descriptionField.getText().toString());
            communicator.onContinueRequested(TAG);
        } else if (v.equals(cancelButton)) {
            communicator.onCancelRequested(TAG);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance(getHostActivity()).trackScreenView(getTrackingScreenName());

        // bindViews needs rootView from onCreateView, which always runs before onResume.
        bindViews();
    }

    @Override
    public void onStart() {
        super.onStart();
        ensureViewState();
    }
}
