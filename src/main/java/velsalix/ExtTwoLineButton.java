package velsalix;

import app.resources.LayoutIds;
import app.resources.OfferGroup;
import app.resources.ResourceIds;

import controls.CheckedChangeListener;

import app.databinding.adapters.ViewTagBindingAdapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A choice button with a text line and a hint line below it. Tapping it checks it; a checked
 * button stays checked until it is set unchecked (the other choice of its group is picked).
 */
public class ExtTwoLineButton extends LinearLayout {

    public boolean checked;

    public TextView textView;
    public TextView hintView;

    public final List<CheckedChangeListener> listeners = new ArrayList<>();

    public ExtTwoLineButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(LayoutIds.sg_two_line_button, this, true);
        textView = (TextView) findViewById(ResourceIds.two_line_button_text);
        hintView = (TextView) findViewById(ResourceIds.two_line_button_hint);
        setOnClickListener(v -> setChecked(true));

        TypedArray a = context.obtainStyledAttributes(attrs, OfferGroup.ExtTwoLineButton);
        try {
            setText(a.getString(OfferGroup.ExtTwoLineButton_text));
            setHint(a.getString(OfferGroup.ExtTwoLineButton_hint));
            setChecked(a.getBoolean(OfferGroup.ExtTwoLineButton_checked, false));
        } finally {
            a.recycle();
        }
    }

    public boolean getChecked() {
        return checked;
    }

    /**
     * Listeners hear only real changes, so a binding writing back the value it read ends the loop.
     */
    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        setSelected(checked);
        for (CheckedChangeListener listener : new ArrayList<>(listeners)) {
            listener.onCheckedChanged(this, checked);
        }
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    /**
     * The hint line is hidden while it has no text.
     */
    public void setHint(CharSequence hint) {
        hintView.setText(hint);
        hintView.setVisibility(hint == null || hint.length() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Keeps one listener per button in a tag, so rebinding replaces the previous one. The binding,
     * when given, is told after the listener so that a two-way bound value is read back.
     */
    public static void setOnCheckedChangeListener(ExtTwoLineButton button, CheckedChangeListener listener, InverseBindingListener binding) {
        if (binding != null) {
            CheckedChangeListener original = listener;
            listener = (view, isChecked) -> {
                if (original != null) {
                    original.onCheckedChanged(view, isChecked);
                }
                binding.onChange();
            };
        }
        CheckedChangeListener oldListener = (CheckedChangeListener) ViewTagBindingAdapter.replaceTag(button, listener, ResourceIds.ext_two_line_button_checked_change_listener);
        if (oldListener != null) {
            button.listeners.remove(oldListener);
        }
        if (listener != null) {
            button.listeners.add(listener);
        }
    }
}
