/*
 * Base view model that connects LiveData sources to data-binding fields, lists and other LiveData,
 * and keeps a list of the forever-observers it registers so they can be undone. Every observer
 * added through bind(LiveData, Observer), directly or through the mapping and multi-source helpers
 * built on it, is recorded and removed again when the model is cleared or processInit runs. init
 * sets a flag so processInit runs once unless forced; onLoad goes through init, while
 * onSubscriptionChange calls processInit directly. Helpers for ApiResponse streams either stop
 * after the first finished response (bindOnce, fetchOnce) or forward into the shared refreshAction
 * (bindRefresh), and subclasses override the hooks for activity results, refresh and back
 * navigation.
 */
package quadalia.myo2.arch.view.viewmodel;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseReviser;
import quadalia.myo2.arch.util.BackNavigationBehavior;
import quadalia.myo2.arch.util.FunctionUtil;
import quadalia.myo2.arch.util.LiveDataUtil;

import java.util.LinkedList;
import java.util.List;

public abstract class ViewModelBase extends app.viewmodel.ViewModelBase {
    /**
     * Each entry pairs a LiveData with the observer passed to observeForever on it, so
     * clearObservers can remove exactly those registrations; observers added by bindOnce,
     * multiBindOnce or MediatorLiveData.addSource are not in it.
     */
    private final List<ObservableConfig> observers = new LinkedList<>();
    /**
     * Merges the sources given to bindRefresh into one stream, exposed by getRefreshAction.
     */
    private final MediatorLiveData<ApiResponse<String>> refreshAction = new MediatorLiveData<>();
    private final MutableLiveData<Boolean> keyboardVisible = LiveDataUtil.mutableLiveDataOf(false);

    /**
     * Set by the first init call, so later unforced init calls skip processInit;
     * onSubscriptionChange does not check it.
     */
    private boolean hasInitialised;
    private String trackScreenName;

    protected ViewModelBase() {
    }

    @CallSuper
    @Override
    protected void onCleared() {
        // Framework clean-up runs first, then every tracked forever-observer is detached so the
        // sources stop calling into this model's lambdas.
        super.onCleared();
        clearObservers();
    }

    /**
     * Screens built through ScreenBuilder load their view model with reloadWith; that first load
     * runs init with the screen's arguments.
     */
    @Override
    public void onLoad(Bundle state) {
        super.onLoad(state);
        // Runs processInit only if the model has not initialised yet, so a repeated onLoad does
        // not rebind.
        init(state);
    }

    @CallSuper
    protected void processInit(@Nullable Bundle arguments) {
        // Subclasses must call this before adding their own bindings: it removes everything bound
        // so far, so bindings made earlier in the override would be dropped, and without it a
        // second processInit would register duplicates.
        clearObservers();
    }

    @SuppressWarnings("unchecked")
    private void clearObservers() {
        // The raw cast is needed because removeObserver cannot take an Observer<?> for a
        // LiveData<?> with matching types; the unchecked call holds because each pair was stored
        // together by bind.
        for (ObservableConfig c : observers) {
            ((LiveData) c.liveData).removeObserver(c.observer);
        }
        // Emptying the list after removal keeps a later clear from trying to remove the same
        // observers again.
        observers.clear();
    }

    @Deprecated
    protected final <T, R> void bind(@NonNull LiveData<T> source, @NonNull ObservableField<R> destination, @NonNull Function<T, R> map) {
        // Goes through the tracked bind, so the field is updated on every emission, including the
        // current value at registration, until the observers are cleared.
        bind(source, value -> {
            destination.set(map.apply(value));
        });
    }

