package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds two texts and a flag, all null until set. Subclasses supply the setters.
 */
public abstract class CredentialFormBinding extends ViewDataBinding {
    // variables
    public String firstText;
    public String secondText;
    public Boolean flag;

    public CredentialFormBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setFirstText(String firstText);

    public abstract void setSecondText(String secondText);

    public abstract void setFlag(Boolean flag);
}
