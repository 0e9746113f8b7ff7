/*
 * A button that shows one of three texts and drawable states according to its DynamicState:
 * unclicked, clicked or reset. The constructor installs an internal click handler before reading
 * the XML attributes. A click switches the state to CLICKED, forwards the click to the listener
 * given through setOnClickListener, and posts a return to RESET two seconds later. Each state
 * change updates the text and has Android rebuild the drawable state, which merges in the state's
 * attribute.
 */
package velsalix;

import app.resources.OfferGroup;

import states.DynamicState;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import subclasses.ExtButton;

public class DynamicButton extends ExtButton {

    public DynamicState dynamicState;
    public String unclickedText;
    public String clickedText;
    public String resetText;
    public OnClickListener clickListener;

    public DynamicButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        installClickHandler();
        readAttributes(context, attributeSet);
    }

    // -- state ---------------------------------------------

    public DynamicState getDynamicState() {
        return dynamicState;
    }

    public final void resetState() {
        setDynamicState(DynamicState.RESET);
    }

    // -- text ---------------------------------------------

    public String getUnclickedText() {
        return unclickedText;
    }

    public void setUnclickedText(String text) {
        this.unclickedText = text;
        updateText();
    }

    public String getClickedText() {
        return clickedText;
    }

    public void setClickedText(String text) {
        this.clickedText = text;
        updateText();
    }

    public String getResetText() {
        return resetText;
    }

    public void setResetText(String text) {
        this.resetText = text;
        updateText();
    }

    private void updateText() {
        // dynamicState must be set before any text setter runs; the default label shares the
        // UNCLICKED branch.
        switch (dynamicState) {
            default:
            case UNCLICKED:
                setText(getUnclickedText());
                break;
            case CLICKED:
                setText(getClickedText());
                break;
            case RESET:
                setText(getResetText());
                break;
        }
    }

    public final void handleClick(View view) {
        // The Handler uses the calling thread's Looper; a second click within 2000 ms leaves the
        // first pending reset in place, so the reset still comes 2000 ms after the first click.
        setDynamicState(DynamicState.CLICKED);
        if (clickListener != null)
            clickListener.onClick(view);

        // Reset state after 2 seconds.
        new Handler().postDelayed(() -> resetState(), 2000);
    }

    // -- click ---------------------------------------------

    public final void installClickHandler() {
        // super is needed here, because this class's setOnClickListener only stores the outside
        // listener; the internal handler stays the view's real click listener.
        super.setOnClickListener(this::handleClick);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }

    // -- attributes ---------------------------------------------

    public final void readAttributes(Context context, AttributeSet attributeSet) {
        final TypedArray a = context.obtainStyledAttributes(attributeSet, OfferGroup.DynamicButton);
        try {
            // The state is read first because the text setters below switch on it. The integer is
            // an index into DynamicState.values(), defaulting to 0, the first constant.
            setDynamicState(DynamicState.values()[a.getInt(OfferGroup.DynamicButton_dynamicState, 0)]);
            setUnclickedText(a.getString(OfferGroup.DynamicButton_unclickedText));
            setClickedText(a.getString(OfferGroup.DynamicButton_clickedText));
            setResetText(a.getString(OfferGroup.DynamicButton_resetText));
        } finally {
            a.recycle();
        }
    }

    // -- draw ---------------------------------------------

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved for the state attribute merged below. dynamicState is null
        // until readAttributes sets it, so the merge is skipped until then.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (dynamicState != null)
            mergeDrawableStates(drawableState, new int[]{dynamicState.getStateAttr()});
        return drawableState;
    }

    public void setDynamicState(DynamicState dynamicState) {
        this.dynamicState = dynamicState;
        updateText();
        refreshDrawableState();
    }

}
