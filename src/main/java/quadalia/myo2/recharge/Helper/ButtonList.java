/*
 * Keeps a list of TextView buttons of which at most one is shown as selected, and restyles them as
 * the selection changes. setSelection toggles the given view: it gets the selected shape and white
 * text, and the others are reset to the plain shape and brand colour. m_SelectedView holds the
 * current choice that getIsSelected and getSelectedTopupValue read, so views must be added to the
 * list before they are selected.
 */
package quadalia.myo2.recharge.Helper;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import quadalia.myo2.R;
import quadalia.myo2.utils.cast.CastEqual;

import java.util.ArrayList;

public class ButtonList extends ArrayList<TextView>
{
    private Context m_Context;

    /**
     * Picks white text for a selected button and the brand colour otherwise; each caller sets the
     * background separately.
     */
    private void l_setTextColor(final TextView p_TextView, final boolean p_IsSelected)
    {
        if (p_IsSelected)
        {
            p_TextView.setTextColor(ContextCompat.getColor(m_Context, R.color.color_white));
        }
        else
        {
            p_TextView.setTextColor(ContextCompat.getColor(m_Context,R.color.color_brand_2));
        }
    }

    private TextView m_SelectedView = null;

    public ButtonList(Context p_context)
    {
        m_Context = p_context;
    }

    /**
     * Resets every non-null entry and clears the selection; on an empty list it does nothing, so
     * m_SelectedView is left as it was.
     */
    public void Unselect()
    {
        if (size() > 0)
        {
            m_SelectedView = null;
            for (int i = 0; i < size(); i++)
            {
                TextView l_CurrentTextView = get(i);
                if (l_CurrentTextView != null)
                {
                    l_CurrentTextView.setBackgroundResource(R.drawable.o2theme_recharge_valuebutton_shape);
                    l_setTextColor(l_CurrentTextView, false);
                }
            }
        }
    }

    public boolean getIsSelected()
    {
        return (m_SelectedView != null) ? true : false;
    }

    /**
     * The tag must be a String or the cast throws ClassCastException; returns null when nothing is
     * selected.
     */
    public String getSelectedTopupValue()
    {
        String l_Result = null;
        if (m_SelectedView != null)
        {
            l_Result = (String)m_SelectedView.getTag();
        }

        return l_Result;
    }

    public void setSelection(TextView p_TextView)
    {
        // Passing the already selected view clears the selection: with A selected, setSelection(A)
        // unselects all.
        if (CastEqual.equals(p_TextView, m_SelectedView))
        {
            Unselect();
        }
        else
        {
            // One pass restyles each entry, so the match becomes selected and the rest are reset.
            // If p_TextView is not in the list, all are reset and nothing stays selected.
            if (size() > 1)
            {
                m_SelectedView = null;
                for (int i = 0; i < size(); i++)
                {
                    TextView l_CurrentTextView = get(i);
                    if (CastEqual.equals(l_CurrentTextView, p_TextView))
                    {
                        l_CurrentTextView.setBackgroundResource(R.drawable.o2theme_recharge_valuebutton_shape_selected);
                        l_setTextColor(l_CurrentTextView, true);
                        m_SelectedView = p_TextView;
                    }
                    else
                    {
                        if (l_CurrentTextView != null)
                        {
                            l_CurrentTextView.setBackgroundResource(R.drawable.o2theme_recharge_valuebutton_shape);
                            l_setTextColor(l_CurrentTextView, false);
                        }
                    }
                }
            }
            else if (size() == 1)
            {
                if (m_SelectedView == null)
                {
                    if (p_TextView != null)
                    {
                        p_TextView.setBackgroundResource(R.drawable.o2theme_recharge_valuebutton_shape_selected);
                        l_setTextColor(p_TextView, true);
                        m_SelectedView = p_TextView;
                    }
                }
                else
                {
                    m_SelectedView.setBackgroundResource(R.drawable.o2theme_recharge_valuebutton_shape);
                    l_setTextColor(m_SelectedView, false);
                    m_SelectedView = null;
                }
            }
        }
    }
}
