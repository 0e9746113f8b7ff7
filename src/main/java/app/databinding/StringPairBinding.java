/*
 * Abstract binding base for two String values; subclasses must implement setFirstText and
 * setSecondText.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StringPairBinding extends ViewDataBinding {
    public String secondText;

    public String firstText;

    public StringPairBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFirstText(String firstText);

    public abstract void setSecondText(String secondText);
}
