/*
 * A gauge widget that combines SpeedometerProgressBar with header, value and unit texts. It starts
 * grey with progress 0. Setting a value or unit turns all three texts to the brand colour, and
 * reset returns them to grey with the mb unit, "0" and empty progress. Changing the header text
 * leaves the colour as it is.
 */
package quadalia.myo2.netspeed;

import app.resources.ColorResources;
import app.resources.ResourceIds;
import app.resources.LayoutIds;
import app.resources.StringResourceIds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import subclasses.ExtLinearLayout;
import androidx.core.content.ContextCompat;

public class SpeedometerCounterView extends ExtLinearLayout {

    public TextView headerUnitView, unitView, valueView;
    public SpeedometerProgressBar progressBar;

    public SpeedometerCounterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpeedometerCounterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        View.inflate(context, LayoutIds.layout_pack_counter_speedometer, this);

        progressBar = findViewById(ResourceIds.speedometer_progres);
        headerUnitView = findViewById(ResourceIds.tv_unit_header);
        unitView = findViewById(ResourceIds.tv_unit);
        valueView = findViewById(ResourceIds.tv_value);

        // Gives the bar an id unique in the view hierarchy, so its saved state is kept separately
        // from any other instance inflated from the same layout.
        int id = ViewCompat.generateViewId();
        progressBar.setId(id);

        setTextColor(ColorResources.slightly_darker_light_gray);
        progressBar.setProgress(0);
    }

    private void setTextColor(int color) {
        int viewColor = ContextCompat.getColor(getContext(), color);
        headerUnitView.setTextColor(viewColor);
        unitView.setTextColor(viewColor);
        valueView.setTextColor(viewColor);
    }

    public void reset() {
        setTextColor(ColorResources.slightly_darker_light_gray);
        // After a reset the unit always reads mb, whichever unit was shown before.
        unitView.setText(StringResourceIds.netspeed_check_unit_mb);
        valueView.setText("0");
        progressBar.setProgress(0);
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    public void setUnit(String unit) {
        unitView.setText(unit);
        // Changing the unit also switches all three texts to the brand colour, including the
        // header.
        setTextColor(ColorResources.color_brand_1);
    }

    public void setValue(String value) {
        valueView.setText(value);
        setTextColor(ColorResources.color_brand_1);
    }

    public void setHeader(String header) {
        headerUnitView.setText(header);
    }

    public void setMaxProgress(int max) {
        // The bar ignores a max of zero or less.
        progressBar.setMax(max);
    }


}
