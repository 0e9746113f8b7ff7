/*
 * Holds one screen's configuration, which is copied once from a ScreenBuilder when the object is
 * constructed. It also inflates the screen's main layout and optional header layout through data
 * binding. The resulting bindings and root view are kept in public fields, and subclasses later
 * attach a view model to them. inflateView and inflateHeader must run before the bindings are
 * read: until then getDataBinding, getHeaderBinding and getRootView return null. Most
 * configuration fields are final, but index and reAuthLevel can be reassigned afterwards.
 */
package app.screen.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import analytics3.AppLogger;

import quadalia.myo2.login.ReAuthLevel;

import java.util.List;

public abstract class ScreenBase {

    public final ScreenListener listener;
    public final int layoutId;
    public final int headerLayoutId;
    public final int viewModelVariableId;
    public final int headerViewModelVariableId;
    public final Class viewModelClass;
    public final Bundle arguments;
    public final Bundle extras;
    public final boolean reload;
    public final List refreshTypes;

    /**
     * Not final, unlike most configuration fields. It starts from the builder's index, which is -1
     * when setIndex was never called.
     */
    public int index;
    public final String title;
    public final String screenName;
    public final ResultListener resultListener;
    public ReAuthLevel reAuthLevel;

    public View rootView;

    /**
     * Null until inflateView runs. It stays null when the layout has no data binding root, and
     * rootView is then inflated directly.
     */
    public ViewDataBinding dataBinding;
    /**
     * Set only by inflateHeader, and null when the header layout id is 0.
     */
    public ViewDataBinding dataBindingHeader;

    public ScreenBase(ScreenBuilder builder) {
        this.listener = builder.getListener();
        this.layoutId = builder.getLayoutId();
        this.headerLayoutId = builder.getHeaderLayoutId();
        this.viewModelVariableId = builder.getViewModelVariableId();
        // Derived rather than copied. The call is safe to make from the constructor because
        // resolveLayoutId is final and reads only the builder, never this object's fields.
        this.headerViewModelVariableId = resolveLayoutId(builder);
        this.viewModelClass = builder.getViewModelClass();
        // The builder falls back to its extras when no arguments were set, so arguments and extras
        // can end up as the very same Bundle.
        this.arguments = builder.getArguments();
        this.extras = builder.getExtras();
        this.resultListener = builder.getResultListener();
        this.reload = builder.isReload();
        // The list is the builder's own object, not a copy, so refresh modes added to the builder
        // later also appear here.
        this.refreshTypes = builder.getRefreshTypes();
        this.title = builder.getTitle();
        this.screenName = builder.getScreenName();
        this.reAuthLevel = builder.getReAuthLevel();
        this.index = builder.getIndex();
    }

    public ViewDataBinding getDataBinding() {
        return dataBinding;
    }

    public ViewDataBinding getHeaderBinding() {
        return dataBindingHeader;
    }

    /**
     * Example: header id 5 gives 5. A header id of -1 with a header layout other than 0 gives the
     * main variable id. A header id of -1 with a header layout of 0 gives -1.
     */
    public final int resolveLayoutId(ScreenBuilder builder) {
        if (builder.getHeaderViewModelVariableId() != -1) {
            return builder.getHeaderViewModelVariableId();
        } else if (builder.getHeaderLayoutId() != 0) {
            return builder.getViewModelVariableId();
        } else return -1;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public ResultListener getResultListener() {
        return resultListener;
    }

    public int getIndex() {
        return index;
    }

    public ScreenListener getListener() {
        return listener;
    }

    public ReAuthLevel getReAuthLevel() {
        return reAuthLevel;
    }

    public List getRefreshTypes() {
        return refreshTypes;
    }

    public String getTitle() {
        return title;
    }

    public Bundle getExtras() {
        return extras;
    }

    public String getScreenName() {
        return screenName;
    }

    public View getRootView() {
        return rootView;
    };

    public Class getViewModelClass() {
        return viewModelClass;
    }

    public void inflateHeader(LayoutInflater inflater, ViewGroup container) {
        // Layout id 0 means there is no header. The field is reset to null so that a header
        // binding from an earlier inflate is not kept.
        if (headerLayoutId != 0) {
            // The header view is not attached to the container; the container only supplies layout
            // parameters.
            dataBindingHeader = DataBindingUtil.inflate(inflater, headerLayoutId, container, false);
        } else {
            dataBindingHeader = null;
        }
    }

    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        dataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        // DataBindingUtil.inflate returns null for a layout without a <layout> root. In that case
        // the view is inflated plainly and dataBinding stays null, so bindViewModel later skips
        // setting the view model on the main layout.
        if (dataBinding == null) {
            AppLogger.logVerbose("Did you forget to define your layout using <layout>...</layout>? Using fallback...");
            rootView = inflater.inflate(layoutId, container, false);
        } else {
            rootView = dataBinding.getRoot();
        }
        return rootView;
    }
}
