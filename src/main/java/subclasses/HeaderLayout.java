package subclasses;

import app.resources.OfferGroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import quadalia.myo2.cms.CMSResourceHelper;

/**
 * Vertical container whose first row is a header (an optional icon and a text); the children
 * declared in the layout follow below it. showHeader hides or shows only the header row.
 */
public class HeaderLayout extends LinearLayout {

    public final LinearLayout headerRow;
    public final ImageView iconView;
    public final TextView textView;
    private final TextView subTextView;
    private final LinearLayout contentLayout;

    public HeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        headerRow = new LinearLayout(context);
        headerRow.setOrientation(HORIZONTAL);
        headerRow.setGravity(Gravity.CENTER_VERTICAL);
        iconView = new ImageView(context);
        iconView.setVisibility(GONE);
        textView = new TextView(context);
        headerRow.addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        headerRow.addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        // Added before inflation adds the declared children, so the header stays on top.
        addView(headerRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The sub header sits below the header row and is hidden until a caller shows it.
        subTextView = new TextView(context);
        subTextView.setVisibility(GONE);
        addView(subTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The children declared in the layout go into the content layout (see addView), so they
        // can be hidden together.
        contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(VERTICAL);
        addView(contentLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, OfferGroup.HeaderLayout);
            try {
                int drawable = a.getResourceId(OfferGroup.HeaderLayout_drawable, -1);
                setDrawable(drawable);
                int marginLeft = a.getDimensionPixelSize(OfferGroup.HeaderLayout_headerMarginLeft, 0);
                ((LayoutParams) textView.getLayoutParams()).leftMargin = marginLeft;
                int textAppearance = a.getResourceId(OfferGroup.HeaderLayout_textAppearance, 0);
                if (textAppearance != 0) {
                    setTextAppearance(textAppearance);
                }
                // A CMS key takes the text from the CMS; otherwise the plain text attribute is used.
                String cmsKey = a.getString(OfferGroup.HeaderLayout_textCmsKey);
                if (!TextUtils.isEmpty(cmsKey)) {
                    setText(CMSResourceHelper.getInstance(context).getString(cmsKey));
                } else {
                    setText(a.getText(OfferGroup.HeaderLayout_text));
                }
                setShowHeader(a.getBoolean(OfferGroup.HeaderLayout_showHeader, true));
            } finally {
                a.recycle();
            }
        }
    }

    @Override
    public void addView(View child, int index, android.view.ViewGroup.LayoutParams params) {
        // contentLayout is null while the constructor adds the header parts.
        if (contentLayout == null || child == contentLayout) {
            super.addView(child, index, params);
        } else {
            contentLayout.addView(child, index, params);
        }
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    // A text given by its resource id; 0 names no text.
    public void setText(int textResId) {
        textView.setText(textResId == 0 ? null : getResources().getText(textResId));
    }

    public void setSubText(CharSequence text) {
        subTextView.setText(text);
    }

    public TextView getSubHeaderLayout() {
        return subTextView;
    }

    public LinearLayout getContentLayout() {
        return contentLayout;
    }

    /**
     * Hides the content below the header; the header row and sub header stay.
     */
    public void collapse() {
        contentLayout.setVisibility(GONE);
    }

    /**
     * A resource id of -1 or 0 removes the icon.
     */
    public void setDrawable(int drawableRes) {
        if (drawableRes == -1 || drawableRes == 0) {
            iconView.setImageDrawable(null);
            iconView.setVisibility(GONE);
        } else {
            iconView.setImageResource(drawableRes);
            iconView.setVisibility(VISIBLE);
        }
    }

    public void setTextAppearance(int textAppearance) {
        TextViewCompat.setTextAppearance(textView, textAppearance);
    }

    public void setShowHeader(boolean showHeader) {
        headerRow.setVisibility(showHeader ? View.VISIBLE : View.GONE);
    }
}
