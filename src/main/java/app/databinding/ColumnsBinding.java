/*
 * Abstract data-binding base that holds three linear-layout panels and an image view, handed in by
 * its subclass from the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ColumnsBinding extends ViewDataBinding {
    public final LinearLayout firstPanel;
    public final LinearLayout secondPanel;
    public final ImageView image;
    public final LinearLayout thirdPanel;

    public ColumnsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout firstPanel, LinearLayout secondPanel, ImageView image, LinearLayout thirdPanel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.image = image;
        this.thirdPanel = thirdPanel;
    }

}
