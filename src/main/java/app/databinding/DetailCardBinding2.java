/*
 * Abstract data-binding base for a detail card that exposes each title, label, value, row, divider
 * and footer view as a final public field. The constructor copies each view argument into its
 * field and forwards the first three arguments to the ViewDataBinding constructor, so no binding
 * logic or observable state lives in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import subclasses.ExtLinearLayout;

public abstract class DetailCardBinding2 extends ViewDataBinding{

	public final TextView titleText;
	public final ExtLinearLayout mainCard;

	/**
	 * Seven row layouts, eight labels and ten values are separate fields, and nothing in this
	 * class ties a given label to a value or a row.
	 */
	public final LinearLayout row1Layout;
	public final LinearLayout row2Layout;
	public final TextView label1Text;
	public final TextView label2Text;
	public final LinearLayout row3Layout;
	public final TextView value1Text;
	public final TextView value2Text;
	public final TextView value3Text;
	public final TextView value4Text;
	public final TextView value5Text;
	public final TextView value6Text;
	public final TextView value7Text;
	public final TextView value8Text;
	public final TextView value9Text;
	public final TextView value10Text;

	public final LinearLayout row4Layout;
	public final LinearLayout row5Layout;
	public final LinearLayout row6Layout;
	public final TextView label3Text;
	public final LinearLayout row7Layout;
	public final TextView label4Text;
	public final TextView label5Text;
	public final TextView label6Text;
	public final TextView label7Text;
	public final TextView label8Text;
	/**
	 * Typed as a plain View, so any view type can serve as the separator.
	 */
	public final View divider;
	public final LinearLayout footerLayout;

	/**
	 * Parameters are positional and many share the TextView type, so swapping two of them still
	 * compiles but stores the wrong view in a field; keep the argument order in step with the
	 * assignments below. The third argument, named resource, reaches ViewDataBinding as its local
	 * field count.
	 */
	public DetailCardBinding2(final Object targetCtx, final View view, final int resource,
			final TextView titleText, final ExtLinearLayout mainCard, final LinearLayout row1Layout, final LinearLayout row2Layout,
			final TextView label1Text, final TextView label2Text, final LinearLayout row3Layout, final TextView value1Text,
			final TextView value2Text, final TextView value3Text, final TextView value4Text, final TextView value5Text,
			final TextView value6Text, final TextView value7Text, final TextView value8Text, final TextView value9Text,
			final TextView value10Text, final LinearLayout row4Layout, final LinearLayout row5Layout, final LinearLayout row6Layout,
			final TextView label3Text, final LinearLayout row7Layout, final TextView label4Text, final TextView label5Text,
			final TextView label6Text, final TextView label7Text, final TextView label8Text, final View divider,
			final LinearLayout footerLayout)
	{
		super(targetCtx, view, resource);
		this.titleText = titleText;
		this.mainCard = mainCard;
		this.row1Layout = row1Layout;
		this.row2Layout = row2Layout;
		this.label1Text = label1Text;
		this.label2Text = label2Text;
		this.row3Layout = row3Layout;
		this.value1Text = value1Text;
		this.value2Text = value2Text;
		this.value3Text = value3Text;
		this.value4Text = value4Text;
		this.value5Text = value5Text;
		this.value6Text = value6Text;
		this.value7Text = value7Text;
		this.value8Text = value8Text;
		this.value9Text = value9Text;
		this.value10Text = value10Text;
		this.row4Layout = row4Layout;
		this.row5Layout = row5Layout;
		this.row6Layout = row6Layout;
		this.label3Text = label3Text;
		this.row7Layout = row7Layout;
		this.label4Text = label4Text;
		this.label5Text = label5Text;
		this.label6Text = label6Text;
		this.label7Text = label7Text;
		this.label8Text = label8Text;
		this.divider = divider;
		this.footerLayout = footerLayout;
	}


}
