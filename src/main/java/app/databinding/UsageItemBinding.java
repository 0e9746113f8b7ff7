/*
 * Abstract binding base for a usage row that exposes its icon, title and content views as final
 * fields and keeps a UsageElementFragment as its model, set through an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.mibevo.elements.UsageElementFragment;

public abstract class UsageItemBinding extends ViewDataBinding {
    public final LinearLayout content;
    public final ImageView icon;

    public UsageElementFragment mUsageViewModel;
    public final TextView title;

    public UsageItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView textView, LinearLayout linearLayout) {
        super(bindingComponent, root, localFieldCount);
        this.icon = imageView;
        this.title = textView;
        this.content = linearLayout;
    }

    /**
     * Abstract, so how the fragment is stored and whether a rebind follows is left to each
     * subclass.
     */
    public abstract void setUsageViewModel(UsageElementFragment usageElementFragment);
}
