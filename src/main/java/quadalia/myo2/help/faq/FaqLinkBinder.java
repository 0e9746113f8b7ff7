/*
 * Binds one view to an FAQ target chosen by a FaqNavigator. The Builder collects the view, text,
 * category, extras, request code and tracking values. Builder.show creates the binder and
 * subscribes at once. Each time the navigator's observer fires, the binder re-queries the
 * visibility for its category. HIDDEN makes the view GONE; a visible result sets the text, a click
 * listener and VISIBLE, and VISIBLE_UDP turns on the UDP flow. A click records analytics, asks the
 * navigator for an intent, merges the extras and starts it.
 */
package quadalia.myo2.help.faq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import faq2.FaqCategory;

import velsalix.ExtStackableTextLink;
import velsalix.ExtTextLink;

import analytics2.AnalyticsTracker;

public class FaqLinkBinder {
    public View view;
    public String text;
    public FaqCategory faqType;
    public Bundle extras;
    public String questionId;
    public FaqNavigator navigator;
    public Activity activity;
    public String questionSource;
    /**
     * Integer rather than int, so null means the target starts without expecting a result.
     */
    public Integer requestCode;

    public FaqLinkBinder(Activity activity, Builder builder) {
        this.activity = activity;
        this.view = Builder.getView(builder);
        this.text = Builder.getText(builder);
        this.faqType = Builder.getFaqType(builder);
        // The builder's tracking action becomes questionId and its tracking category becomes
        // questionSource; both feed the click tracking and the intent source.
        this.questionId = Builder.getTrackingName(builder);
        this.questionSource = Builder.getTrackingCategory(builder);
        this.extras = Builder.getExtras(builder);
        this.requestCode = Builder.getRequestCode(builder);
        this.navigator = Builder.getNavigator(builder);
    }

    public static Builder builder(FaqNavigator navigator) {
        return new Builder(navigator);
    }

    public void subscribe() {
        // The value passed to the callback is ignored. Visibility is asked for again on every
        // notification, and nothing happens when no view was bound.
        navigator.observe(it -> {
            if (view != null) {
                FaqNavigator.Visibility visibility = navigator.getVisibilityForType(activity, faqType);
                switch (visibility) {
                    case VISIBLE_UDP:
                        applyText(true);
                        break;
                    case VISIBLE_DEFAULT:
                        applyText(false);
                        break;
                    case HIDDEN:
                    // Any value other than the two visible ones hides the view.
                    default:
                        view.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }

    public final void launchTarget(boolean isUdpFlow, View it) {
        // A click is tracked only when both category and action are set. trackingCategory() alone
        // leaves the action null, so no click is recorded.
        if (questionSource != null && questionId != null) {
            AnalyticsTracker.getInstance(activity).trackStandardClick(questionSource, questionId);
        }
        // A null intent means nothing is launched.
        Intent intent = navigator.createIntent(activity, faqType, isUdpFlow, questionSource);
        if (intent != null) {
            if (extras != null) {
                // Builder extras are added on top of the navigator's extras and replace any keys
                // they share.
                intent.putExtras(extras);
            }
            if (requestCode != null) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivity(intent);
            }
        }
    }

    public final void applyText(boolean isUdpFlow) {
        // A null text leaves the view's current text as it is. The first matching view type
        // decides how the text is set.
        if (text != null) {
            if (view instanceof ExtStackableTextLink) {
                ((ExtStackableTextLink) view).setText(text);
            } else if (view instanceof ExtTextLink) {
                ((ExtTextLink) view).setLinkText(text);
                ((ExtTextLink) view).setMetaVisible(false);
                ((ExtTextLink) view).setStatusVisible(false);
            } else if (view instanceof TextView) {
                ((TextView) view).setText(text);
            }
        }
        // isUdpFlow is captured at bind time, so a later visibility change only takes effect when
        // the observer fires again.
        view.setOnClickListener(it -> launchTarget(isUdpFlow, it));
        view.setVisibility(View.VISIBLE);
    }

    public static class Builder {
        public FaqNavigator navigator;
        public View view;
        public String trackingName;
        public String trackingCategory;
        public String text;
        public FaqCategory faqType;
        public Bundle extras;
        public Integer requestCode;

        public Builder(FaqNavigator navigator) {
            this.navigator = navigator;
        }

        /**
         * The binder is created and subscribed immediately, so the view and category must be set
         * before calling this.
         */
        public void show(Activity activity) {
            FaqLinkBinder binder = new FaqLinkBinder(activity, this);
            binder.subscribe();
        }

        public Builder requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Builder extras(Bundle bundle) {
            this.extras = bundle;
            return this;
        }

        public Builder view(View view) {
            // This also clears any text set by an earlier bindView call.
            return bindView(view, null);
        }

        public Builder bindView(View view, String text) {
            this.view = view;
            this.text = text;
            return this;
        }

        public Builder faqType(FaqCategory faqType) {
            this.faqType = faqType;
            return this;
        }

        public Builder trackingCategory(String category) {
            // This also clears a previously set tracking action, which disables click tracking.
            return tracking(category, null);
        }

        public Builder tracking(String category, String action) {
            this.trackingCategory = category;
            this.trackingName = action;
            return this;
        }

        /**
         * These static getters are read once by the FaqLinkBinder constructor; later builder
         * changes do not reach an existing binder.
         */
        public static View getView(Builder b) {
            return b.view;
        }

        public static String getTrackingName(Builder b) {
            return b.trackingName;
        }

        public static String getTrackingCategory(Builder b) {
            return b.trackingCategory;
        }

        public static String getText(Builder b) {
            return b.text;
        }

        public static FaqCategory getFaqType(Builder b) {
            return b.faqType;
        }

        public static Bundle getExtras(Builder b) {
            return b.extras;
        }

        public static Integer getRequestCode(Builder b) {
            return b.requestCode;
        }

        public static FaqNavigator getNavigator(Builder b) {
            return b.navigator;
        }
    }

}
