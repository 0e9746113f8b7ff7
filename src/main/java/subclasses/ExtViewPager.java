/*
 * ViewPager that sizes its height to its tallest leaf descendant. After a first measure pass it
 * walks every descendant, keeps the largest height found, and measures again with that height
 * fixed.
 */
package subclasses;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

public class ExtViewPager extends ViewPager {

    /**
     * Kept across measure passes and only raised through Math.max, so the height can grow but is
     * never lowered.
     */
    public int maxChildHeight = 0;

    public ExtViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // This first pass gives children their measured sizes and gives the pager the measured
        // width used to scale images.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(this);
        super.onMeasure(widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(maxChildHeight, MeasureSpec.EXACTLY));
    }

    public void measureChildren(ViewGroup root) {
        for (int groupIdx = root.getChildCount() - 1; groupIdx >= 0; groupIdx--) {
            View child = root.getChildAt(groupIdx);
            if (child != null) {
                if (child instanceof ViewGroup) {
                    // Groups are recursed into instead of using their own height, so only leaf
                    // views count.
                    measureChildren((ViewGroup) child);
                } else if (child instanceof ImageView) {
                    // An ImageView without a drawable contributes nothing.
                    if (((ImageView) child).getDrawable() != null) {
                        // Left padding is counted twice, for both sides. Example: width 1080 with
                        // paddingLeft 24 leaves 1032, and a 516x300 drawable gives a ratio of 2.0
                        // and a height of 600.
                        final double imageRatio =
                            (getMeasuredWidth() - getPaddingLeft() * 2) / ((double) ((ImageView) child)
                                .getDrawable()
                                .getIntrinsicWidth());
                        final int h = (int) (((ImageView) child).getDrawable()
                            .getIntrinsicHeight() * imageRatio);
                        maxChildHeight = Math.max(maxChildHeight, h);
                    }
                } else {
                    // Other leaves contribute the height they were given in the first measure
                    // pass.
                    maxChildHeight = Math.max(maxChildHeight, child.getMeasuredHeight());
                }
            }
        }
    }
}
