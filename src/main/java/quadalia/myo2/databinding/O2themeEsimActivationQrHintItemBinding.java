/*
 * Declares the binding for one QR hint list item: it exposes the item's qrCodeHint TextView, holds
 * the bound ESimQRProfileHintItem as the dataContext variable, and offers static helpers that
 * inflate R.layout.o2theme_esim_activation_qr_hint_item or bind an existing view. The short
 * helpers pass DataBindingUtil's default component on to the overloads that accept an explicit
 * component.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.esim.orderactivation.ESimQRProfileHintItem;

public abstract class O2themeEsimActivationQrHintItemBinding extends ViewDataBinding {
    /**
     * Handed in by the subclass constructor and final, so it names the same view for the binding's
     * whole lifetime and callers can use it directly without a view lookup.
     */
    @NonNull
    public final TextView qrCodeHint;

    @Bindable
    protected ESimQRProfileHintItem mDataContext;

    protected O2themeEsimActivationQrHintItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView qrCodeHint) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.qrCodeHint = qrCodeHint;
    }
    public abstract void setDataContext(@Nullable ESimQRProfileHintItem dataContext);

    @Nullable
    public ESimQRProfileHintItem getDataContext() {
        return mDataContext;
    }


    @NonNull
    public static O2themeEsimActivationQrHintItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static O2themeEsimActivationQrHintItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static O2themeEsimActivationQrHintItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static O2themeEsimActivationQrHintItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (O2themeEsimActivationQrHintItemBinding) ViewDataBinding.<quadalia.myo2.databinding.O2themeEsimActivationQrHintItemBinding>inflateInternal(inflater, R.layout.o2theme_esim_activation_qr_hint_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static O2themeEsimActivationQrHintItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (O2themeEsimActivationQrHintItemBinding) ViewDataBinding.<quadalia.myo2.databinding.O2themeEsimActivationQrHintItemBinding>inflateInternal(inflater, R.layout.o2theme_esim_activation_qr_hint_item, null, false, bindingComponent);
    }

    @Deprecated
    public static O2themeEsimActivationQrHintItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from the item layout, such as a reused list row, so it can
        // be rebound without inflating again.
        return (O2themeEsimActivationQrHintItemBinding)bind(bindingComponent, view, R.layout.o2theme_esim_activation_qr_hint_item);
    }
}
