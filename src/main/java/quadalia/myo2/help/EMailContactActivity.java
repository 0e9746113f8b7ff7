/*
 * Lets the user pick a contact topic and then hand an email over to another app. onCreate inflates
 * the layout, reads the hotline address from the intent and fills the six-topic list, while
 * onUpdateData loads the email body through GetService_HotlineRequest. The fetched emailContent
 * and the picked selectedTopic are shared state. The continue button is enabled only once both are
 * set, whichever arrives second, and its click runs sendEmail with the address, topic title and
 * body. The static accessors let the anonymous request callback reach these fields.
 */
package quadalia.myo2.help;

import app.json.GsonFactory;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import quadalia.myo2.app_navigation.FragmentBackStackActivity;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.help.GetService_HotlineRequest;

import com.google.gson.Gson;

import email.EmailContent;
import email.TopicItem;

import velsalix.ExtCheckedTextView;
import velsalix.ExtLayoutList;

import java.util.ArrayList;
import java.util.List;

import subclasses.ExtButton;

public class EMailContactActivity extends FragmentBackStackActivity {
    public View rootView;
    public Gson gson;
    public ExtLayoutList topicList;
    /**
     * Taken from the hotline_email extra in onCreate; it stays null when the intent carries no
     * extras.
     */
    public String hotlineEmail;
    public ExtButton continueButton;
    /**
     * Set by each hotline response in onData, possibly to null; sendEmail uses its content as the
     * email body.
     */
    public EmailContent emailContent;
    /**
     * Set in onTopicSelected; its title becomes the email subject.
     */
    public TopicItem selectedTopic;

    /**
     * Needs rootView and topicList from onCreate. The button starts disabled, so sendEmail cannot
     * run before both a topic and the hotline content exist.
     */
    private void initLayout() {
        continueButton = (ExtButton)rootView.findViewById(ResourceIds.continueButton);
        continueButton.setEnabled(false);
        continueButton.setOnClickListener(view -> sendEmail(view));
        setupTopicList();
    }

    public static EmailContent getEmailContent(EMailContactActivity activity) {
        return activity.emailContent;
    }

    /**
     * Assigns the field and returns the same value, so the request callback can write it.
     */
    public static EmailContent setEmailContent(EMailContactActivity activity, EmailContent emailContent) {
        activity.emailContent = emailContent;
        return emailContent;
    }

    public static TopicItem getSelectedTopic(EMailContactActivity activity) {
        return activity.selectedTopic;
    }

    public static ExtButton getContinueButton(EMailContactActivity activity) {
        return activity.continueButton;
    }

    public static View getRootView(EMailContactActivity activity) {
        return activity.rootView;
    }

    /**
     * The isUpdate flag is passed unchanged to Execute; the callbacks write their results back
     * onto this activity.
     */
    private void loadHotlineData(boolean isUpdate) {
        new GetService_HotlineRequest(getActivityContext(), true) {
            @Override
            public void onData(RequestResult result) {
                // Content is stored before the failure check, so a failed result with a null model
                // disables the button.
                EMailContactActivity.setEmailContent(EMailContactActivity.this, (EmailContent) result.getDataModel());
                // Example: if a topic was picked first and the content arrives second, this is
                // where the button gets enabled.
                EMailContactActivity.getContinueButton(EMailContactActivity.this).setEnabled(
                        EMailContactActivity.getEmailContent(EMailContactActivity.this) != null
                        && EMailContactActivity.getSelectedTopic(EMailContactActivity.this) != null);
                if (result.isFailed()) {
                    EMailContactActivity.this.genericRequestFailedHandling(result);
                }
            }

            @Override
            public void onFailure(RequestResult result) {
                EMailContactActivity.this.genericRequestFailedHandling(result);
                // Unlike onData, a failure leaves emailContent and the button untouched, and it
                // passes rootView and the result's getWhat value to showLayout.
                EMailContactActivity.this.showLayout(EMailContactActivity.getRootView(EMailContactActivity.this), result.getWhat());
            }

            @Override
            public void onCancel(RequestResult result) {
            }
        }.Execute(isUpdate);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated with no parent and kept in rootView, because the later view lookups
        // and showLayout both go through it.
        setContentView(rootView = ((LayoutInflater) getSystemService("layout_inflater"))
                .inflate(LayoutIds.o2theme_helpcontact_email, null));
        topicList = rootView.findViewById(ResourceIds.selection_list);
        Bundle params = getIntent().getExtras();
        if (params != null) {
            hotlineEmail = params.getString("hotline_email");
        }
        gson = GsonFactory.createGson();
        // Runs last because it needs rootView and topicList, which are assigned above.
        initLayout();
    }

