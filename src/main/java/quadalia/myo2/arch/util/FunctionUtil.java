/*
 * Derives LiveData from other LiveData. bind maps one source, the multiBind overloads combine two
 * to six sources, and switchMap delegates to Transformations. Each multiBind registers every
 * source on one MediatorLiveData. Whenever any source emits, the function is recomputed from the
 * current values of all sources, so a source that has not emitted yet contributes null. The nested
 * interfaces define those combining functions and mark every parameter nullable for that reason.
 * As with any MediatorLiveData, sources are observed only while the result has an active observer.
 */
package quadalia.myo2.arch.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

public class FunctionUtil {

	/**
	 * A single lambda is shared for every type. The unchecked cast in identity() holds for any T
	 * because the lambda returns its argument unchanged.
	 */
	private static final Function<?, ?> IDENTITY = o -> o;

	private FunctionUtil() {
	}

	@NonNull
	public static <T, R> LiveData<R> bind(@NonNull LiveData<T> l, @NonNull Function<T, R> f) {
		// f sees l.getValue(), which is the value just dispatched. f runs only while the returned
		// LiveData is being observed.
		final MediatorLiveData<R> result = new MediatorLiveData<>();
		result.addSource(l, x -> {
			result.setValue(f.apply(l.getValue()));
		});
		return result;
	}

	@SuppressWarnings("unchecked")
	public static <T> Function<T, T> identity() {
		return (Function<T, T>) IDENTITY;
	}

	/**
	 * Example: lt emits 3 while lu has never been set, so f gets (3, null); lu then emits "a", so
	 * f gets (3, "a"). If both already hold values when the result becomes active, f runs twice,
	 * once per source. Passing the same LiveData as both arguments makes the second addSource
	 * throw IllegalArgumentException, because each call registers a different lambda.
	 */
	@NonNull
	public static <T, U, R> LiveData<R> multiBind(@NonNull LiveData<T> lt, @NonNull LiveData<U> lu, @NonNull TwoParameterFunction<T, U, R> f) {
		final MediatorLiveData<R> result = new MediatorLiveData<>();
		result.addSource(lt, x -> {
			result.setValue(f.apply(lt.getValue(), lu.getValue()));
		});
		result.addSource(lu, x -> {
			result.setValue(f.apply(lt.getValue(), lu.getValue()));
		});
		return result;
	}

	/**
	 * The result follows only the LiveData that f returns for the latest input; the one returned
	 * for an earlier input stops being observed.
	 */
	@NonNull
	public static <T, R> LiveData<R> switchMap(@NonNull LiveData<T> l, @NonNull Function<T, LiveData<R>> f) {
		return Transformations.switchMap(l, f);
	}

	public interface Function0< R> {
		R apply();
	}

	/**
	 * Used by the two-source multiBind and by BackNavigationService.foldLeft, where the
	 * accumulator may start as null.
	 */
	public interface TwoParameterFunction<T, U, R> {
		R apply(@Nullable T p1, @Nullable U p2);
	}

	
	public interface OneParameterFunction< A, R> {
		R apply(@Nullable A p);
	}

	/**
	 * Same scheme with three sources; if lv never emits, f always receives null as its third
	 * argument.
	 */
	@NonNull
	public static <T, U, V, W> LiveData<W> multiBind(LiveData<T> lt,
			LiveData<U> lu,
			LiveData<V> lv,
			ThreeParameterFunction<T, U, V, W> f) {
		final MediatorLiveData<W> result = new MediatorLiveData<>();
		result.addSource(lt, x ->
			result.setValue(f.apply(lt.getValue(), lu.getValue(), lv.getValue()))
		);
		result.addSource(lu, x ->
			result.setValue(f.apply(lt.getValue(), lu.getValue(), lv.getValue()))
		);
		result.addSource(lv, x ->
			result.setValue(f.apply(lt.getValue(), lu.getValue(), lv.getValue()))
		);
		return result;
	}

	public interface ThreeParameterFunction<T, U, V, R> {
		R apply(@Nullable T p1, @Nullable U p2, @Nullable V p3);
	}

