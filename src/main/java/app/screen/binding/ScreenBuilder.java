/*
 * Mutable, fluent collector of screen configuration; each setter returns the builder so calls can
 * be chained. Defaults are -1 for both variable ids and the index, ReAuthLevel.NEVER, header
 * layout 0 and an empty refresh list. Every build and buildFragment variant first calls
 * setListener, using an empty anonymous ScreenListener when none is given. It then passes the
 * builder to a binding constructor, which copies the values once. All options must therefore be
 * set before building.
 */
package app.screen.binding;

import android.os.Bundle;

import quadalia.myo2.app_navigation.RefreshMode;
import quadalia.myo2.login.ReAuthLevel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for the bindings between a screen's layouts and its view model.
 */
public class ScreenBuilder {

    public int layoutId;
    public int headerLayoutId;
    /**
     * -1 means no view model variable. The bindings skip setVariable on the main layout while it
     * stays -1.
     */
    public int viewModelVariableId = -1;
    /**
     * Left at -1, it is resolved by ScreenBase.resolveLayoutId from the header layout id and the
     * main variable id.
     */
    public int headerViewModelVariableId = -1;
    public Class viewModelClass;
    public Bundle arguments;
    public Bundle extras;
    public ResultListener resultListener;
    public boolean reload;
    /**
     * A raw, mutable list. refreshMode appends to it, and every screen built from this builder
     * keeps a reference to this same list.
     */
    public List refreshTypes = new ArrayList();
    public String title;
    public String screenName;
    public int index = -1;

    public ScreenListener listener;
    public ReAuthLevel reAuthLevel = ReAuthLevel.NEVER;

    public ScreenBuilder() {
    }

    public ScreenBuilder refreshMode(RefreshMode... refreshModes) {
        // Appends rather than replaces, so repeated calls accumulate modes and duplicates are
        // kept. A call with no arguments adds nothing.
        Collections.addAll(refreshTypes, refreshModes);
        return this;
    }

    public ScreenBuilder withExtras(Bundle extras) {
        this.extras = extras;
        return this;
    }

    public ScreenBuilder screenName(String screenName) {
        this.screenName = screenName;
        return this;
    }

    public ScreenBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * The class and its variable id are set together. The class is later requested from a
     * ViewModelProvider, and the id is used to set it on the layout.
     */
    public ScreenBuilder viewModel(Class clazz, int variableId) {
        viewModelClass = clazz;
        viewModelVariableId = variableId;
        return this;
    }

    public ScreenBuilder setReload(boolean reload) {
        this.reload = reload;
        return this;
    }

    public boolean isReload() {
        return reload;
    }

    /**
     * Every build variant calls this. When no refresh mode was chosen, it adds
     * REFRESH_MANUAL_ALLOWED, so a built screen always has at least one refresh type. A second
     * call adds no further default because the list is no longer empty.
     */
    public final void setListener(ScreenListener listener) {
        this.listener = listener;
        if (refreshTypes.isEmpty()) {
            refreshTypes.add(RefreshMode.REFRESH_MANUAL_ALLOWED);
        }
    }


    public ViewModelFragmentBinding buildFragment() {
        // The empty anonymous listener gives the screen only ScreenListener's default forwarding
        // and lifecycle-owner handling.
        setListener(new ScreenListener() {
        });
        // The binding copies the builder's values at this point. Setter calls made afterwards do
        // not reach it, except additions to the shared refreshTypes list.
        return new ViewModelFragmentBinding(this);
    }

    public ViewModelFragmentBinding buildFragment(ScreenListener listener) {
        setListener(listener);
        return new ViewModelFragmentBinding(this);
    }

    public ViewModelActivityBinding build() {
        setListener(new ScreenListener() {
        });
        return new ViewModelActivityBinding(this);
    }

    public ViewModelActivityBinding build(ScreenListener listener) {
        setListener(listener);
        return new ViewModelActivityBinding(this);
    }

    public int getViewModelVariableId() {
        return viewModelVariableId;
    }

    public int getHeaderViewModelVariableId() {
        return headerViewModelVariableId;
    }

    public int getHeaderLayoutId() {
        return headerLayoutId;
    }

    /**
     * Without arguments of their own, a screen built withExtras gets its extras as its arguments.
     */
    public Bundle getArguments() {
        return arguments != null ? arguments : extras;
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

    public int getLayoutId() {
        return layoutId;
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

    public Class getViewModelClass() {
        return viewModelClass;
    }

    /**
     * 0, the default, means no header layout.
     */
    public ScreenBuilder setHeaderLayoutId(int headerLayoutId) {
        this.headerLayoutId = headerLayoutId;
        return this;
    }

    public ScreenBuilder arguments(Bundle arguments) {
        this.arguments = arguments;
        return this;
    }

    public ScreenBuilder setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
        return this;
    }

    public ScreenBuilder setIndex(int index) {
        this.index = index;
        return this;
    }

    public ScreenBuilder setIndex(Enum index) {
        // Stores the constant's ordinal; for example, an enum's third constant gives index 2. A
        // null enum throws NullPointerException.
        return setIndex(index.ordinal());
    }

    public ScreenBuilder layout(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public ScreenBuilder setReAuthLevel(ReAuthLevel reAuthLevel) {
        this.reAuthLevel = reAuthLevel;
        return this;
    }
}
