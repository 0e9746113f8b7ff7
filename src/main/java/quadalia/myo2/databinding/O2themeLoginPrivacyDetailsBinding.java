/*
 * Gives callers typed access to the login privacy details layout, with static factories that bind
 * an existing view or inflate o2theme_login_privacy_details. It holds a bindable
 * PrivacyLoginViewModel, which subclasses set through setViewModel and getViewModel returns.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.legal.PrivacyLoginViewModel;

public abstract class O2themeLoginPrivacyDetailsBinding extends ViewDataBinding {

    @Bindable
    protected PrivacyLoginViewModel mViewModel;

    protected O2themeLoginPrivacyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static O2themeLoginPrivacyDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static O2themeLoginPrivacyDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (O2themeLoginPrivacyDetailsBinding)bind(component, view, R.layout.o2theme_login_privacy_details);
    }

    @NonNull
    public static O2themeLoginPrivacyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static O2themeLoginPrivacyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static O2themeLoginPrivacyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (O2themeLoginPrivacyDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_login_privacy_details, null, false, component);
    }

    @Deprecated
    @NonNull
    public static O2themeLoginPrivacyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (O2themeLoginPrivacyDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_login_privacy_details, parent, attachToParent, component);
    }

    /**
     * The subclass stores the model here and schedules the rebind that moves its values into the
     * layout.
     */
    public abstract void setViewModel(@Nullable PrivacyLoginViewModel viewModel);

    @Nullable
    public PrivacyLoginViewModel getViewModel() {
        // Returns the last model passed to setViewModel, or null if none has been set.
        return mViewModel;
    }

}
