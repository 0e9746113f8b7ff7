/*
 * Abstract binding base that requires subclasses to implement setters for an item, title, enabled
 * flag and subtitle; it holds fields for title, subtitle and enabled, left null here, and none for
 * the item.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.help.hotline.CmsFaqLink;

public abstract class FormBinding extends ViewDataBinding {

    public String mSubtitle;

    public String mTitle;

    public Boolean mEnabled;

    public FormBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(CmsFaqLink Item);
    public abstract void setTitle(String Title);
    public abstract void setEnabled(Boolean Enabled);
    public abstract void setSubtitle(String Subtitle);
}
