/*
 * Injectable front for the static FunctionUtil.bind and multiBind helpers. Each method hands its
 * one to six LiveData sources, in parameter order, and a function of matching arity to
 * FunctionUtil, then returns FunctionUtil's LiveData unchanged. Nothing is checked, cached or
 * shared here. The @Inject constructor takes no arguments, so an injector can build this class
 * without any other bindings.
 */
package quadalia.myo2.arch.util;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import javax.inject.Inject;

public class Transformer {
    @Inject
    public Transformer() {}

    /**
     * Single-source form. The function's input and result types follow the source's type and the
     * returned LiveData's type.
     */
    public <T, R> LiveData<R> bind(@NonNull LiveData<T> source, @NonNull Function<T, R> function) {
        return FunctionUtil.bind(source, function);
    }

    /**
     * The multiBind overloads differ only in how many sources they take. The overload is chosen by
     * the function type, from TwoParameterFunction up to Function6.
     */
    public <T, U, R> LiveData<R> multiBind(
            @NonNull LiveData<T> ld1,
            @NonNull LiveData<U> ld2,
            @NonNull FunctionUtil.TwoParameterFunction<T, U, R> function) {
        return FunctionUtil.multiBind(ld1, ld2, function);
    }

    public <T, U, V, W> LiveData<W> multiBind(
            @NonNull LiveData<T> ld1,
            @NonNull LiveData<U> ld2,
            @NonNull LiveData<V> ld3,
            @NonNull FunctionUtil.ThreeParameterFunction<T, U, V, W> function) {
        return FunctionUtil.multiBind(ld1, ld2, ld3, function);
    }

    public <A, B, C, D, R> LiveData<R> multiBind(
            @NonNull LiveData<A> ld1,
            @NonNull LiveData<B> ld2,
            @NonNull LiveData<C> ld3,
            @NonNull LiveData<D> ld4,
            @NonNull FunctionUtil.Function4<A, B, C, D, R> function) {
        return FunctionUtil.multiBind(ld1, ld2, ld3, ld4, function);
    }

    public <A, B, C, D, E, R> LiveData<R> multiBind(
            @NonNull LiveData<A> ld1,
            @NonNull LiveData<B> ld2,
            @NonNull LiveData<C> ld3,
            @NonNull LiveData<D> ld4,
            @NonNull LiveData<E> ld5,
            @NonNull FunctionUtil.Function5<A, B, C, D, E, R> function) {
        return FunctionUtil.multiBind(ld1, ld2, ld3, ld4, ld5, function);
    }

    public <A, B, C, D, E, F, R> LiveData<R> multiBind(
            @NonNull LiveData<A> ld1,
            @NonNull LiveData<B> ld2,
            @NonNull LiveData<C> ld3,
            @NonNull LiveData<D> ld4,
            @NonNull LiveData<E> ld5,
            @NonNull LiveData<F> ld6,
            @NonNull FunctionUtil.Function6<A, B, C, D, E, F, R> function) {
        return FunctionUtil.multiBind(ld1, ld2, ld3, ld4, ld5, ld6, function);
    }
}
