package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quadalia.myo2.product.pack.topup.TopupViewModel;
import subclasses.ExtScrollView;

/**
 * Base for the top-up layout: scroll view, content layout and offer list; the top-up view model is
 * kept for subclasses.
 */
public abstract class TopUpBindingBase extends ViewDataBinding {
    // views
    public final ExtScrollView mboundView1;
    public final ConstraintLayout mboundView2;
    public final RecyclerView mboundView3;
    // variables
    public TopupViewModel viewModel;

    public TopUpBindingBase(Object bindingComponent, View root, int localFieldCount
            , View legalLinksPackBooked
            , ExtScrollView mboundView1
            , ConstraintLayout mboundView2
            , TextView txtTopUpTitle
            , RecyclerView mboundView3) {
        super(bindingComponent, root, localFieldCount);
        this.mboundView1 = mboundView1;
        this.mboundView2 = mboundView2;
        this.mboundView3 = mboundView3;
    }
}
