/*
 * Holds one TextView and a String title field. setTitle is abstract, so a subclass decides how a
 * new title reaches the field and the view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding2 extends ViewDataBinding {
    public final TextView titleView;
    public String title;

    public TitleBinding2(Object _boundComponent, View _root, int _localFieldCount, TextView titleView) {
        super(_boundComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setTitle(String title);

}
