/*
 * Gives callers typed access to the login privacy layout: static factories that bind an existing
 * view or inflate o2theme_login_privacy. The overloads without a component delegate to the ones
 * with a component, passing DataBindingUtil's default component.
 */
package quadalia.myo2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;

public abstract class O2themeLoginPrivacyBinding extends ViewDataBinding {

    protected O2themeLoginPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Binds a view that already exists instead of inflating a new one.
     */
    public static O2themeLoginPrivacyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static O2themeLoginPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the binding created for R.layout.o2theme_login_privacy; the view must
        // come from that layout.
        return (O2themeLoginPrivacyBinding)bind(component, view, R.layout.o2theme_login_privacy);
    }

    @NonNull
    public static O2themeLoginPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static O2themeLoginPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static O2themeLoginPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view where it
        // needs it.
        return (O2themeLoginPrivacyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_login_privacy, null, false, component);
    }

    @Deprecated
    @NonNull
    public static O2themeLoginPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (O2themeLoginPrivacyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.o2theme_login_privacy, parent, attachToParent, component);
    }
}
