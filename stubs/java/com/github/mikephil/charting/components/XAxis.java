// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served by JitPack only, not by Maven Central):
// the x axis: its labels (one per x index), where they stand, how many are skipped, and their formatter.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.XAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    private XAxisPosition mPosition = XAxisPosition.TOP;
    private List<String> mValues = new ArrayList<>();
    private int mSpaceBetweenLabels = 4;
    /** -1 while the chart works out how many labels fit; otherwise every (n+1)th label is drawn. */
    private int mLabelsToSkip = -1;
    private float mLabelRotationAngle = 0f;
    private boolean mAvoidFirstLastClipping = false;
    private final XAxisValueFormatter mFormatter = (original, index, viewPortHandler) -> original;

    /** Width and height of one label in pixels, as the renderer measured them. */
    public int mLabelWidth = 1;
    public int mLabelHeight = 1;

    public XAxisPosition getPosition() {
        return mPosition;
    }

    public void setPosition(XAxisPosition pos) {
        mPosition = pos;
    }

    /** Space left free between two labels, in characters. */
    public void setSpaceBetweenLabels(int spaceCharacters) {
        mSpaceBetweenLabels = spaceCharacters;
    }

    public int getSpaceBetweenLabels() {
        return mSpaceBetweenLabels;
    }

    /** Draws every (count+1)th label; 0 draws them all. */
    public void setLabelsToSkip(int count) {
        mLabelsToSkip = Math.max(count, 0);
    }

    /** The step between drawn labels: fixed when labels to skip were set, else as many as fit. */
    public int labelModulus(float contentWidth, float scaleX) {
        if (mLabelsToSkip >= 0) {
            return mLabelsToSkip + 1;
        }
        if (contentWidth <= 0f || mValues.isEmpty()) {
            return 1;
        }
        return Math.max(1, (int) Math.ceil(mValues.size() * mLabelWidth / (contentWidth * scaleX)));
    }

    public float getLabelRotationAngle() {
        return mLabelRotationAngle;
    }

    public boolean isAvoidFirstLastClippingEnabled() {
        return mAvoidFirstLastClipping;
    }

    public void setValues(List<String> values) {
        mValues = values != null ? values : new ArrayList<>();
    }

    public List<String> getValues() {
        return mValues;
    }

    /** Draws each label as it stands. */
    public XAxisValueFormatter getValueFormatter() {
        return mFormatter;
    }
}
