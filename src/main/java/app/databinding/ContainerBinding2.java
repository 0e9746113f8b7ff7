package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Databinding base holding two linear layouts.
 */
public abstract class ContainerBinding2 extends ViewDataBinding {

    /**
     * Constructor.
     * @param bindingComponent Component
     * @param root Root view
     * @param localFieldCount Field count
     * @param leftLayout First layout
     * @param rightLayout Second layout
     */
    public ContainerBinding2(
            final Object bindingComponent,
            final View root, final int localFieldCount,
            final LinearLayout leftLayout, final LinearLayout rightLayout) {
        // localFieldCount is handed to ViewDataBinding and sets how many observable slots
        // subclasses may register.
        super(bindingComponent, root, localFieldCount);
        // Both layouts are final and assigned once, exactly as the caller passes them.
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }

    // views
    public final android.widget.LinearLayout leftLayout;
    public final android.widget.LinearLayout rightLayout;

}