    /**
     * Null emissions are ignored. Loading responses are passed to the callback and keep the
     * observer attached; the first non-loading one detaches it and is then passed on, so the
     * callback sees it last. This observer is not tracked, so it stays registered past onCleared
     * until such a response arrives.
     */
    public final <T> void bindOnce(@NonNull final LiveData<ApiResponse<T>> source, @NonNull final Action<ApiResponse<T>> callback) {
        source.observeForever(new Observer<ApiResponse<T>>() {
            @Override
            public void onChanged(@Nullable ApiResponse<T> value) {
                if (value != null) {
                    if (!value.isLoading()) {
                        // Removing before calling back means a callback that triggers another
                        // emission on source does not re-enter this observer.
                        source.removeObserver(this);
                    }

                    callback.apply(value);
                }
            }
        });
    }

    @Deprecated
    protected final <T, U, R> void multiBind(@NonNull LiveData<T> source1, @NonNull LiveData<U> source2, @NonNull ObservableList<R> destination, @NonNull FunctionUtil.TwoParameterFunction<T, U, List<R>> map) {
        // Example: two sources combined by map into a List feed a LiveData whose list is copied
        // into destination through the identity map, clearing destination first on every change.
        bind(multiBind(source1, source2, map), destination, FunctionUtil.identity());
    }

    @SafeVarargs
    protected final void bindRefresh(@NonNull LiveData<ApiResponse<String>>... sources) {
        for (final LiveData<ApiResponse<String>> source : sources) {
            // Each source stays attached while its values are null or loading; the first finished
            // value detaches it and is still forwarded, so refreshAction ends on that value.
            // Sources are only observed while refreshAction has an active observer.
            refreshAction.addSource(source, value -> {
                if (value != null && !value.isLoading()) {
                    refreshAction.removeSource(source);
                }

                refreshAction.setValue(value);
            });
        }
    }

    /**
     * The three checks delegate to ApiResponseReviser; only the first two declare that null is
     * accepted.
     */
    public <T> boolean isCompleteSuccessResponse(@Nullable final ApiResponse<T> response) {
        return ApiResponseReviser.isSuccessWithData(response);
    }

    protected <T> boolean isErrorResponse(@Nullable final ApiResponse<T> response) {
        return ApiResponseReviser.isFailure(response);
    }

    public <T> boolean isSelfHandledErrorResponse(final ApiResponse<T> response) {
        return ApiResponseReviser.isSelfHandledFailure(response);
    }

    @SuppressWarnings("unchecked")
    protected final <A, B> void multiBindAction(@NonNull final LiveData<A> data0, @NonNull final LiveData<B> data1, @NonNull final Action2<A, B> handler) {
        // One shared observer ignores which source changed and reads both current values, either
        // of which may be null if that source was never set. Both registrations are tracked, and
        // each one calls the handler at once when its source already holds a value, so setup alone
        // may call it twice.
        final Observer observer = newValue -> handler.apply(data0.getValue(), data1.getValue());

        bind(data0, observer);
        bind(data1, observer);
    }

    @SuppressWarnings("unchecked")
    protected final <A, B, C> void multiBindAction(@NonNull final LiveData<A> data0,
                                                   @NonNull final LiveData<B> data1,
                                                   @NonNull final LiveData<C> data2,
                                                   @NonNull final Action3<A, B, C> handler) {
        // Same as the two-source form with a third value; with all three already set, registering
        // calls the handler three times, each time reading all current values.
        final Observer observer = newValue -> handler.apply(data0.getValue(), data1.getValue(), data2.getValue());

        bind(data0, observer);
        bind(data1, observer);
        bind(data2, observer);
    }

