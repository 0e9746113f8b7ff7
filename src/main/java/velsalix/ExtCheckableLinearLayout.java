/*
 * A row layout that is checked as a whole. Checking it marks the row selected and pushes the same
 * value to every descendant at any depth, selecting all of them and also checking any
 * ExtCheckedTextView or CheckBox found.
 */
package velsalix;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.LinearLayout;

public class ExtCheckableLinearLayout extends LinearLayout implements Checkable {

	public boolean checked = false;

	public ExtCheckableLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean isChecked() {
		return checked;
	}

	@Override
	public void setChecked(boolean checked) {
		this.checked = checked;
		// super.setSelected is used because this class routes setSelected to setChecked, which
		// would otherwise recurse.
		super.setSelected(checked);
		propagateChecked(this, this.checked);
	}

	@Override
	public void toggle() {
		setChecked(!checked);
	}

	public final void propagateChecked(ViewGroup vg, boolean checked) {
		int childCount = vg.getChildCount();
		for (int i = 0; i < childCount; i++) {
			View currentView = vg.getChildAt(i);
			currentView.setSelected(checked);
			if (currentView instanceof ViewGroup)
				propagateChecked((ViewGroup) currentView, checked);
			if (currentView instanceof ExtCheckedTextView)
				((ExtCheckedTextView) currentView).setChecked(checked);
			if (currentView instanceof CheckBox)
				((CheckBox) currentView).setChecked(checked);
		}
	}

	@Override
	public void setSelected(boolean selected) {
		// Routing selection through setChecked keeps the selected and checked states equal.
		setChecked(selected);
	}

}
