/*
 * Wires one FAQ button on an Activity screen. A Builder collects the view, an optional label, the
 * FAQ type, tracking names, an extras bundle and a request code. configureFaq then registers with
 * the FAQUtilDelegate, and each delegate callback asks it for VISIBLE_DEFAULT, VISIBLE_UDP or
 * HIDDEN. A visible button gets a click handler that tracks the tap, lets the delegate build the
 * Intent, adds the bundle and starts the Intent, with a request code if one is set.
 */
package quadalia.myo2.help.faq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import quadalia.myo2.app_globals.GATracker;

import velsalix.ExtStackableTextLink;
import velsalix.ExtTextLink;

/**
 * This class should be used when a FAQ button is placed on
 * a screen. It provides an easy way to configure and show a
 * FAQ button.
 * <p>
 * Whether the button is shown is decided by the given
 * FAQUtilDelegate.
 * <p>
 * It is possible to showcase multiple FAQ-Buttons by creating
 * more than one FAQUtil instance.
 * <p>
 * Usage: <code>FAQUtil.create()</code>
 */
public class FAQUtil {

    private Activity activity;
    private View faqButton;
    private String buttonText;
    private FAQType faqType;
    private FAQUtilDelegate faqDelegate;
    private String buttonNameForTracking;
    private String screenName;
    private Bundle bundle;
    /**
     * Null unless setActivityResult was called. A non-null value selects startActivityForResult
     * over startActivity.
     */
    private Integer activityResult;

    public static Builder create(FAQUtilDelegate faqDelegate) {
        return new Builder(faqDelegate);
    }

    /**
     * isUdp is captured by the click listener and later passed to createFAQIntent. It therefore
     * holds the state at configuration time, not at click time.
     */
    private void showFaqButton(boolean isUdp) {
        // With no text, the view keeps the label it already has.
        if(buttonText != null) {
            // The first matching branch wins, and a view of none of these types keeps its label.
            if(faqButton instanceof ExtStackableTextLink) {
                ExtStackableTextLink link = (ExtStackableTextLink) faqButton;
                link.setText(buttonText);
            } else if(faqButton instanceof ExtTextLink) {
                ExtTextLink link = (ExtTextLink) faqButton;
                link.setLinkText(buttonText);

                // Hides the link's meta and status parts so only the label shows.
                link.setMetaVisible(false);
                link.setStatusVisible(false);
            } else if(faqButton instanceof TextView) {
                TextView link = (TextView) faqButton;
                link.setText(buttonText);
            }
        }

        // setOnClickListener replaces any earlier listener, so a repeated delegate callback does
        // not stack click handlers.
        faqButton.setOnClickListener(l -> {
            // Tracking needs both names. setTracking(screenName) alone leaves the button name
            // null, so no click is tracked, but screenName still reaches the delegate.
            if(screenName != null && buttonNameForTracking != null) {
                GATracker tracker = GATracker.getInstance(activity);
                tracker.trackButtonClick(screenName, buttonNameForTracking);
            }

            // The delegate may return null, and then the click does nothing beyond tracking.
            Intent faqIntent = faqDelegate.createFAQIntent(activity, faqType, isUdp, screenName);

            if(faqIntent != null) {
                if(bundle != null) {
                    faqIntent.putExtras(bundle);
                }

                if(activityResult != null) {
                    activity.startActivityForResult(faqIntent, activityResult);
                } else {
                    activity.startActivity(faqIntent);
                }
            }
        });

        // Made visible last, which also restores a button that an earlier HIDDEN result set to
        // GONE.
        faqButton.setVisibility(View.VISIBLE);
    }

    /**
     * The observer ignores the value it receives and reads the state again from configureFaq on
     * every callback. A null button turns the callback into a no-op. The Runnable returned by bind
     * is dropped here.
     */
    public void configureFaq() {
        faqDelegate.bind(v -> {
            if(faqButton != null) {
                FAQUtilDelegate.FaqButtonState faqButtonState = faqDelegate.configureFaq(activity, faqType);

                switch (faqButtonState) {
                    case VISIBLE_DEFAULT:
                        showFaqButton(false);
                        break;
                    case VISIBLE_UDP:
                        showFaqButton(true);
                        break;
                    // HIDDEN and any other state use GONE, so the button takes no layout space.
                    case HIDDEN:
                    default:
                        faqButton.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }

    /**
     * Copies every Builder field, so later setter calls on the Builder do not reach this instance.
     */
    private FAQUtil(Activity activity, Builder builder) {
        this.activity = activity;
        this.faqButton = builder.faqButton;
        this.buttonText = builder.buttonText;
        this.faqType = builder.faqType;
        this.buttonNameForTracking = builder.buttonNameForTracking;
        this.screenName = builder.screenName;
        this.bundle = builder.bundle;
        this.activityResult = builder.activityResult;
        this.faqDelegate = builder.faqDelegate;
    }

    public static class Builder {

        private View faqButton;
        private String buttonText;
        private FAQType faqType;
        private FAQUtilDelegate faqDelegate;
        private String buttonNameForTracking;
        private String screenName;
        private Bundle bundle;
        private Integer activityResult;

        private Builder(FAQUtilDelegate faqDelegate) {
            this.faqDelegate = faqDelegate;
        }

        /**
         * Leaves buttonText null so the view's existing label is kept.
         */
        public Builder setFaqButton(View faqButton) {
            return this.setFaqButton(faqButton, null);
        }

        public Builder setFaqButton(View faqButton, String buttonText) {
            this.faqButton = faqButton;
            this.buttonText = buttonText;
            return this;
        }

        public Builder setFaqType(FAQType faqType) {
            this.faqType = faqType;
            return this;
        }

        public Builder setTracking(String screenName) {
            return this.setTracking(screenName, null);
        }

        public Builder setTracking(String screenName, String buttonName) {
            this.screenName = screenName;
            this.buttonNameForTracking = buttonName;
            return this;
        }

        public Builder setBundle(Bundle bundle) {
            this.bundle = bundle;
            return this;
        }

        /**
         * The value is boxed into an Integer, so a request code of 0 still counts as set.
         */
        public Builder setActivityResult(int activityResult) {
            this.activityResult = activityResult;
            return this;
        }

        public FAQUtil build(Activity activity) {
            return new FAQUtil(activity, this);
        }

        /**
         * Same as build(activity).configureFaq(), without keeping the instance.
         */
        public void configureFaq(Activity activity) {
            new FAQUtil(activity, this).configureFaq();
        }
    }
}