    /**
     * Calls the provided handler on every change of either source until it returns true.
     */
    protected final <A, B> void multiBindOnce(@NonNull final LiveData<A> data0, @NonNull final LiveData<B> data1, @NonNull FunctionUtil.TwoParameterFunction<A, B, Boolean> handler) {
        // The flag also stops later calls when data0 emits and completes during its own
        // observeForever, before data1 is registered. In that case data1 is not registered at all.
        final boolean[] isDone = new boolean[1];
        final Observer<Object> observer = new Observer<Object>() {
            @Override
            public synchronized void onChanged(@Nullable final Object noValue) {
                if (isDone[0]) {
                    return;
                }

                // A false result keeps both registrations, so the handler runs again on the next
                // change of either source, always reading both current values.
                if (handler.apply(data0.getValue(), data1.getValue())) {
                    data0.removeObserver(this);
                    data1.removeObserver(this);
                    isDone[0] = true;
                }
            }
        };
        data0.observeForever(observer);
        if (!isDone[0]) {
            data1.observeForever(observer);
        }
    }

    @Deprecated
    protected final void bind(@NonNull LiveData<Boolean> source, @NonNull ObservableBoolean destination) {
        // Identity map: true stays true, while false and null both become false in the field
        // through the ObservableBoolean bind below.
        bind(source, destination, FunctionUtil.identity());
    }

    protected final <T, R> void bind(@NonNull LiveData<T> source, @NonNull MutableLiveData<R> destination, @NonNull Function<T, R> map) {
        // Unlike the MediatorLiveData overload, this runs through a tracked forever-observer, so
        // destination is updated even when nothing observes it, and the link is removed on clear
        // or processInit.
        bind(source, value -> {
            destination.setValue(map.apply(value));
        });
    }

    @Deprecated
    protected final <T> void bind(@NonNull LiveData<T> source, @NonNull ObservableField<T> destination) {
        bind(source, destination, FunctionUtil.identity());
    }

    protected final <T, R> void bind(@NonNull LiveData<T> source, @NonNull MediatorLiveData<R> destination, @NonNull Function<T, R> map) {
        // Not tracked: the mapping runs only while destination has an active observer, and the
        // source link lasts as long as destination keeps it.
        destination.addSource(source, t -> destination.setValue(map.apply(t)));
    }

    @Deprecated
    protected final <T, U, R> void multiBind(@NonNull LiveData<T> source1, @NonNull LiveData<U> source2, @NonNull ObservableField<R> destination,
                                             @NonNull FunctionUtil.TwoParameterFunction<T, U, R> map) {
        // Combines both sources with map and copies each result into the field through the tracked
        // bind.
        bind(multiBind(source1, source2, map), destination);
    }

    @Deprecated
    protected final <T, U> void multiBind(@NonNull LiveData<T> source1, @NonNull LiveData<U> source2, @NonNull ObservableBoolean destination,
                                          @NonNull FunctionUtil.TwoParameterFunction<T, U, Boolean> map) {
        bind(multiBind(source1, source2, map), destination);
    }

    @Deprecated
    protected final <T, U, V> void multiBind(@NonNull LiveData<T> source1, @NonNull LiveData<U> source2, @NonNull LiveData<V> source3, @NonNull ObservableBoolean destination,
                                             @NonNull FunctionUtil.ThreeParameterFunction<T, U, V, Boolean> map) {
        bind(multiBind(source1, source2, source3, map), destination);
    }

    @Deprecated
    protected <T, U, V, W> void multiBind(@NonNull LiveData<T> source1, @NonNull LiveData<U> source2, @NonNull LiveData<V> source3, @NonNull ObservableList<W> destination,
                                          @NonNull FunctionUtil.ThreeParameterFunction<T, U, V, List<W>> map) {
        bind(multiBind(source1, source2, source3, map), destination, FunctionUtil.identity());
    }

    @Deprecated
    protected <A, B, C, D> void multiBind(@NonNull LiveData<A> source1, @NonNull LiveData<B> source2, @NonNull LiveData<C> source3, @NonNull LiveData<D> source4, @NonNull ObservableBoolean destination,
                                          @NonNull FunctionUtil.Function4<A, B, C, D, Boolean> map) {
        bind(multiBind(source1, source2, source3, source4, map), destination);
    }

