/*
 * Collects a free-text description of the problem for the callback request. The view is only
 * inflated in onCreateView; all wiring happens in initLayout, which onResume calls each time.
 * initLayout shows the chosen category, fills the text field from the request when the view is
 * new, and keeps a label of remaining characters updated as the user types. Continue copies the
 * text into the shared request and asks the host to switch to the next step; Cancel asks it to
 * abort.
 */
package quadalia.myo2.callback_engine;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.callback_engine.CallbackRequest;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.utils.SimpleTextWatcher;

import subclasses.ExtEditText;

/**
 * Fragment to enter the description of the callback problem
 */
public class BookCallbackDescriptionFragment extends BaseNavFragment implements View.OnClickListener {

    public static final String TAG = BookCallbackDescriptionFragment.class.getSimpleName();
    /**
     * Limit used only to compute the remaining-character label.
     */
    private static final int MAX_CHARACTER = 300;

    private static final String CALLBACK_REQUEST_KEY = "callback_request";

    /**
     * Shared request; it holds the category shown at the top and receives the description on
     * Continue.
     */
    private CallbackRequest mCallbackRequest;

    private BookCallbackCommunicator listener;

    private View mainLayout;

    private TextView maxCharacterView;
    private ExtEditText descriptionView;

    private Button continueButton;
    private Button cancelButton;

    /*
    *******************************************************************************************************
    * Constructor Section
    *******************************************************************************************************
    */

    public BookCallbackDescriptionFragment() {
    }

    /**
     * Runs on every onResume, so another watcher is added each time. The text is loaded from the
     * request only when the layout is new.
     */
    private void initLayout() {

        getActivity().setTitle(getResources().getString(R.string.Callback_Engine_Book_Callback_Description_Headline));

        TextView categoryView = mainLayout.findViewById(R.id.categoryLink);
        if (mCallbackRequest.getCategory() != null) {
            categoryView.setText(mCallbackRequest.getCategory().getFrontendName());
        }

        // Compares the held reference with the view in the current layout: on the first resume the
        // field is null, so this is true; on later resumes it is the same view and false, so text
        // the user typed is not overwritten by the request's stored description.
        boolean newLayout = descriptionView != mainLayout.findViewById(R.id.description);
        descriptionView = mainLayout.findViewById(R.id.description);
        if (newLayout && mCallbackRequest.getDescription() != null) {
            descriptionView.setText(mCallbackRequest.getDescription());
        }

        // adjust text color
        descriptionView.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.color_brand_1));

        descriptionView.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateMaxCharacterView();
            }
        });

        maxCharacterView = mainLayout.findViewById(R.id.maxCharacter);
        updateMaxCharacterView();

        continueButton = mainLayout.findViewById(R.id.continueButton);
        continueButton.setOnClickListener(this);

        cancelButton = mainLayout.findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener(this);

    }

    public static BookCallbackDescriptionFragment newInstance(CallbackRequest callbackRequest) {

        BookCallbackDescriptionFragment fragment = new BookCallbackDescriptionFragment();

        Bundle args = new Bundle();
        args.putSerializable(CALLBACK_REQUEST_KEY, callbackRequest);

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Recomputed on every text change: 120 typed characters give 300 - 120 = 180 in the label.
     */
    private void updateMaxCharacterView() {

        int count = descriptionView.getText().toString().length();
        int maxCount = MAX_CHARACTER - count;
        // The resource string holds the literal token "%d%", replaced by plain text substitution
        // rather than a format call.
        String text = getString(R.string.Callback_Engine_Book_Callback_Description_Max_Character).replace("%d%", Integer.toString(maxCount));

        maxCharacterView.setText(text);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BookCallbackCommunicator) {
            listener = (BookCallbackCommunicator) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement BookCallbackCommunicator");
        }
    }

    @Override
    public void onClick(View v) {

        if (v.equals(continueButton)) {
            // The text is copied as typed; an empty field stores an empty string.
            mCallbackRequest.setDescription(descriptionView.getText().toString());
            listener.onSwitchFragment(TAG);
        } else if (v.equals(cancelButton)){
            listener.onAbort(TAG);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTrackScreenname("problem_description");

        mCallbackRequest = (CallbackRequest) getArguments().getSerializable(CALLBACK_REQUEST_KEY);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Only inflation happens here; initLayout runs from onResume instead, so the title and
        // listeners are set again each time the screen returns.
        mainLayout = inflater.inflate(R.layout.o2theme_book_callback_description_fragment, container, false);
        return mainLayout;
    }

    @Override
    public void onResume() {
        super.onResume();

        GATracker.getInstance(getActivityContext()).trackScreenView(getTrackScreenname());

        // Called after tracking; depends on mainLayout from onCreateView and on mCallbackRequest
        // from onCreate.
        initLayout();
    }

    @Override
    public void onStart() {
        super.onStart();
        startViewStateMonitoring();
    }
}
