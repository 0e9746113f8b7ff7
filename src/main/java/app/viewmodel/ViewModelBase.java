/*
 * Base for Android ViewModels that wires LiveData, MediatorLiveData and data-binding fields
 * together. Observers registered through observeAndTrack, and the bind and observe helpers built
 * on it, are recorded in subscriptions, and disposeSubscriptions detaches them all; the default
 * onLoad and onCleared both call it. load runs onLoad only on the first call or when forced, while
 * restoreState goes through onRestoreState straight to onLoad. API responses from addSources
 * funnel into responseData, and each source is dropped once it delivers a non-pending response.
 * observeUntilTrue, observeOnce, mergeInto and the field-callback helpers are not tracked.
 */
package app.viewmodel;

import androidx.arch.core.util.Function;

import app.base.nav.LiveDataMediators;
import app.base.nav.LiveDataUtils;
import app.base.nav.NavResult;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseReviser;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ViewModelBase extends ViewModel {
	// Merges ApiResponse values from every source given to addSources; observers see pending and
	// final responses alike.
	public final MediatorLiveData responseData = new MediatorLiveData();
	// Starts as false, set in the instance initializer.
	public final MutableLiveData loadingState;
	// Holds one ObserverSubscription per observeAndTrack call; disposeSubscriptions empties it.
	public final List subscriptions;
	// Set by the first load, after which non-forced loads do nothing.
	public boolean initialized;
	public String title;
	public String screenName;

	// Pairs a source with its observer so removeObserver can be called on the right source later.
	public static final class ObserverSubscription {
		public final LiveData source;
		public final Observer observer;

		public ObserverSubscription(final LiveData source, final Observer observer) {
			this.source = source;
			this.observer = observer;
		}

		public static LiveData getSource(final ObserverSubscription subscription) {
			return subscription.source;
		}

		public static Observer getObserver(final ObserverSubscription subscription) {
			return subscription.observer;
		}
	}

	{
		// The initializer runs before any constructor body, so both fields are ready for every
		// subclass constructor.
		subscriptions = new LinkedList();
		loadingState = LiveDataUtils.createMutableLiveData(false);
	}


	public ViewModelBase() {

	}

	// These static helpers are the bodies of the tracked lambdas; LiveData.setValue must run on
	// the main thread.
	public static void updateLiveData(final MutableLiveData source,
			final Function mapper, final Object value) {
		source.setValue(mapper.apply(value));
	}

	public static void updateBoolean(final ObservableBoolean field,
			final Function mapper, final Object value) {
		// Boolean.TRUE.equals turns a null or non-Boolean mapped value into false.
		field.set(Boolean.TRUE.equals(mapper.apply(value)));
	}

	// The value that triggered the call is ignored; both sources' current values are read, and
	// either may be null if it has not emitted yet.
	public static void applyToPair(final BiCallback callback,
			final LiveData firstSource, final LiveData secondSource, final Object value) {
		callback.apply(firstSource.getValue(), secondSource.getValue());
	}

	public static void applyToTriple(final TriCallback callback,
			final LiveData firstSource, final LiveData secondSource, final LiveData thirdSource,
			final Object value) {
		callback.accept(firstSource.getValue(), secondSource.getValue(), thirdSource.getValue());
	}

	public static void updateObservableField(final ObservableField field,
			final Function mapper, final Object value) {
		field.set(mapper.apply(value));
	}

	public static void updateMediator(final MediatorLiveData root,
			final Function mapper, final Object newValue) {
		root.setValue(mapper.apply(newValue));
	}

	// A pending response keeps its source attached so later updates still arrive; a non-pending
	// one detaches it, yet it is still forwarded so observers get the final result. A null
	// response keeps the source and is forwarded as null.
	public final void handleResponse(final LiveData source,
			final ApiResponse response) {
		if (response != null && !response.isPending()) {
			this.responseData.removeSource(source);
		}

		this.responseData.setValue(response);
	}

	// The combine methods only delegate to LiveDataMediators; the generic forms add type
	// parameters over the raw ones.
	public final LiveData combineTwo(final LiveData sourceA,
			final LiveData sourceB, final LiveDataMediators.TwoSourceFunction function) {
		return LiveDataMediators.combineTwo(sourceA, sourceB, function);
	}

	public final LiveData combineThree(final LiveData sourceA,
			final LiveData sourceB, final LiveData sourceC, final LiveDataMediators.ThreeSourceFunction function) {
		return LiveDataMediators.combineThree(sourceA, sourceB, sourceC, function);
	}

	public final <A, B, R> LiveData<R> combine2(final LiveData<A> sourceA,
			final LiveData<B> sourceB, final LiveDataMediators.TwoSourceFunction<A, B, R> function) {
		return this.combineTwo(sourceA, sourceB, function);
	}

	public final <A, B, C, R> LiveData<R> combine3(final LiveData<A> sourceA, final LiveData<B> sourceB,
			final LiveData<C> sourceC, final LiveDataMediators.ThreeSourceFunction<A, B, C, R> function) {
		return this.combineThree(sourceA, sourceB, sourceC, function);
	}

	public final LiveData combineFour(final LiveData sourceA,
			final LiveData sourceB, final LiveData sourceC, final LiveData sourceD, final LiveDataMediators.FourSourceFunction function) {
		return LiveDataMediators.combineFour(sourceA, sourceB, sourceC, sourceD, function);
	}

	public final <A, B, C, D, R> LiveData<R> combine4(final LiveData<A> sourceA, final LiveData<B> sourceB,
			final LiveData<C> sourceC, final LiveData<D> sourceD, final LiveDataMediators.FourSourceFunction<A, B, C, D, R> function) {
		return this.combineFour(sourceA, sourceB, sourceC, sourceD, function);
	}

	public final LiveData combineSix(final LiveData sourceA,
			final LiveData sourceB, final LiveData sourceC, final LiveData sourceD, final LiveData sourceE,
			final LiveData sourceF, final LiveDataMediators.SixSourceFunction function) {
		return LiveDataMediators.combineSix(sourceA, sourceB, sourceC, sourceD, sourceE, sourceF, function);
	}

	// Combines the two sources and pushes each combined result into target through a tracked
	// observer.
	public final void betaNavigate(final LiveData sourceA,
			final LiveData sourceB, final ObservableBoolean target, final LiveDataMediators.TwoSourceFunction function) {
		this.bindBoolean(this.combineTwo(sourceA, sourceB, function), target);
	}

	public final <A, B> void bindCombined(final LiveData<A> sourceA,
			final LiveData<B> sourceB, final ObservableField target, final LiveDataMediators.TwoSourceFunction<A, B, ?> function) {
		this.bindObservable(this.combineTwo(sourceA, sourceB, function), target);
	}

	public final void bindCombined3(final LiveData sourceA,
			final LiveData sourceB, final LiveData sourceC, final ObservableField target, final LiveDataMediators.ThreeSourceFunction function) {
		this.bindObservable(this.combineThree(sourceA, sourceB, sourceC, function), target);
	}

	// One observer watches both sources, so a change in either calls back with both current
	// values. observeForever delivers a source's existing value at once, so the callback can run
	// during these registrations.
	public final void observeAll2(final LiveData first,
			final LiveData second, final BiCallback callback) {
		Observer observer = value -> applyToPair(callback, first, second, value);
		this.observeAndTrack(first, observer);
		this.observeAndTrack(second, observer);
	}

	public final void observeAll3(final LiveData first,
			final LiveData second, final LiveData third, final TriCallback callback) {
		Observer observer = value -> applyToTriple(callback, first, second, third, value);
		this.observeAndTrack(first, observer);
		this.observeAndTrack(second, observer);
		this.observeAndTrack(third, observer);
	}

	// Not tracked, so disposeSubscriptions leaves it attached; only a true result from function
	// removes it from both sources.
	public final void observeUntilTrue(final LiveData first,
			final LiveData second, final LiveDataMediators.TwoSourceFunction function) {
		final boolean[] done = new boolean[1];
		final Observer observer = new Observer() {
			@Override
			public synchronized void onChanged(Object value) {
				// done keeps it inert if it fires again after completion. When first already
				// yields true during its own registration, second is not registered at all.
				if (!done[0] && (Boolean) function.apply(first.getValue(), second.getValue())) {
					first.removeObserver(this);
					second.removeObserver(this);
					done[0] = true;
				}

			}
		};
		first.observeForever(observer);
		if (!done[0]) {
			second.observeForever(observer);
		}
	}

	// Forwards to the overridable onActivityResult hook, which does nothing by default.
	public final void dispatchActivityResult(final Bundle state,
			final int requestCode, final int resultCode, final Intent data) {
		this.onActivityResult(state, requestCode, resultCode, data);
	}

	public final void restoreState(final Bundle state) {
		this.onRestoreState(state);
	}

	protected void onActivityResult(final Bundle state, final int requestCode,
			final int resultCode, final Intent data) {
	}

	// Returns DISPLAY_DIALOG whatever the flag; subclasses override to vary it.
	public NavResult getDialogMode(final boolean flag) {
		return NavResult.DISPLAY_DIALOG;
	}

	public void onVisibilityChanged(final boolean visible) {
	}

	// Calls onLoad directly, so a restore reloads even when already initialized and does not set
	// initialized.
	public void onRestoreState(final Bundle state) {
		this.onLoad(state);
	}

	// Detaching tracked observers first means a subclass that calls this before binding again does
	// not keep the previous load's observers.
	public void onLoad(final Bundle state) {
		this.disposeSubscriptions();
	}

	public void setTitle(final String title) {
		this.title = title;
	}

	// Each source value is mapped to an inner LiveData, and the previous inner one is detached
	// before the new one is attached, so only the latest forwards into the result; e.g. id 1 maps
	// to A, then id 2 removes A and adds B. A null mapping leaves no inner source until the next
	// value. Like any MediatorLiveData, the result only listens while it has an active observer.
	public <T, R> LiveData<R> switchMap(final LiveData<T> source,
			final Function<T, LiveData<R>> mapper) {
		final MediatorLiveData result = new MediatorLiveData();
		final Observer forwarder = new Observer() {
			public void onChanged(Object value) {
				result.setValue(value);
			}
		};
		final MediatorLiveData target = result;
		result.addSource(source, new Observer() {
			public LiveData mediator = null;

			public void onChanged(Object value) {
				if (this.mediator != null) {
					target.removeSource(this.mediator);
				}

				this.mediator = (LiveData) mapper.apply((T) value);
				if (this.mediator != null) {
					target.addSource(this.mediator, forwarder);
				}

			}
		});
		return result;
	}

	// Mirrors the boolean field into LiveData with the identity mapper.
	public final LiveData liveDataOf(final ObservableBoolean field) {
		return this.observeField(field, LiveDataMediators.getIdentity());
	}

	// load(false) twice runs onLoad once; load(true) runs it every time.
	public final void load(final boolean force, final Bundle state) {
		if (!this.initialized || force) {
			this.initialized = true;
			this.onLoad(state);
		}

	}

	// The initial setValue gives the result a value before any change; the property callback is
	// never removed.
	public final LiveData observeField(final ObservableBoolean field,
			final Function mapper) {
		final MutableLiveData result = new MutableLiveData();
		field.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
			@Override
			public void onPropertyChanged(Observable sender, int propertyId) {
				result.setValue(
					mapper.apply(field.get()));
			}
		});
		result.setValue(mapper.apply(field.get()));
		return result;
	}

	// Emits the mapped value for each source value, but only while the result has an active
	// observer.
	public final <X, Y> LiveData<Y> mapLiveData(final LiveData<X> source,
			final Function<X, Y> mapper) {
		final MediatorLiveData result = new MediatorLiveData();
		result.addSource(source, new Observer() {
			public void onChanged(Object value) {
				Object mapped = mapper.apply((X) value);
				result.setValue(mapped);
			}
		});
		return result;
	}

	// Nothing is pushed until the field first changes, and the callback is not tracked, so
	// disposeSubscriptions does not remove it.
	public final void bindBooleanField(final ObservableBoolean field,
			final MutableLiveData target, final Function mapper) {
		field.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
			@Override
			public void onPropertyChanged(Observable sender, int propertyId) {
				target.setValue(
					mapper.apply(field.get()));
			}
		});
	}

	// Same as bindBooleanField for an ObservableField: no initial push and an untracked callback.
	public final void bindObservableField(final ObservableField field,
			final MutableLiveData target, final Function mapper) {
		field.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
			@Override
			public void onPropertyChanged(Observable sender, int propertyId) {
				target.setValue(
					mapper.apply(field.get()));
			}
		});
	}

	public final void bindBoolean(final LiveData source,
			final ObservableBoolean target) {
		this.bindBooleanMapped(source, target, LiveDataMediators.getIdentity());
	}

	// Tracked, so the next load or onCleared detaches it.
	public final void bindBooleanMapped(final LiveData source,
			final ObservableBoolean target, final Function mapper) {
		this.observeAndTrack(source, value -> updateBoolean(target, mapper, value));
	}

	public final void bindObservable(final LiveData source,
			final ObservableField target) {
		this.bindObservableMapped(source, target, LiveDataMediators.getIdentity());
	}

	public final <X> void bindObservableMapped(final LiveData<X> source,
			final ObservableField target, final Function<X, ?> mapper) {
		this.observeAndTrack(source, value -> updateObservableField(target, mapper, value));
	}

	// Not tracked; the source stays attached to root until it is removed there, or until a later
	// load merges it again (its earlier link is dropped first).
	public final void mergeInto(final LiveData source,
			final MediatorLiveData root, final Function mapper) {
		// Removing first lets the source be added again with a new observer, which
		// MediatorLiveData rejects while the old link remains.
		root.removeSource(source);
		root.addSource(source, value -> updateMediator(root, mapper, value));
	}

	public final <X> void bindToLiveData(final LiveData<X> source,
			final MutableLiveData target, final Function<? super X, ?> mapper) {
		this.observeAndTrack(source, value -> updateLiveData(target, mapper, value));
	}

	// observeForever ignores lifecycles, so the recorded entry is the only way
	// disposeSubscriptions can detach it; one observer on two sources makes two entries.
	public final <T> void observeAndTrack(final LiveData<? extends T> observed,
			final Observer<T> observer) {
		observed.observeForever(observer);
		this.subscriptions.add(new ObserverSubscription(observed, observer));
	}

	public final void observeData(final LiveData source,
			final Observer<ApiResponse> observer) {
		this.observeAndTrack(source, observer);
	}

	// Observes the response until it is no longer pending.
	public final <T extends ApiResponse> void observeOnce(final LiveData source,
			final ResponseCallback<T> callback) {
		// Not tracked. Null values are skipped without ending observation; the callback gets every
		// pending response and the first non-pending one, and the observer is removed before that
		// last callback runs.
		source.observeForever(new Observer() {
			public void onChanged(Object value) {
				if (value != null) {
					this.handle((ApiResponse) value);
				}

			}

			private void handle(final ApiResponse response) {
				if (!response.isPending()) {
					source.removeObserver(this);
				}

				callback.apply((T) response);
			}
		});
	}

	// Each source reports through handleResponse. A source still attached from an earlier call
	// must not be passed again, since MediatorLiveData rejects the same source with a different
	// observer.
	@SuppressWarnings("null")
	public final void addSources(final LiveData... sources) {
		LiveData[] sourceArray = sources;
		int length = sources.length;

		for (int index = 0; index < length; ++index) {
			final LiveData source = sourceArray[index];
			this.responseData.addSource(source, (Observer<ApiResponse>) (response) -> {
				this.handleResponse(source,
					response);
			});
		}

	}

	// Tracked observers hold onto this object through observeForever, so they are detached when
	// the ViewModel is cleared.
	@Override
	protected void onCleared() {
		super.onCleared();
		this.disposeSubscriptions();
	}

	// iterator.remove empties the list while each observer is detached; an empty list does
	// nothing.
	public final void disposeSubscriptions() {
		Iterator iterator = this.subscriptions.iterator();

		while (iterator.hasNext()) {
			ObserverSubscription subscription = (ObserverSubscription) iterator.next();
			ObserverSubscription.getSource(subscription)
					.removeObserver(ObserverSubscription.getObserver(subscription));
			iterator.remove();
		}

	}

	public MutableLiveData getLoadingState() {
		return this.loadingState;
	}

	public String getScreenTitle() {
		return this.title;
	}

	public String getScreenName() {
		return this.screenName;
	}

	public void setScreenName(final String screenName) {
		this.screenName = screenName;
	}

	// Hook for subclasses to reload their data.
	public void refresh(final boolean force) {
	}

	// Non-forced, so after the first load it does nothing.
	public final void reload() {
		this.load(false, (Bundle) null);
	}

	// The state only reaches onLoad when the view model has not been loaded yet.
	public final void reloadWith(final Bundle initialState) {
		this.load(false, initialState);
	}

	public MediatorLiveData getResponse() {
		return this.responseData;
	}

	public final void loadForced(final boolean force) {
		this.load(force, (Bundle) null);
	}

	// These three checks delegate to ApiResponseReviser and can be overridden per view model.
	public boolean isResponseValid(final ApiResponse response) {
		return ApiResponseReviser.isSuccessWithData(response);
	}

	public boolean isResponseError(final ApiResponse response) {
		return ApiResponseReviser.isFailure(response);
	}

	public boolean isResponseEmpty(final ApiResponse response) {
		return ApiResponseReviser.isSelfHandledFailure(response);
	}
}
