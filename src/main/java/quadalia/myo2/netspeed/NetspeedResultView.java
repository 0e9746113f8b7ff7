/*
 * A compound view that shows one measurement as an icon, a header, a result text and a unit. It
 * inflates its own layout into itself, reads drawables, texts and a text colour from XML
 * attributes, and starts in the inactive look. Three calls switch between its looks: placeholder
 * (inactive icon, a dash, unit hidden, grey), running (active icon, running text, hint colour) and
 * result (the plain image, value and unit, brand colour). Each look also sets the result text size
 * from its own dimension.
 */
package quadalia.myo2.netspeed;

import app.resources.ColorResources;
import app.resources.DimenIds;
import app.resources.ResourceIds;
import app.resources.LayoutIds;
import app.resources.StringResourceIds;
import app.resources.OfferGroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import subclasses.ExtImageView;
import subclasses.ExtTextView;
import androidx.core.content.ContextCompat;

public class NetspeedResultView extends LinearLayout {

    public Drawable imageDrawable;
    public Drawable inactiveImageDrawable;
    public Drawable activeImageDrawable;
    public String headerText;
    public String resultText;
    /**
     * The field initializer runs after the LinearLayout constructor, so getContext() is available
     * here; this grey is the fallback when the text_color attribute is not set.
     */
    public int textColor = ContextCompat.getColor(getContext(), ColorResources.slightly_darker_light_gray);

    // ====================================================================================
    // View holders
    // ====================================================================================
    public ExtTextView headerTextView;
    public ExtTextView resultTextView;
    public ExtTextView resultUnitView;
    public ExtImageView iconView;

    // ====================================================================================
    // 'Tors
    // ====================================================================================
    public NetspeedResultView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetspeedResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews(context, attrs, defStyleAttr);
    }

    /**
     * Takes a colour resource id rather than a resolved colour, and leaves the unit view's colour
     * unchanged.
     */
    public void setTextColor(int colorResourceId) {
        int color = ContextCompat.getColor(getContext(), colorResourceId);
        headerTextView.setTextColor(color);
        resultTextView.setTextColor(color);
    }

    // ====================================================================================
    // Init layout
    // ====================================================================================
    public final void initViews(Context context, AttributeSet attrs, int defStyle) {
        // The children must be inflated and looked up before applyAttributes, which writes to
        // them.
        View.inflate(context, LayoutIds.o2theme_netspeed_result_view, this);
        iconView = findViewById(ResourceIds.ic_header_icon);
        headerTextView = findViewById(ResourceIds.tv_header_text);
        resultTextView = findViewById(ResourceIds.tv_result_text);
        resultUnitView = findViewById(ResourceIds.tv_result_unit);

        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, OfferGroup.NetspeedResultView, defStyle, 0);

        applyAttributes(attributes);
        // The TypedArray is released once all values have been copied out, so it must not be read
        // after this call.
        attributes.recycle();
    }

    public final void applyAttributes(TypedArray attributes) {
        imageDrawable = attributes.getDrawable(OfferGroup.NetspeedResultView_image);
        activeImageDrawable = attributes.getDrawable(OfferGroup.NetspeedResultView_image_active);
        inactiveImageDrawable = attributes.getDrawable(OfferGroup.NetspeedResultView_image_inactive);
        headerText = attributes.getString(OfferGroup.NetspeedResultView_header_text);
        resultText = attributes.getString(OfferGroup.NetspeedResultView_result_text);
        textColor = attributes.getColor(OfferGroup.NetspeedResultView_text_color, textColor);

        headerTextView.setTextColor(textColor);
        resultTextView.setTextColor(textColor);
        // The view starts with the inactive icon; imageDrawable appears only through showResult.
        iconView.setImageDrawable(inactiveImageDrawable);

        headerTextView.setText(headerText);
        resultTextView.setText(resultText);
    }

    // ====================================================================================
    // View states
    // ====================================================================================
    public void showPlaceholder() {
        iconView.setImageDrawable(inactiveImageDrawable);
        resultTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) getResources().getDimension(DimenIds.netspeed_result_default_text_size));
        resultTextView.setText("—");
        resultUnitView.setVisibility(View.GONE);
        // Greys the header and result text, in contrast to the brand colour used by showResult.
        setTextColor(ColorResources.slightly_darker_light_gray); // set greyed color
    }

    public void showResult(String value, String unit) {
        iconView.setImageDrawable(imageDrawable);
        resultTextView.setText(value);
        resultTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) getResources().getDimension(DimenIds.netspeed_result_big_text_size));
        resultUnitView.setVisibility(View.VISIBLE);
        resultUnitView.setText(unit);
        setTextColor(ColorResources.color_brand_1); // set active - brand color
    }

    public void showRunning() {
        iconView.setImageDrawable(activeImageDrawable);
        resultTextView.setText(StringResourceIds.netspeed_check_text_test_running);
        resultTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(DimenIds.netspeed_result_running_text_size));
        resultUnitView.setVisibility(View.GONE);
        setTextColor(ColorResources.color_hint);
    }

}
