/*
 * Holds one ExtTextLink, fixed at construction, and a PackDetailViewModel variable that starts
 * null; being abstract, it does no binding itself.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import velsalix.ExtTextLink;
import app.packs2.PackDetailViewModel;

public abstract class TextLinkBinding2 extends ViewDataBinding {
    public final ExtTextLink link;
    public PackDetailViewModel linkViewModel;

    public TextLinkBinding2(Object _boundComponent, View _root, int _localFieldCount, ExtTextLink link) {
        super(_boundComponent, _root, _localFieldCount);
        this.link = link;
    }

}