    @Deprecated
    protected final <T, U, V, W> void multiBind(@NonNull LiveData<T> source1, @NonNull LiveData<U> source2, @NonNull LiveData<V> source3, @NonNull ObservableField<W> destination,
                                                @NonNull FunctionUtil.ThreeParameterFunction<T, U, V, W> map) {
        bind(multiBind(source1, source2, source3, map), destination);
    }

    @Deprecated
    protected final <A, B, C, D, R> void multiBind(@NonNull LiveData<A> source1, @NonNull LiveData<B> source2, @NonNull LiveData<C> source3, @NonNull LiveData<D> source4, @NonNull ObservableField<R> destination,
                                                   @NonNull FunctionUtil.Function4<A, B, C, D, R> map) {
        bind(multiBind(source1, source2, source3, source4, map), destination);
    }

    @Deprecated
    protected final <T> void bind(@NonNull LiveData<T> source, @NonNull ObservableInt destination, @NonNull Function<T, Integer> map) {
        bind(source, i -> {
            destination.set(map.apply(i));
        });
    }

    @Deprecated
    protected final <T> void bind(@NonNull LiveData<T> source, @NonNull ObservableBoolean destination, @NonNull Function<T, Boolean> map) {
        bind(source, value -> {
            // Boolean.TRUE.equals turns both false and a null map result into false, so a map
            // returning null leaves the field false.
            destination.set(Boolean.TRUE.equals(map.apply(value)));
        });
    }

    @Deprecated
    protected final <T, R> void bind(@NonNull LiveData<T> source, @NonNull ObservableList<R> destination, @NonNull Function<T, List<R>> map) {
        bind(source, list -> {
            // Every emission replaces the whole list; a null value leaves it empty without calling
            // map.
            destination.clear();

            if (list != null) {
                destination.addAll(map.apply(list));
            }
        });
    }

    @NonNull
    protected final <T, R> LiveData<R> bind(@NonNull LiveData<T> source, @NonNull Function<T, R> map) {
        // The returned LiveData applies map lazily and only while it is observed; nothing is added
        // to the tracked observers.
        return Transformations.map(source, map);
    }

    @NonNull
    public final <T, R> LiveData<R> switchMap(@NonNull LiveData<T> source, @NonNull Function<T, LiveData<R>> map) {
        // Each source change asks map for a new LiveData and switches to it, dropping the previous
        // one.
        return Transformations.switchMap(source, map);
    }

    @NonNull
    protected final <T> LiveData<ApiResponse<T>> fetchOnce(@NonNull final LiveData<ApiResponse<T>> source) {
        // Forwards pending states too (loading, not set yet, an empty cache), then detaches from
        // source after the first response that is not pending. Later emissions of source are ignored.
        final MediatorLiveData<ApiResponse<T>> destination = new MediatorLiveData<>();

        destination.addSource(source, (ApiResponse<T> response) -> {
            destination.setValue(response);

            if (!response.isPending()) {
                destination.removeSource(source);
            }
        });

        return destination;
    }

    @NonNull
    public final <T, U, R> LiveData<R> multiBind(@NonNull LiveData<T> source1, @NonNull LiveData<U> source2, @NonNull FunctionUtil.TwoParameterFunction<T, U, R> map) {
        return FunctionUtil.multiBind(source1, source2, map);
    }

    @NonNull
    public final <T, U, V, R> LiveData<R> multiBind(@NonNull LiveData<T> source1, @NonNull LiveData<U> source2, @NonNull LiveData<V> source3,
                                                    @NonNull FunctionUtil.ThreeParameterFunction<T, U, V, R> map) {
        return FunctionUtil.multiBind(source1, source2, source3, map);
    }

    @NonNull
    public final <T, U, V, W, R> LiveData<R> multiBind(@NonNull LiveData<T> source1, @NonNull LiveData<U> source2, @NonNull LiveData<V> source3, @NonNull LiveData<W> source4,
                                                       @NonNull FunctionUtil.Function4<T, U, V, W, R> map) {
        return FunctionUtil.multiBind(source1, source2, source3, source4, map);
    }