    @Override
    public void onUpdateData(boolean isUpdate) {
        super.onUpdateData(isUpdate);
        // Each data update sends a new hotline request and passes the same isUpdate flag on.
        loadHotlineData(isUpdate);
    }

    /**
     * The six topics get ids 1 to 6 in list order and all start unchecked; the list is set to
     * single selection.
     */
    public final void setupTopicList() {
        topicList.setDivider(LayoutIds.o2theme_list_divider);
        topicList.setSingleSelectable(true);
        List<TopicItem> topics = new ArrayList<>();
        topics.add(new TopicItem(getResources().getString(StringResourceIds.Mail_Contact_topic1), 1, false));
        topics.add(new TopicItem(getResources().getString(StringResourceIds.Mail_Contact_topic2), 2, false));
        topics.add(new TopicItem(getResources().getString(StringResourceIds.Mail_Contact_topic3), 3, false));
        topics.add(new TopicItem(getResources().getString(StringResourceIds.Mail_Contact_topic4), 4, false));
        topics.add(new TopicItem(getResources().getString(StringResourceIds.Mail_Contact_topic5), 5, false));
        topics.add(new TopicItem(getResources().getString(StringResourceIds.Mail_Contact_topic6), 6, false));
        TopicAdapter adapter = new TopicAdapter(getActivityContext(),
                LayoutIds.o2theme_selection_list_select_item, topics);
        topicList.setAdapter(adapter);
        // The listener index is a position in topics, so index 0 selects the first topic, whose id
        // is 1.
        topicList.setOnItemSelectedListener((view, index) -> onTopicSelected(topics, view, index));
    }

    /**
     * Relies on the button gating: whenever the continue button is enabled, selectedTopic and
     * emailContent are both non-null.
     */
    public final void sendEmail(View view) {
        Intent shareIntent = new Intent("android.intent.action.SEND");
        shareIntent.setType("plain/text");
        // EXTRA_EMAIL takes an array of recipients; here it holds only the hotline address.
        shareIntent.putExtra("android.intent.extra.EMAIL", new String[]{hotlineEmail});
        shareIntent.putExtra("android.intent.extra.SUBJECT", selectedTopic
                .getTitle());
        shareIntent.putExtra("android.intent.extra.TEXT", emailContent.getContent());
        // The chooser lets the user pick which app sends the message; its title is empty.
        startActivity(Intent.createChooser(shareIntent, ""));
    }

    /**
     * This method only ever enables the button. If the content has not loaded yet, the button
     * stays disabled until onData sees both values.
     */
    public final void onTopicSelected(List tList, View view, int position) {
        TopicItem topic = selectedTopic = (TopicItem) tList.get(position);
        if (emailContent != null && topic != null) {
            continueButton.setEnabled(true);
        }
    }

    /**
     * Builds the rows of the topic list from itemLayout and the title of each TopicItem.
     */
    public class TopicAdapter extends ArrayAdapter {
        public int itemLayout;
        public List items;
        public Context context;

        public TopicAdapter(Context context, int textViewResourceId,
                                List topicItems) {
            super(context, textViewResourceId, topicItems);
            itemLayout = textViewResourceId;
            this.context = context;
            items = topicItems;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            TopicItem listItem;

            View v = convertView;
            if (v == null && items != null) {
                listItem = (TopicItem) items.get(position);
                if (listItem != null) {
                    LayoutInflater layoutInflater = ((Activity) context).getLayoutInflater();
                    v = layoutInflater.inflate(itemLayout, parent, false);
                    ExtCheckedTextView text = v.findViewById(ResourceIds.checked_text);
                    if (text != null) {
                        text.setText(((TopicItem) items.get(position)).getTitle());
                    }
                }
            }
            return v;
        }
    }
}
