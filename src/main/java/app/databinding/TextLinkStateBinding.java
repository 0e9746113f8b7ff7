package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import velsalix.ExtTextLink;
import app.providers.ObdaVikViewModel;

/**
 * Binding for a single text link with a ObdaVikViewModel variable that starts null.
 */
public abstract class TextLinkStateBinding extends ViewDataBinding {
    public final ExtTextLink link;
    public ObdaVikViewModel linkState;

    public TextLinkStateBinding(Object _boundComponent, View _root, int _localFieldCount, ExtTextLink link) {
        super(_boundComponent, _root, _localFieldCount);
        this.link = link;
    }

}
