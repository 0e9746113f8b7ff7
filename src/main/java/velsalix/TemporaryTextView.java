/*
 * Displays short texts one at a time in an inflated text view, with a top-anchored transition on
 * each visibility change, and queues any text that arrives while one is on screen. show() sets the
 * text and makes it visible, then scheduleDismiss posts onShowTimeout after showTime milliseconds.
 * onShowTimeout makes the text invisible and either shows the next queued text or, when the queue
 * is empty, posts hide 500 ms later to collapse it. The queue and the shown state of textView tie
 * these calls together, and every callback runs through Handlers bound to the looper of the thread
 * that created them.
 */
package velsalix;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.OfferGroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import quadalia.myo2.utils.StringUtils;

import java.util.LinkedList;

import transition.TransitionOptions;
import transition.Transitions;

public class TemporaryTextView extends LinearLayout {
    /**
     * Pending texts in arrival order; enqueue skips duplicates, so the same string is held at most
     * once.
     */
    public final LinkedList<String> queue = new LinkedList<>();
    public TextView textView;
    public LinearLayout container;
    /**
     * Display duration in milliseconds; readAttributes and setShowTime only ever replace it with a
     * positive value.
     */
    public int showTime = 1000;
    /**
     * show() cancels only this handler's callbacks, so a pending hide is dropped when a new text
     * appears, while dismiss callbacks posted on separate Handlers stay in effect.
     */
    private final Handler hideHandler = new Handler();

    public TemporaryTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        readAttributes(context, attrs);
        initView();
    }

    public final void enqueue(String text) {
        // contains compares with equals, so queuing "Saved" again while "Saved" is already waiting
        // does nothing.
        if (queue.contains(text)) {
            return;
        }

        queue.add(text);
    }

    public final void scheduleHide() {
        hideHandler.postDelayed(this::hide, 500);
    }

    public final void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without attaching so that the explicit addView below adds it once.
        container = (LinearLayout) (inflater != null ? inflater.inflate(LayoutIds.temporary_text_view, this, false) : null);
        textView = container != null ? (TextView) container.findViewById(ResourceIds.temporary_text_view_content) : null;

        if (textView != null) {
            textView.setText("");
        }

        addView(container);
    }

    public final void hide() {
        applyVisibility(View.GONE);
    }

    // Shows the next queued text, or hides the view when nothing is pending.
    public final void onShowTimeout() {
        applyVisibility(View.INVISIBLE);

        if (queue.isEmpty()) {
            // The text is already invisible here; the delayed hide then collapses it to GONE
            // unless a later show() cancels it first.
            scheduleHide();
        } else {
            String text = queue.pollFirst();
            show(text);
        }
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, OfferGroup.TemporaryTextView);
        try {
            // The -1 default together with the > 0 check keeps the 1000 ms default when the
            // attribute is missing, zero or negative.
            int showTime = a.getInt(OfferGroup.TemporaryTextView_showTime, -1);
            if (showTime > 0) {
                this.showTime = showTime;
            }
        } finally {
            a.recycle();
        }
    }

    public void show(String text) {
        if (StringUtils.isBlank(text) || textView == null) {
            return;
        }

        if (!tryShow(text)) {
            return;
        }

        // Cancels a hide left over from an earlier empty-queue timeout so it cannot collapse the
        // text that was just shown.
        hideHandler.removeCallbacksAndMessages(null);
        applyVisibility(View.VISIBLE);
        scheduleDismiss();
    }

    public final void scheduleDismiss() {
        new Handler().postDelayed(this::onShowTimeout, showTime);
    }

    public final void applyVisibility(int visibility) {
        // Values other than these three are ignored; each case starts a delayed transition on
        // container before the change so that the change is animated.
        switch (visibility) {
            case View.GONE:
                Transitions.beginDelayed(container, new TransitionOptions(Gravity.TOP));
                textView.setVisibility(View.GONE);
                break;
            case View.INVISIBLE:
                Transitions.beginDelayed(container, new TransitionOptions(Gravity.TOP));
                textView.setVisibility(View.INVISIBLE);
                break;
            case View.VISIBLE:
                Transitions.beginDelayed(container, new TransitionOptions(Gravity.TOP));
                textView.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void setShowTime(int showTime) {
        if (showTime <= 0) {
            return;
        }

        this.showTime = showTime;
    }

    // Queues the text while another one is still visible.
    public final boolean tryShow(String text) {
        // isShown is false once onShowTimeout has made the view INVISIBLE, so the next text is
        // shown directly instead of being queued again.
        if (textView.isShown()) {
            enqueue(text);
            return false;
        }

        textView.setText(text);
        return true;
    }
}
