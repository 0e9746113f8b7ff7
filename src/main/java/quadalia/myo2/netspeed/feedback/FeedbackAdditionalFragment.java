/*
 * Shows the last feedback step: a date label and a time label, both prefilled from DateTime and
 * changeable through picker dialogs, plus an optional message and a send button that passes the
 * message to the host. The host must be a NetspeedFeedbackActivity, stored in onAttach as the
 * listener, because configureUI calls the listener during onCreateView. onCreateView wires the
 * views, then builds the dialogs, then makes touches outside text fields hide the keyboard.
 */
package quadalia.myo2.netspeed.feedback;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.utils.cast.CastEqual;
import quadalia.myo2.utils.date.DateFormatter;
import quadalia.myo2.utils.date.DateTime;

import java.util.Calendar;
import java.util.Date;

import subclasses.ExtButton;
import subclasses.ExtEditText;

public class FeedbackAdditionalFragment extends BaseNavFragment implements View.OnClickListener {
    public static final String TAG = FeedbackAdditionalFragment.class.getSimpleName();

    private View mMainLayout;

    private TextView dateView, timeView;
    private ExtEditText messageEdit;

    private DatePickerDialog datePickerDialog;
    private TimePickerDialog timePickerDialog;

    private FeedbackFragmentCommunicator listener;

    private void configureUI() {
        timeView = (TextView) mMainLayout.findViewById(R.id.time_feedback);
        dateView = (TextView) mMainLayout.findViewById(R.id.date_feedback);
        messageEdit = (ExtEditText) mMainLayout.findViewById(R.id.optional_message);
        ExtButton sendButton = (ExtButton) mMainLayout.findViewById(R.id.send_feedback_button);

        // 0 selects the date part, 1 the time part
        String date, time;
        date = DateTime.getDateTimeMerged(0);
        time = DateTime.getDateTimeMerged(1);

        dateView.setText(date);
        timeView.setText(time);

        // Passes only the message text; an empty field sends an empty string.
        sendButton.setOnClickListener(view -> listener.onSendClicked(messageEdit.getText().toString()));

        listener.onConfigureAdditionalDependency(mMainLayout);

        timeView.setOnClickListener(this);
        dateView.setOnClickListener(this);
    }

    public static FeedbackAdditionalFragment newInstance() {
        return new FeedbackAdditionalFragment();
    }

    /**
     * Both dialogs open at the current date and time. The date callback writes into the same
     * Calendar, so only year, month and day change.
     */
    private void setUpDatePickers() {
        final Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        datePickerDialog = new DatePickerDialog(getActivityContext(),
                (datePicker, year, month, day) -> {
                    calendar.set(year, month, day);
                    Date date = calendar.getTime();
                    dateView.setText("am " + DateFormatter.formatToDaysMonthsYears(date));
                }, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        // The true argument makes a 24-hour picker. Minutes below 10 get a leading zero, so 9 and
        // 5 show as "um 9:05 Uhr"; the hour is not padded.
        timePickerDialog = new TimePickerDialog(getActivityContext(),
                (timePicker, h, m) -> timeView.setText("um " + h + ":" + (m < 10 ? "0" : "") + m + " Uhr"),
                hour, minute, true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Any host other than NetspeedFeedbackActivity makes attaching fail with a
        // ClassCastException.
        if (activity instanceof NetspeedFeedbackActivity)
            listener = (NetspeedFeedbackActivity) activity;
        else
            throw new ClassCastException(activity.toString() +
                    " must implement FeedbackFragmentCommunicator");
    }

    @Override
    public void onClick(View view) {
        // Only the two labels get this listener. The dialogs exist by then because
        // setUpDatePickers runs in onCreateView before the view is shown.
        if (CastEqual.equals(view, dateView))
            datePickerDialog.show();
        else if (CastEqual.equals(view, timeView))
            timePickerDialog.show();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mMainLayout = inflater.inflate(R.layout.o2theme_netspeed_feedback_additional, null);

        // configureUI must run before setUpParent, because it assigns messageEdit, which the touch
        // listeners clear.
        configureUI();
        setUpDatePickers();
        setUpParent(mMainLayout);

        return mMainLayout;
    }

    /**
     * Walks the view tree from the given root depth first. Every view that is not an EditText gets
     * a touch listener that hides the keyboard and clears focus from the message field, so a tap
     * into the field still focuses it.
     */
    protected void setUpParent(final View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener((v, event) -> {
                hideKeyboard();
                messageEdit.clearFocus();
                // Returning false leaves the touch unconsumed, so buttons and labels still receive
                // their clicks.
                return false;
            });
        }

        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup)view).getChildAt(i);
                setUpParent(innerView);
            }
        }
    }
}