    @NonNull
    public final <T, U, V, W, X, R> LiveData<R> multiBind(@NonNull LiveData<T> source1, @NonNull LiveData<U> source2, @NonNull LiveData<V> source3, @NonNull LiveData<W> source4, @NonNull LiveData<X> source5,
                                                          @NonNull FunctionUtil.Function5<T, U, V, W, X, R> map) {
        return FunctionUtil.multiBind(source1, source2, source3, source4, source5, map);
    }

    @NonNull
    public final <T, U, V, W, X, Y, R> LiveData<R> multiBind(@NonNull LiveData<T> source1, @NonNull LiveData<U> source2, @NonNull LiveData<V> source3, @NonNull LiveData<W> source4, @NonNull LiveData<X> source5,
                                                             @NonNull LiveData<Y> source6, @NonNull FunctionUtil.Function6<T, U, V, W, X, Y, R> map) {
        return FunctionUtil.multiBind(source1, source2, source3, source4, source5, source6, map);
    }

    @Deprecated
    protected final <T, R> void bind(@NonNull final ObservableField<T> source, @NonNull final MutableLiveData<R> destination, @NonNull final Function<T, R> map) {
        // The destination gets no value until the field first changes; every property change
        // recomputes from source.get() rather than from the callback arguments.
        source.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(@Nullable Observable sender, int propId) {
                destination.setValue(map.apply(source.get()));
            }
        });
    }

    @Deprecated
    protected final <T> void bind(@NonNull final ObservableBoolean source, @NonNull final MutableLiveData<T> destination, @NonNull final Function<Boolean, T> map) {
        // Same as the ObservableField form: nothing is copied at registration, only on each
        // change.
        source.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(@Nullable Observable sender, int propId) {
                destination.setValue(map.apply(source.get()));
            }
        });
    }

    /**
     * Observes {@code data} forever; the observer is removed again in {@link #onCleared()} and {@link #processInit(Bundle)}.
     */
    public final <T> void bind(@NonNull final LiveData<T> data, @NonNull final Observer<T> observer) {
        // observeForever delivers the current value at once when data already holds one, then
        // every later change, whether or not any view is active.
        data.observeForever(observer);

        // Recording the pair is what lets onCleared and processInit undo this registration.
        observers.add(new ObservableConfig(data, observer));
    }

    @Deprecated
    @NonNull
    protected final <T> LiveData<T> bind(@NonNull ObservableField<T> observable) {
        return bind(observable, FunctionUtil.identity());
    }

    @Deprecated
    @NonNull
    protected final <T, R> LiveData<R> bind(@NonNull final ObservableField<T> observable, @NonNull final Function<T, R> map) {
        final MutableLiveData<R> destination = new MutableLiveData<>();

        observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                destination.setValue(map.apply(observable.get()));
            }
        });
        // Seeds the destination with the current mapped value, so readers see a value before the
        // field first changes, unlike the ObservableField-to-MutableLiveData overload.
        destination.setValue(map.apply(observable.get()));

        return destination;
    }

    @Deprecated
    @NonNull
    protected final LiveData<Boolean> bind(@NonNull ObservableBoolean observable) {
        return bind(observable, FunctionUtil.identity());
    }

    @Deprecated
    @NonNull
    protected final <T> LiveData<T> bind(@NonNull final ObservableBoolean source, @NonNull final Function<Boolean, T> map) {
        final MutableLiveData<T> destination = new MutableLiveData<>();

        source.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                destination.setValue(map.apply(source.get()));
            }
        });
        // Same seeding as the ObservableField form, using the boolean from source.get().
        destination.setValue(map.apply(source.get()));

        return destination;
    }

    @Deprecated
    @NonNull
    protected final <I, O> LiveData<O> bind(@NonNull final ObservableList<I> source, @NonNull final Function<List<I>, O> map) {
        final MutableLiveData<O> destination = new MutableLiveData<>();

        // All five list callbacks recompute map over the whole source list, whatever range
        // changed; unlike the field forms, destination is not seeded and stays unset until the
        // first list change.
        source.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<I>>() {
            @Override
            public void onChanged(ObservableList<I> iObservableList) {
                destination.setValue(map.apply(source));
            }

            @Override
            public void onItemRangeChanged(ObservableList<I> iObservableList, int i, int i1) {
                destination.setValue(map.apply(source));
            }

            @Override
            public void onItemRangeInserted(ObservableList<I> iObservableList, int i, int i1) {
                destination.setValue(map.apply(source));
            }

            @Override
            public void onItemRangeMoved(ObservableList<I> iObservableList, int i, int i1, int i2) {
                destination.setValue(map.apply(source));
            }

            @Override
            public void onItemRangeRemoved(ObservableList<I> iObservableList, int i, int i1) {
                destination.setValue(map.apply(source));
            }
        });

        return destination;
    }

    public final void init() {
        init(false, null);
    }

    public final void init(boolean force) {
        init(force, null);
    }

    public final void init(@Nullable Bundle arguments) {
        init(false, arguments);
    }

    public final void init(boolean force, @Nullable Bundle arguments) {
        // Example: init() twice runs processInit once; init(true) runs it again, and processInit
        // first clears the previous bindings.
        if (!hasInitialised || force) {
            hasInitialised = true;

            processInit(arguments);
        }
    }

    /**
     * Forwards an activity result to {@link #onActivityResult(Bundle, int, int, Intent)}.
     */
    public final void notifyActivityResult(@Nullable Bundle arguments, int requestCode, int resultCode, @Nullable Intent data) {
        // Arguments pass through unchanged; the default onActivityResult does nothing with them.
        onActivityResult(arguments, requestCode, resultCode, data);
    }

    protected void onActivityResult(@Nullable Bundle arguments, int requestCode, int resultCode, @Nullable Intent data) {
        // Optional.
    }

    @NonNull
    public MediatorLiveData<ApiResponse<String>> getRefreshAction() {
        return refreshAction;
    }

    /**
     * Hook for subclasses to reload their data.
     */
    public void refresh(boolean forceRefresh) {
        //Optional
    }

    /**
     * Notifies the view-model of a subscription change.
     */
    public final void notifySubscriptionChange(@Nullable Bundle arguments) {
        onSubscriptionChange(arguments);
    }

    protected void onSubscriptionChange(@Nullable Bundle arguments) {
        // Skips the hasInitialised check, so every subscription change clears all tracked bindings
        // and reinitialises with the new arguments.
        processInit(arguments);
    }

    /**
     * determines the behaviour of back navigation.
     */
    @NonNull
    public BackNavigationBehavior onBackPressed(boolean hasDirtyInputs) {
        // Returns the dialog behaviour whether or not inputs are dirty; subclasses override to
        // vary it.
        return BackNavigationBehavior.DISPLAY_DIALOG;
    }

    public String getTrackScreenName() {
        // Null until setTrackScreenName is called.
        return trackScreenName;
    }

    public void setTrackScreenName(String trackScreenName) {
        this.trackScreenName = trackScreenName;
    }

    @NonNull
    public MutableLiveData<Boolean> getKeyboardVisible() {
        return keyboardVisible;
    }

    /**
     * Holds a LiveData and its observer as wildcards so one list can keep registrations of any
     * value type.
     */
    private static final class ObservableConfig {
        @NonNull
        private final LiveData<?> liveData;

        @NonNull
        private final Observer<?> observer;

        ObservableConfig(@NonNull final LiveData<?> liveData, @NonNull final Observer<?> observer) {
            this.liveData = liveData;
            this.observer = observer;
        }
    }
}
