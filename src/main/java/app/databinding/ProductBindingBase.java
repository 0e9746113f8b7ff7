/*
 * Abstract binding base that keeps eighteen final view references for a product layout, grouped
 * into price, details, footer and action areas with three separator views. It also holds a public
 * ProductDetailViewModel variable. The class does no binding itself: a subclass passes the mapped
 * views to the constructor and fills productModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.product.ProductDetailViewModel;

public abstract class ProductBindingBase extends ViewDataBinding
{

    public final LinearLayout actionContainer;
    public final TextView actionSubtext;
    public final TextView actionText;
    public final ConstraintLayout detailsLayout;
    public final TextView detailsLabel;
    public final TextView detailsValue;
    public final LinearLayout footerContainer;
    public final ConstraintLayout footerLayout;
    public final LinearLayout footerRow;
    public final TextView footerText;
    public final LinearLayout priceContainer;
    public final ConstraintLayout priceLayout;
    public final TextView priceLabel;
    public final TextView priceText;
    public final TextView priceValue;
    public ProductDetailViewModel productModel;
    public final View separatorBottom;
    public final View separatorMiddle;
    public final View separatorTop;

    /**
     * Views are assigned strictly by position. The three Views become the top, middle and bottom
     * separators, and the price, details, footer and action views follow in that order. Many
     * parameters share a type, so passing them in another order still compiles but attaches the
     * wrong view to a field.
     */
    public ProductBindingBase(Object obj, View view, int i, View view1, View view2, View view3, LinearLayout linearlayout, TextView textview, ConstraintLayout constraintlayout, TextView textview1, TextView textview2, 
            ConstraintLayout constraintlayout1, TextView textview3, TextView textview4, LinearLayout linearlayout1, ConstraintLayout constraintlayout2, LinearLayout linearlayout2, TextView textview5, LinearLayout linearlayout3, 
            TextView textview6, TextView textview7)
    {
        super(obj, view, i);
        separatorTop = view1;
        separatorMiddle = view2;
        separatorBottom = view3;
        priceContainer = linearlayout;
        priceText = textview;
        priceLayout = constraintlayout;
        priceLabel = textview1;
        priceValue = textview2;
        detailsLayout = constraintlayout1;
        detailsLabel = textview3;
        detailsValue = textview4;
        footerContainer = linearlayout1;
        footerLayout = constraintlayout2;
        footerRow = linearlayout2;
        footerText = textview5;
        actionContainer = linearlayout3;
        actionText = textview6;
        actionSubtext = textview7;
    }
}
