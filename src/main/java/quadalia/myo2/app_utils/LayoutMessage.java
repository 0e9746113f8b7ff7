package quadalia.myo2.app_utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import quadalia.myo2.R;
import quadalia.myo2.app_globals.storage.DataStorage;
import quadalia.myo2.app_globals.storage.StorageEntry;
import quadalia.myo2.app_globals.storage.StorageKeys;

/**
 * Helpers for two kinds of messages: an embedded message view held as child 0 of a root ViewGroup,
 * and a message strip whose shown state is stored per message id.
 */
public class LayoutMessage {

    /**
     * Adds embedded message to given rootLayout
     */
    public static void addEmbeddedMessage(final Context context, final View rootLayout, final String text, final MessageMode mode) {

        // If the root cannot host the view, a dialog is shown instead. With a null context or null
        // text, fallbackAlert shows nothing.
        if (context == null || !(rootLayout instanceof ViewGroup) || text == null) {
            fallbackAlert(context, text);
            return;
        }

        if (context instanceof Activity && ((Activity)context).isFinishing()) {
            // The activity is finishing so there is nothing to show
            return;
        }

        // Whatever sits at index 0 is taken as the message view. bringToFront below moves it to
        // the end of the child list, so the root should hold no other children.
        final ViewGroup viewGroup = (ViewGroup) rootLayout;

        // define animation duration
        final int animDuration = 500;


        // Grab single layout message widget (if it already exists)
        View messageLayout = viewGroup.getChildAt(0);

        // if not yet created layout message view then create it (otherwise reuse it)
        if (messageLayout == null) {

            // create layout message view
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With no parent given, layout params on the layout's root element are ignored;
            // addView applies the group's defaults.
            messageLayout = inflater.inflate(R.layout.o2theme_layout_message, null);

            // add listener for close action
            messageLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // A click on the message shrinks it out and then detaches it.
                    removeEmbeddedMessage(context, rootLayout);
                }
            });

            // init layout message view
            messageLayout.setTag(ANI_NOTHING);

        } else {

            // stop animations on layout message view
            Animation anim = messageLayout.getAnimation();
            // Stops a running grow or shrink before the view is restyled.
            if (anim != null) anim.cancel();

        }


        // init layout message widget parts
        final View layout = messageLayout.findViewById(R.id.layout_message_container);
        // The casts assume these ids refer to an ImageView and a TextView in the message layout.
        final ImageView icon = (ImageView) messageLayout.findViewById(R.id.layout_message_icon);
        final TextView label = (TextView) messageLayout.findViewById(R.id.layout_message_text);

        // set layout message state / appearance
        if (mode == MessageMode.INFO) {
            // A null mode leaves the current background, text color and icon unchanged.
            layout.setBackgroundResource(R.drawable.o2theme_layout_message_info_bg);
            label.setTextColor(context.getResources().getColor(R.color.color_brand_1));
            icon.setImageResource(R.drawable.o2theme_ic_alert_info);
        } else if (mode == MessageMode.WARN) {
            layout.setBackgroundResource(R.drawable.o2theme_layout_message_warn_bg);
            label.setTextColor(context.getResources().getColor(R.color.color_warning));
            icon.setImageResource(R.drawable.o2theme_ic_alert_warn);
        } else if (mode == MessageMode.ALERT) {
            layout.setBackgroundResource(R.drawable.o2theme_layout_message_alert_bg);
            label.setTextColor(context.getResources().getColor(R.color.color_danger));
            icon.setImageResource(R.drawable.o2theme_ic_alert_critical);
        }


        // set layout message text
        label.setText(text);


        // check if animation is required (if not, just blink to show that message has been updated)
        if ((int) messageLayout.getTag() == ANI_OPEN) {

            // animate
            AnimUtils.alphaFlasher(context, icon, label, 3);

        } else {

            // Only a newly inflated view needs adding; a reused child 0 is already attached.
            if (messageLayout.getParent() == null) {

                // add layout message view to root view
                viewGroup.addView(messageLayout);
            }

            // animate
            Animation grow = AnimationUtils.loadAnimation(context, R.anim.o2theme_grow_in);
            // Overrides the duration in the animation resource.
            grow.setDuration(animDuration);
            // When the grow finishes, icon and label flash three times, as when an already open
            // message is updated.
            grow.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation arg0) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation arg0) {

                    // alpha animation at end of displaying message
                    AnimUtils.alphaFlasher(context, icon, label, 3);
                }
            });
            messageLayout.setAnimation(grow);
            messageLayout.animate();
            messageLayout.bringToFront();
            // With ANI_OPEN set, the next call only flashes the updated text instead of growing
            // the view again.
            messageLayout.setTag(ANI_OPEN);
            grow.start();
        }
    }


    /**
     * Displays either the full text or the reduced text, depending on the show mode and on whether
     * the same full text has been shown before. Clicking the message strip toggles between both texts.
     *
     * @param context
     * @param messageStrip
     * @param msgID
     * @param reducedText
     * @param fullText
     * @param type
     * @param showMode
     */
    public static void addMessage(Context context, View messageStrip, String msgID, String reducedText, String fullText, MessageMode type, ShowMode showMode) {
        // Any null argument returns without touching the strip or the stored status.
        if (context == null || messageStrip == null || msgID == null || reducedText == null || fullText == null) {
            return;
        }
        TextView label = (TextView) messageStrip.findViewById(R.id.layout_message_text);
        if (label == null) {
            return;
        }

        // The key uses the id's hashCode, so two ids with equal hashes share one status entry.
        StorageEntry entryStatus = StorageKeys.MESSAGE_STATUS.deriveKey("_" + msgID.hashCode());
        // The status is written only after this decision. The first call with a given full text
        // counts as unseen, and later calls with the same text as seen. A changed full text is
        // unseen again.
        boolean showReducedText = fullText.hashCode() == DataStorage.getInstance(context).parseInt(entryStatus);

        /*
         * Set the type of message which is being displayed (info, warning, error)
         */
        if (type == MessageMode.INFO) {
            // A null type leaves the strip's colors unchanged.
            messageStrip.setBackgroundResource(R.color.color_brand_2_90w);
            label.setTextColor(context.getResources().getColor(R.color.color_brand_1));
        } else if (type == MessageMode.WARN) {
            messageStrip.setBackgroundResource(R.color.color_warning_90w);
            label.setTextColor(context.getResources().getColor(R.color.color_warning));
        } else if (type == MessageMode.ALERT) {
            messageStrip.setBackgroundResource(R.color.color_danger_90w);
            label.setTextColor(context.getResources().getColor(R.color.color_danger));
        }

        /*
         * Decide which text should be shown and if that the main view should be hidden or not.
         */
        if (showMode == ShowMode.SHOW) {
            // SHOW ignores the stored status and always shows the full text. A null showMode
            // changes neither text nor visibility, but the status is still stored.
            label.setText(fullText);
            messageStrip.setVisibility(View.VISIBLE);
        } else if (showMode == ShowMode.SHOWONCE) {
            // Display message only if the same full text has not been shown before
            if (showReducedText) {
                // The strip is hidden, but the click toggle below is still attached.
                messageStrip.setVisibility(View.GONE);
            } else {
                label.setText(fullText);
                messageStrip.setVisibility(View.VISIBLE);
            }
        } else if (showMode == ShowMode.SHOWANDREDUCE) {
            // Display message which can be reduced or expanded with a click
            if (showReducedText) {
                label.setText(reducedText);
            } else {
                label.setText(fullText);
            }
            messageStrip.setVisibility(View.VISIBLE);
        }
        // Store that the full text has been set
        DataStorage.getInstance(context).putInt(entryStatus, fullText.hashCode());

        messageStrip.setOnClickListener(v -> {
            // A click swaps between the two texts by comparing the shown text with reducedText.
            if (label.getText().equals(reducedText)) {
                label.setText(fullText);
            } else {
                label.setText(reducedText);
            }
        });
    }


    /**
     * Uses the generic hint title and a cancelable dialog. Nothing is shown for a null context.
     */
    private static void fallbackAlert(Context context, String text) {
        if (context != null) {
            fallbackAlert(context, context.getString(R.string.Generic_MsgTitleHint), text, true);
        }
    }

    /**
     * Hides the message strip if a status entry for the message exists
     *
     * @param context
     */
    public static void hideMessage(Context context, View messageStrip, String msgID) {
        if (context == null || messageStrip == null || msgID == null) {
            return;
        }
        StorageEntry entryStatus = StorageKeys.MESSAGE_STATUS.deriveKey("_" + msgID.hashCode());
        // Without a stored status, i.e. addMessage never completed for this id, the strip keeps
        // its visibility.
        if (!DataStorage.getInstance(context).containsKey(entryStatus))
            return;

        messageStrip.setVisibility(View.GONE);
    }

    /**
     * Remove embedded message from given rootLayout
     */
    public static void removeEmbeddedMessage(final Context context, final View rootLayout) {

        if (context == null || !(rootLayout instanceof ViewGroup)) {
            return;
        }

        if (context instanceof Activity && ((Activity)context).isFinishing()) {
            // The activity is finishing so there is nothing to animate
            return;
        }

        // define animation duration
        final int animDuration = 500;

        // grab single layout message widget (if already exists)
        final ViewGroup viewGroup = (ViewGroup) rootLayout;
        // Same child-0 convention as addEmbeddedMessage.
        final View messageLayout = viewGroup.getChildAt(0);
        if (messageLayout != null) {

            // animate
            Animation shrink = AnimationUtils.loadAnimation(context, R.anim.o2theme_shrink_out);
            shrink.setDuration(animDuration);
            // The view stays attached until the shrink ends. An addEmbeddedMessage call in that
            // window finds it again at index 0.
            shrink.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation arg0) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    viewGroup.removeView(messageLayout);
                }
            });

            // stop animations on layout message view
            Animation anim = messageLayout.getAnimation();
            if (anim != null) anim.cancel();

            messageLayout.setAnimation(shrink);
            messageLayout.animate();
            messageLayout.bringToFront();
            // ANI_CLOSE makes a following addEmbeddedMessage grow the view again instead of only
            // flashing it.
            messageLayout.setTag(ANI_CLOSE);
            shrink.start();
        }
    }

    /**
     * Removes the stored message status and hides the message strip.
     *
     * @param context
     */
    public static void removeMessage(Context context, View messageStrip, String msgID) {
        if (context == null || messageStrip == null || msgID == null) {
            return;
        }
        StorageEntry entryStatus = StorageKeys.MESSAGE_STATUS.deriveKey("_" + msgID.hashCode());
        // Without a stored status, the strip's visibility is left unchanged.
        if (!DataStorage.getInstance(context).containsKey(entryStatus))
            return;

        // Remove the stored message status
        DataStorage.getInstance(context).removeValue(entryStatus);
        messageStrip.setVisibility(View.GONE);
    }

    /**
     * If embedded message exists then remove
     */
    public static void resetEmbeddedMessage(final Context context, final View rootLayout) {

        // Unlike the other methods, rootLayout is not checked; it must be a non-null ViewGroup.
        // Removal happens at once, without animation.
        if (context instanceof Activity && ((Activity)context).isFinishing()) {
            // The activity is finishing so we can't operate on the embedded message
            return;
        }

        // grab single layout message widget (if already exists)
        final ViewGroup viewGroup = (ViewGroup) rootLayout;
        final View messageLayout = viewGroup.getChildAt(0);
        if (messageLayout != null) {

            // stop animations on layout message view
            Animation anim = messageLayout.getAnimation();
            if (anim != null) anim.cancel();
            // Resetting the tag makes the view grow in again if it is added back.
            messageLayout.setTag(ANI_NOTHING);

            // remove layout from parent view
            viewGroup.removeView(messageLayout);
        }

    }

    /**
     * Shows the message in a simple alert box
     */
    public static void fallbackAlert(final Context context, final String title, final String text, final boolean isCancelable) {

        if (context instanceof Activity && ((Activity)context).isFinishing()) {
            // The activity is finishing so we can't open a dialog
            return;
        }

        // Any null argument means no dialog.
        if (context != null && title != null && text != null) {

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(text).setTitle(title).setCancelable(isCancelable)
                    .setPositiveButton(context.getString(R.string.Generic_MsgButtonOK),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // The OK button only dismisses the dialog.
                                    dialog.dismiss();
                                }
                            });
            builder.create().show();
        }
    }

    /**
     * Tag values kept on the message view. getTag is cast to int, so child 0 must carry one of
     * these Integer tags.
     */
    private static final int ANI_NOTHING = 0;
    private static final int ANI_OPEN = 1;
    private static final int ANI_CLOSE = 2;

    /**
     * SHOW: always the full text. SHOWONCE: the full text the first time, then hidden.
     * SHOWANDREDUCE: the full text the first time, then the reduced text, toggled by click.
     */
    public enum ShowMode {
        SHOW, SHOWONCE, SHOWANDREDUCE
    }

    public enum MessageMode {
        INFO, WARN, ALERT
    }
    
}