	/**
	 * Each of the four sources triggers one recomputation per emission, always with all four
	 * current values, not just the one that changed.
	 */
	@NonNull
	public static <A, B, C, D, R> LiveData<R> multiBind(LiveData<A> la,
			LiveData<B> lb,
			LiveData<C> lc,
			LiveData<D> ld,
			Function4<A, B, C, D, R> f) {
		final MediatorLiveData<R> result = new MediatorLiveData<>();
		result.addSource(la, x ->
				result.setValue(f.apply(la.getValue(), lb.getValue(), lc.getValue(), ld.getValue()))
		);
		result.addSource(lb, x ->
				result.setValue(f.apply(la.getValue(), lb.getValue(), lc.getValue(), ld.getValue()))
		);
		result.addSource(lc, x ->
				result.setValue(f.apply(la.getValue(), lb.getValue(), lc.getValue(), ld.getValue()))
		);
		result.addSource(ld, x ->
				result.setValue(f.apply(la.getValue(), lb.getValue(), lc.getValue(), ld.getValue()))
		);
		return result;
	}

	public interface Function4<A, B, C, D, R> {
		R apply(@Nullable A p1, @Nullable B p2, @Nullable C p3, @Nullable D p4);
	}

	/**
	 * Five sources can produce up to five consecutive calls of f when the result becomes active,
	 * one per source that already holds a value.
	 */
	@NonNull
	public static <A, B, C, D, E, R> LiveData<R> multiBind(LiveData<A> la,
			LiveData<B> lb,
			LiveData<C> lc,
			LiveData<D> ld,
			LiveData<E> le,
			Function5<A, B, C, D, E, R> f) {
		final MediatorLiveData<R> result = new MediatorLiveData<>();
		result.addSource(la, x ->
				result.setValue(f.apply(la.getValue(), lb.getValue(), lc.getValue(), ld.getValue(), le.getValue()))
		);
		result.addSource(lb, x ->
				result.setValue(f.apply(la.getValue(), lb.getValue(), lc.getValue(), ld.getValue(), le.getValue()))
		);
		result.addSource(lc, x ->
				result.setValue(f.apply(la.getValue(), lb.getValue(), lc.getValue(), ld.getValue(), le.getValue()))
		);
		result.addSource(ld, x ->
				result.setValue(f.apply(la.getValue(), lb.getValue(), lc.getValue(), ld.getValue(), le.getValue()))
		);
		result.addSource(le, x ->
				result.setValue(f.apply(la.getValue(), lb.getValue(), lc.getValue(), ld.getValue(), le.getValue()))
		);
		return result;
	}

	public interface Function5<A, B, C, D, E, R> {
		R apply(@Nullable A p1, @Nullable B p2, @Nullable C p3, @Nullable D p4, @Nullable E p5);
	}

	/**
	 * The six-source form follows the same pattern. Callers must accept that f sees a partly
	 * filled set of values until every source has emitted.
	 */
	@NonNull
	public static <A, B, C, D, E, F, R> LiveData<R> multiBind(LiveData<A> la,
			LiveData<B> lb,
			LiveData<C> lc,
			LiveData<D> ld,
			LiveData<E> le,
			LiveData<F> lf,
			Function6<A, B, C, D, E, F, R> f) {
		final MediatorLiveData<R> result = new MediatorLiveData<>();
		result.addSource(la, x ->
				result.setValue(f.apply(la.getValue(), lb.getValue(), lc.getValue(), ld.getValue(), le.getValue(), lf.getValue()))
		);
		result.addSource(lb, x ->
				result.setValue(f.apply(la.getValue(), lb.getValue(), lc.getValue(), ld.getValue(), le.getValue(), lf.getValue()))
		);
		result.addSource(lc, x ->
				result.setValue(f.apply(la.getValue(), lb.getValue(), lc.getValue(), ld.getValue(), le.getValue(), lf.getValue()))
		);
		result.addSource(ld, x ->
				result.setValue(f.apply(la.getValue(), lb.getValue(), lc.getValue(), ld.getValue(), le.getValue(), lf.getValue()))
		);
		result.addSource(le, x ->
				result.setValue(f.apply(la.getValue(), lb.getValue(), lc.getValue(), ld.getValue(), le.getValue(), lf.getValue()))
		);
		result.addSource(lf, x ->
				result.setValue(f.apply(la.getValue(), lb.getValue(), lc.getValue(), ld.getValue(), le.getValue(), lf.getValue()))
		);
		return result;
	}

	public interface Function6<A, B, C, D, E, F, R> {
		R apply(@Nullable A p1, @Nullable B p2, @Nullable C p3, @Nullable D p4, @Nullable E p5, @Nullable F p6);
	}

}
