/*
 * Reads sent messages from the encrypted SMS database into a list that backs a RecyclerView, and
 * forwards the detail dialog's actions to the host activity. onCreate opens the decryptor and the
 * database, onCreateView reads the rows and builds the list, and onDetach closes the database and
 * drops the host. Deleting takes two calls: a marked one that puts the row into pending removal in
 * the adapter, then an unmarked one that removes it from the database. The host calls
 * refreshHistoryList, show and hide only once the view exists.
 */
package quadalia.myo2.app2sms;

import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import quadalia.myo2.R;
import quadalia.myo2.app2sms.listhelper.AppSmsDatabaseAdapter;
import quadalia.myo2.app2sms.listhelper.AppSmsHistoryListAdapter;
import quadalia.myo2.app_datamodels.app2sms.SMSStoringData;
import quadalia.myo2.app_globals.storage.SecureAppSms;
import quadalia.myo2.app_navigation.BaseNavFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The 'SMS Verlauf' tab: the sent SMS kept in the app's database, newest first. A tap on a message
 * shows its details with resend, redirect and delete; all three are handed to the host activity.
 */
public class AppSmsHistoryFragment extends BaseNavFragment implements OnItemRecyclerViewClickListener {

    private RecyclerView historyList;
    /**
     * Final, and only ever cleared and refilled by loadMessages, so the list object handed to the
     * adapter is never replaced.
     */
    private final List<SMSStoringData> messages = new ArrayList<>();
    private AppSmsHistoryListAdapter historyAdapter;

    /**
     * Null until onCreate; every read, count and delete goes through it.
     */
    private AppSmsDatabaseAdapter mDbAdapter = null;
    private SecureAppSms secureAppSms;

    /**
     * The host activity, set in onAttach and nulled in onDetach.
     */
    private AppSmsFragmentComController listener;


    /**
     * Rows are stored encrypted; contact and message are decrypted here.
     */
    private void loadMessages() {
        // Clearing first makes each load a full replacement, so rows gone from the database
        // disappear and nothing is listed twice.
        messages.clear();
        // Try-with-resources closes the cursor after reading; a null cursor is skipped both by the
        // check below and by the resource close.
        try (Cursor cursor = mDbAdapter.fetchAllSentSMS()) {
            // moveToFirst is false for an empty result, which leaves the list empty.
            if (cursor != null && cursor.moveToFirst()) {
                // Column indices are looked up by name once, before the loop.
                int idIndex = cursor.getColumnIndex(AppSmsDatabaseAdapter.SMS_TABLE_ROW_ID);
                int msgIndex = cursor.getColumnIndex(AppSmsDatabaseAdapter.SMS_TABLE_MESSAGE);
                int timeIndex = cursor.getColumnIndex(AppSmsDatabaseAdapter.SMS_TABLE_MSG_TIME);
                int contactIndex = cursor.getColumnIndex(AppSmsDatabaseAdapter.SMS_TABLE_MSG_CONTACT);
                do {
                    // Time and row id are read as plain longs; only the message and contact go
                    // through decrypt. The row id kept here is what a later delete uses.
                    messages.add(new SMSStoringData(
                            secureAppSms.decrypt(cursor.getString(msgIndex)),
                            cursor.getLong(timeIndex),
                            secureAppSms.decrypt(cursor.getString(contactIndex)),
                            cursor.getLong(idIndex)));
                } while (cursor.moveToNext());
            }
        }
    }


    /**
     * With markAsDeleted the row is only put into pending removal; the adapter's removal then
     * calls back without the mark, and that call deletes the row from the database.
     */
    public void deleteSMSInDatabase(int position, boolean markAsDeleted) {
        if (markAsDeleted) {
            historyAdapter.pendingRemoval(position);
        } else {
            // The position must index messages as last loaded, since it picks the id of the row to
            // delete.
            mDbAdapter.deleteSentSMS(messages.get(position).getId());
        }
    }


    public long getRecordCount() {
        // Counts rows in the database, not entries in the loaded list.
        return mDbAdapter.queryNumEntries();
    }


    public void hide() {
        // Valid only after onCreateView has created the list view; show has the same precondition.
        historyList.setVisibility(View.GONE);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any host that does not implement the controller fails at attach time rather than at the
        // first action.
        if (context instanceof AppSmsFragmentComController) {
            listener = (AppSmsFragmentComController) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement AppSmsFragmentComController");
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The decryptor and the database are set up here, before onCreateView, which reads through
        // both.
        secureAppSms = SecureAppSms.getInstance(getActivityContext());
        // Closed in onDetach.
        mDbAdapter = new AppSmsDatabaseAdapter(getActivityContext());
        mDbAdapter.open();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        historyList = new RecyclerView(getActivityContext());
        historyList.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        historyList.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        historyList.addItemDecoration(new AppSMSDividerItemDecoration(getActivityContext()));
        // Messages are loaded before the adapter is built, so it starts with the current rows.
        loadMessages();
        historyAdapter = new AppSmsHistoryListAdapter(getActivityContext(), messages, listener, this);
        historyList.setAdapter(historyAdapter);
        return historyList;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        mDbAdapter.close();
        // Dropping the host keeps a detached activity from being referenced.
        listener = null;
    }


    @Override
    public void onItemClicked(int position, RecyclerView.Adapter adapter) {
        // The item is captured at tap time, so all three buttons act on this message.
        final SMSStoringData item = messages.get(position);
        // Resend hands the name-or-number and the text to the host, redirect only the text; delete
        // looks up the item's index again when pressed and sends it with the mark, starting the
        // two-step deletion.
        new AlertDialog.Builder(getActivityContext())
                .setTitle(item.getNameOrNumber())
                .setMessage(item.getMessage() + "\n\n" + item.getDateTimeMessageDetails())
                .setPositiveButton(R.string.AppSMS_SMS_Detail_View_Button_Resend,
                        (dialog, which) -> listener.onResendSMS(item.getNameOrNumber(), item.getMessage()))
                .setNeutralButton(R.string.AppSMS_SMS_Detail_View_Button_Redirect,
                        (dialog, which) -> listener.onRedirectSMS(item.getMessage()))
                .setNegativeButton(R.string.AppSMS_SMS_Detail_View_Button_Delete,
                        (dialog, which) -> listener.onDeleteSMS(messages.indexOf(item), true))
                .show();
    }


    /**
     * Re-reads the database, e.g. after a send added a row.
     */
    public void refreshHistoryList() {
        loadMessages();
        // A full data-set change, since a reload may add, drop or reorder rows.
        historyAdapter.notifyDataSetChanged();
    }


    public void show() {
        historyList.setVisibility(View.VISIBLE);
    }
}
