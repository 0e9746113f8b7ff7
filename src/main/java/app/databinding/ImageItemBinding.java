package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.esim.SyleRoViewModel;

/**
 * Binding for a single ImageView with a SyleRoViewModel variable that starts null.
 */
public abstract class ImageItemBinding extends ViewDataBinding {
    public final ImageView imageView;
    public SyleRoViewModel imageModel;

    public ImageItemBinding(Object _boundComponent, View _root, int _localFieldCount, ImageView imageView) {
        super(_boundComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

}
