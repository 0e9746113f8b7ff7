/*
 * Reads the FAQ tag, type, layout, screen name, text and tracking name from attributes and builds
 * its content. Outside edit mode it has the FAQ service injected and wraps it in a
 * DynamicFAQDelegate. While attached it observes the delegate. Each time data arrives, loaded is
 * set and updateState asks the delegate for a button state; that state sets visibility and the udp
 * flag, which the type-based intent later uses. A click tracks the event when both names are set,
 * then starts the intent the delegate builds, by tag if one is set, else by type.
 */
package velsalix;

import app.resources.OfferGroup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import quadalia.myo2.O2Application;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.faq.DynamicFAQService;
import quadalia.myo2.help.faq.DynamicFAQDelegate;
import quadalia.myo2.help.faq.FAQType;
import quadalia.myo2.help.faq.FAQUtilDelegate;

/**
 * Button that opens the FAQ: a single FAQ entry when a faq tag is set, else the FAQ of its faq
 * type. It is shown only while the loaded FAQ has content for it. The look comes from the layout
 * attribute (its first TextView carries the text), or is a plain text view.
 */
public class FaqButton extends FrameLayout {

    /**
     * Filled by injection in the constructor; it stays null in edit mode, and so does faqDelegate.
     */
    public DynamicFAQService dynamicFAQService;
    public FAQUtilDelegate faqDelegate;

    public String faqTag;
    public FAQType faqType = FAQType.ALL;
    public String screenName;
    public String trackingButtonName;
    /**
     * The text from the XML; setText(null) falls back to it.
     */
    public CharSequence defaultText;
    public TextView textView;
    /**
     * True while the delegate reports VISIBLE_UDP; passed on when the type-based intent is built.
     */
    public boolean udp;
    /**
     * Set once the FAQ data has arrived; the state is decided only from then on.
     */
    public boolean loaded;
    private Runnable faqObservation;

    public FaqButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        int layout = 0;
        final TypedArray attributes = context.obtainStyledAttributes(attrs, OfferGroup.FaqButton);
        try {
            faqTag = attributes.getString(OfferGroup.FaqButton_faqTag);
            final int type = attributes.getInt(OfferGroup.FaqButton_faqType, -1);
            // A missing attribute (-1) or an index beyond the enum keeps ALL. Example: 0 picks the
            // first FAQType constant.
            if (type >= 0 && type < FAQType.values().length) {
                faqType = FAQType.values()[type];
            }
            layout = attributes.getResourceId(OfferGroup.FaqButton_layout, 0);
            screenName = attributes.getString(OfferGroup.FaqButton_screenName);
            defaultText = attributes.getText(OfferGroup.FaqButton_text);
            trackingButtonName = attributes.getString(OfferGroup.FaqButton_trackingButtonName);
        } finally {
            attributes.recycle();
        }

        // 0 means no layout attribute was given.
        if (layout != 0) {
            final View content = LayoutInflater.from(context).inflate(layout, this, false);
            addView(content);
            // Depth-first search in child order; it can return null, which is why the text setters
            // check textView.
            textView = findFirstTextView(content);
        } else {
            textView = new TextView(context);
            addView(textView);
        }
        if (textView != null) {
            textView.setText(defaultText);
        }
        setOnClickListener(this::onClicked);

        // Edit mode is the layout preview, where injection is skipped. faqDelegate then stays null
        // and the button neither updates nor opens anything.
        if (!isInEditMode()) {
            O2Application.getAppComponent().injectFaqButton(this);
            faqDelegate = new DynamicFAQDelegate(dynamicFAQService, false);
        }
    }

    private static TextView findFirstTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                final TextView found = findFirstTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (faqDelegate != null) {
            // The returned Runnable is kept so that detaching can run it; each attach binds anew.
            faqObservation = faqDelegate.bind(response -> {
                // Set before updateState, which does nothing until loaded is true.
                loaded = true;
                updateState();
            });
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (faqObservation != null) {
            // Run before super and then cleared, so a second detach without a new attach runs
            // nothing.
            faqObservation.run();
            faqObservation = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * A null tag makes the button open the FAQ of its type again.
     */
    public void setFaqTag(String faqTag) {
        this.faqTag = faqTag;
        // Before the data has loaded, the tag is only stored, and the next data arrival applies
        // it.
        updateState();
    }

    public void setText(CharSequence text) {
        if (textView != null) {
            textView.setText(text != null ? text : defaultText);
        }
    }

    public final void updateState() {
        // Until then the visibility set in XML stays as it is.
        if (faqDelegate == null || !loaded) {
            return;
        }
        // A set tag takes precedence over the type.
        final FAQUtilDelegate.FaqButtonState state = faqTag != null
                ? faqDelegate.configureFaq(getContext(), faqTag)
                : faqDelegate.configureFaq(getContext(), faqType);
        udp = state == FAQUtilDelegate.FaqButtonState.VISIBLE_UDP;
        // Every state except HIDDEN shows the button, VISIBLE_UDP included.
        setVisibility(state == FAQUtilDelegate.FaqButtonState.HIDDEN ? GONE : VISIBLE);
    }

    public final void onClicked(View view) {
        if (faqDelegate == null) {
            return;
        }
        if (screenName != null && trackingButtonName != null) {
            GATracker.getInstance(getContext()).trackButtonClick(screenName, trackingButtonName);
        }
        final Intent intent = faqTag != null
                ? faqDelegate.createFAQIntent(getContext(), faqTag, screenName)
                : faqDelegate.createFAQIntent(getContext(), faqType, udp, screenName);
        // With no intent the click does nothing beyond the tracking already sent.
        if (intent == null) {
            return;
        }
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK. unwrap looks through ContextWrapper layers, such as a themed
        // wrapper, to see whether an Activity lies beneath.
        if (!(unwrap(getContext()) instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        getContext().startActivity(intent);
    }

    private static Context unwrap(Context context) {
        // Stops at the first Activity, or at a context that wraps nothing further, which is
        // returned as is.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }
}
