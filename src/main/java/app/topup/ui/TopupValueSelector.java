package app.topup.ui;

import app.resources.ColorResources;
import app.resources.DrawableIds;

import comparison.EqualityUtils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import androidx.core.content.ContextCompat;

/**
 * Holds the top-up value TextViews and tracks at most one selected view, shown by a selected
 * background and white text.
 */
public class TopupValueSelector  extends ArrayList{

    private Context m_Context;

    private TextView m_SelectedView = null;

    public TopupValueSelector(Context context) {

        super();

        m_Context = context;
    }

    private void l_setTextColor(TextView view, boolean setBright) {
        if (setBright) {
            view.setTextColor(ContextCompat.getColor(m_Context, ColorResources.color_white));
        } else {
            view.setTextColor(ContextCompat.getColor(m_Context, ColorResources.color_brand_2));
        }
    }

    /**
     * An empty list returns before clearing the selection, so a previously selected view stays
     * selected. Null entries are skipped.
     */
    public void Unselect() {

        // empty list - nothing to do...
        if (0 == this.size()) {
            return;
        }

        // clear the selection
        m_SelectedView = null;

        // render each textview as deselected
        TextView topupValue = null;
        for (int i=0; i < this.size(); i++) {

            topupValue = (TextView)this.get(i);
            if (null != topupValue) {

                // render the unselected background
                topupValue.setBackgroundResource(DrawableIds.o2theme_recharge_valuebutton_shape);

                // render the text color as not brightened
                this.l_setTextColor(topupValue, /* set bright */ false);
            }
        }
    }

    public boolean getIsSelected() {
        return (m_SelectedView != null);
    }

    public String getSelectedTopupValue() {
        if (m_SelectedView != null) {
            // The view's tag must be a String holding the top-up value, or this cast throws.
            return (String)((View)m_SelectedView).getTag();
        }
        return null;
    }

    public void setSelection(TextView newSelection) {

        // Tapping the current selection again deselects everything.
        if(EqualityUtils.equalsNullSafe(newSelection, m_SelectedView)) { // if tapping on the same, deselect
            Unselect();
        }
        else if(this.size() > 1) { // if topup value list has more than one item, just select or deselect colors

            TextView topupValue = null;

            // Clearing first means a view that is not in the list leaves nothing selected.
            m_SelectedView = null; // clear old selection

            for (int i = 0; i < this.size(); i++) {

                topupValue = (TextView) this.get(i);

                if (EqualityUtils.equalsNullSafe(topupValue, newSelection))
                {   // render this item as selected
                    topupValue.setBackgroundResource(DrawableIds.o2theme_recharge_valuebutton_shape_selected);
                    this.l_setTextColor(topupValue, /* set bright */ true);
                    // make new selection
                    m_SelectedView = newSelection;
                }
                else if (null != topupValue)
                {   // render this item as deselected
                    topupValue.setBackgroundResource(DrawableIds.o2theme_recharge_valuebutton_shape);
                    this.l_setTextColor(topupValue, /* set bright */ false);
                }
            }
        }
        else if(1 == this.size()) // if topup value list has a single item
        {
            // With one item, newSelection is not checked against the list; each call toggles
            // between selected and not selected.
            if(null == m_SelectedView) { // if it's not selected, select it
                if (null != newSelection) {
                    newSelection.setBackgroundResource(DrawableIds.o2theme_recharge_valuebutton_shape_selected);
                    this.l_setTextColor(newSelection, /* set bright */ true);
                    m_SelectedView = newSelection; // make new selection
                }
            }
            else { // if it IS selected, deselect it
                m_SelectedView.setBackgroundResource(DrawableIds.o2theme_recharge_valuebutton_shape);
                this.l_setTextColor(m_SelectedView, /* set bright */ false);
                m_SelectedView = null; // clear selection
            }
        }
    }
}
