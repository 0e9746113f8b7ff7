/*
 * Builds derived LiveData on top of MediatorLiveData. combineTwo, combineThree, combineFour and
 * combineSix add every input as a source with its own handler. Whichever input fires, its handler
 * reads the current value of all inputs, passes them to the combining function in argument order
 * and sets the result on the mediator; mapSource does the same for a single input. Handlers of the
 * same arity share one body and differ only in the source they watch. MediatorLiveData observes
 * its sources only while it has active observers, so results are computed only while the returned
 * LiveData is observed.
 */
package app.base.nav;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import androidx.arch.core.util.Function;

public abstract class LiveDataMediators {

    /**
     * Combiner for two inputs: input1 is the value of the first source passed to combineTwo and
     * input2 that of the second; either may be null.
     */
    public interface TwoSourceFunction<A, B, R> {
        R apply(A input1, B input2);
    }

    /**
     * Combiner for combineThree; arguments arrive in the order the sources were passed, not the
     * order in which they changed.
     */
    public interface ThreeSourceFunction<A, B, C, R> {
        R apply(A input1, B input2, C input3);
    }

    /**
     * Combiner for combineFour, with the same ordering rule as the smaller variants.
     */
    public interface FourSourceFunction<A, B, C, D, R> {
        R apply(A input1, B input2, C input3, D input4);
    }

    /**
     * Untyped combiner for combineSix; whatever it returns, including null, is set on the mediator
     * as is.
     */
    public interface SixSourceFunction {
        Object apply(Object input1, Object input2, Object input3, Object input4, Object input5, Object input6);
    }

    /**
     * Supplies one value on demand; unlike the combiners it takes no source values.
     */
    public interface ValueSupplier<T> {
        T get();
    }

    /**
     * Attached to the second source of combineThree. The delivered value o is not used; all three
     * sources are re-read with getValue, so the function sees the same snapshot whichever source
     * fired.
     */
    public static void onSource1ChangedThree(MediatorLiveData mediator, ThreeSourceFunction function, LiveData liveData, LiveData liveData1, LiveData liveData2, Object o) {
        mediator.setValue(function.apply(liveData.getValue(), liveData1.getValue(),
                                         liveData2.getValue()));
    }

    /**
     * Attached to the first source of combineTwo. Example: source 0 becomes 5, source 1 holds 3
     * and the function adds them, so the mediator is set to 8; if source 1 has never been set, the
     * function receives null for it instead.
     */
    public static void onSource0ChangedTwo(MediatorLiveData mediator, TwoSourceFunction function, LiveData liveData, LiveData liveData1, Object o) {
        mediator.setValue(function.apply(liveData.getValue(), liveData1.getValue()));
    }

    /**
     * Attached to the first source of combineThree; its body matches the handlers for the second
     * and third sources.
     */
    public static void onSource0ChangedThree(MediatorLiveData mediator, ThreeSourceFunction function, LiveData liveData, LiveData liveData1, LiveData liveData2, Object o) {
        mediator.setValue(function.apply(liveData.getValue(), liveData1.getValue(),
                                         liveData2.getValue()));
    }

    /**
     * Attached to the second source of combineTwo; it reads source 0 before source 1, matching the
     * parameter order of TwoSourceFunction.
     */
    public static void onSource1ChangedTwo(MediatorLiveData mediator, TwoSourceFunction function, LiveData liveData, LiveData liveData1, Object o) {
        mediator.setValue(function.apply(liveData.getValue(), liveData1.getValue()));
    }

    /**
     * Attached to the second source of combineFour; it recomputes from all four current values
     * rather than from o.
     */
    public static void onSource1ChangedFour(MediatorLiveData mediator, FourSourceFunction function, LiveData liveData, LiveData liveData1, LiveData liveData2, LiveData liveData3, Object o) {
        mediator.setValue(function.apply(liveData.getValue(), liveData1.getValue(),
                                         liveData2.getValue(), liveData3.getValue()));
    }

    /**
     * Attached to the first source of combineSix. Each six-source handler reads the sources in the
     * same fixed order, and setValue here runs on the main thread, where MediatorLiveData delivers
     * source changes.
     */
    public static void onSource0ChangedSix(MediatorLiveData mediator, SixSourceFunction function, LiveData liveData, LiveData liveData1, LiveData liveData2, LiveData liveData3, LiveData liveData4, LiveData liveData5, Object o) {
        mediator.setValue(function.apply(liveData.getValue(), liveData1.getValue(),
                                         liveData2.getValue(), liveData3.getValue(),
                                         liveData4.getValue(), liveData5.getValue()));
    }

    /**
     * Attached to the third source of combineFour; the new value is taken from
     * liveData2.getValue(), not from o.
     */
    public static void onSource2ChangedFour(MediatorLiveData mediator, FourSourceFunction function, LiveData liveData, LiveData liveData1, LiveData liveData2, LiveData liveData3, Object o) {
        mediator.setValue(function.apply(liveData.getValue(), liveData1.getValue(),
                                         liveData2.getValue(), liveData3.getValue()));
    }

    /**
     * Attached to the second source of combineSix; it passes the same snapshot of all six values
     * as the other handlers.
     */
    public static void onSource1ChangedSix(MediatorLiveData mediator, SixSourceFunction function, LiveData liveData, LiveData liveData1, LiveData liveData2, LiveData liveData3, LiveData liveData4, LiveData liveData5, Object o) {
        mediator.setValue(function.apply(liveData.getValue(), liveData1.getValue(),
                                         liveData2.getValue(), liveData3.getValue(),
                                         liveData4.getValue(), liveData5.getValue()));
    }

    /**
     * Attached to the third source of combineSix.
     */
    public static void onSource2ChangedSix(MediatorLiveData mediator, SixSourceFunction function, LiveData liveData, LiveData liveData1, LiveData liveData2, LiveData liveData3, LiveData liveData4, LiveData liveData5, Object o) {
        mediator.setValue(function.apply(liveData.getValue(), liveData1.getValue(),
                                         liveData2.getValue(), liveData3.getValue(),
                                         liveData4.getValue(), liveData5.getValue()));
    }

    /**
     * Attached to the fourth source of combineSix.
     */
    public static void onSource3ChangedSix(MediatorLiveData mediator, SixSourceFunction function, LiveData liveData, LiveData liveData1, LiveData liveData2, LiveData liveData3, LiveData liveData4, LiveData liveData5, Object o) {
        mediator.setValue(function.apply(liveData.getValue(), liveData1.getValue(),
                                         liveData2.getValue(), liveData3.getValue(),
                                         liveData4.getValue(), liveData5.getValue()));
    }

    /**
     * Attached to the fifth source of combineSix.
     */
    public static void onSource4ChangedSix(MediatorLiveData mediator, SixSourceFunction function, LiveData liveData, LiveData liveData1, LiveData liveData2, LiveData liveData3, LiveData liveData4, LiveData liveData5, Object o) {
        mediator.setValue(function.apply(liveData.getValue(), liveData1.getValue(),
                                         liveData2.getValue(), liveData3.getValue(),
                                         liveData4.getValue(), liveData5.getValue()));
    }

    /**
     * Wraps one source so each change sets responseMapper applied to the source's current value.
     * Example: a source holding 4 mapped with x -> x * 2 makes the result hold 8 once observed.
     * The mediator holds no value until the source delivers one while the result is active.
     */
    public static <T> LiveData mapSource(LiveData liveData, Function<T, ?> responseMapper) {
        MediatorLiveData mediator = new MediatorLiveData();
        mediator.addSource(liveData, (_observer) -> onMappedSourceChanged(mediator,
                                                                          responseMapper,
                                                                          liveData,
                                                                          _observer));
        return mediator;
    }

    /**
     * Reads liveData.getValue() rather than o; a null source value is handed to the mapper, which
     * must accept it.
     */
    public static void onMappedSourceChanged(MediatorLiveData mediator, Function responseMapper, LiveData liveData, Object o) {
        mediator.setValue(responseMapper.apply(liveData.getValue()));
    }

    /**
     * Adds each of the four inputs as a source with its own handler. Passing the same LiveData
     * twice makes the second addSource throw IllegalArgumentException, because each lambda is a
     * different observer. When the result becomes active, every input that already holds a value
     * delivers it, so the function may run up to four times in a row before settling on the same
     * combined value.
     */
    public static LiveData combineFour(LiveData liveData, LiveData liveData1, LiveData liveData2, LiveData liveData3, FourSourceFunction function3) {
        MediatorLiveData mediator = new MediatorLiveData();
        mediator.addSource(liveData, (_observer) -> onSource0ChangedFour(mediator,
                                                                         function3,
                                                                         liveData,
                                                                         liveData1,
                                                                         liveData2,
                                                                         liveData3,
                                                                         _observer));
        mediator.addSource(liveData1, (_observer) -> onSource1ChangedFour(mediator,
                                                                          function3,
                                                                          liveData,
                                                                          liveData1,
                                                                          liveData2,
                                                                          liveData3,
                                                                          _observer));
        mediator.addSource(liveData2, (_observer) -> onSource2ChangedFour(mediator,
                                                                          function3,
                                                                          liveData,
                                                                          liveData1,
                                                                          liveData2,
                                                                          liveData3,
                                                                          _observer));
        mediator.addSource(liveData3, (_observer) -> onSource3ChangedFour(mediator,
                                                                          function3,
                                                                          liveData,
                                                                          liveData1,
                                                                          liveData2,
                                                                          liveData3,
                                                                          _observer));
        return mediator;
    }

    /**
     * Three-input version of combineFour. Example: inputs holding 1, 2 and null with a function
     * that sums the non-null values give 3, and a later change of the third input to 4 gives 7.
     */
    public static LiveData combineThree(LiveData liveData, LiveData liveData1, LiveData liveData2, ThreeSourceFunction function2) {
        MediatorLiveData mediator = new MediatorLiveData();
        mediator.addSource(liveData, (_observer) -> onSource0ChangedThree(mediator,
                                                                          function2,
                                                                          liveData,
                                                                          liveData1,
                                                                          liveData2,
                                                                          _observer));
        mediator.addSource(liveData1, (_observer) -> onSource1ChangedThree(mediator,
                                                                           function2,
                                                                           liveData,
                                                                           liveData1,
                                                                           liveData2,
                                                                           _observer));
        mediator.addSource(liveData2, (_observer) -> onSource2ChangedThree(mediator,
                                                                           function2,
                                                                           liveData,
                                                                           liveData1,
                                                                           liveData2,
                                                                           _observer));
        return mediator;
    }

    /**
     * Six-input version. As with combineFour, each input must be a distinct LiveData, and
     * activation can run the function once for each input that already holds a value, up to six
     * times.
     */
    public static LiveData combineSix(LiveData liveData, LiveData liveData1, LiveData liveData2, LiveData liveData3, LiveData liveData4, LiveData liveData5, SixSourceFunction function6) {
        MediatorLiveData mediator = new MediatorLiveData();
        mediator.addSource(liveData, (_observer) -> onSource0ChangedSix(mediator,
                                                                        function6,
                                                                        liveData,
                                                                        liveData1,
                                                                        liveData2,
                                                                        liveData3,
                                                                        liveData4,
                                                                        liveData5,
                                                                        _observer));
        mediator.addSource(liveData1, (_observer) -> onSource1ChangedSix(mediator,
                                                                         function6,
                                                                         liveData,
                                                                         liveData1,
                                                                         liveData2,
                                                                         liveData3,
                                                                         liveData4,
                                                                         liveData5,
                                                                         _observer));
        mediator.addSource(liveData2, (_observer) -> onSource2ChangedSix(mediator,
                                                                         function6,
                                                                         liveData,
                                                                         liveData1,
                                                                         liveData2,
                                                                         liveData3,
                                                                         liveData4,
                                                                         liveData5,
                                                                         _observer));
        mediator.addSource(liveData3, (_observer) -> onSource3ChangedSix(mediator,
                                                                         function6,
                                                                         liveData,
                                                                         liveData1,
                                                                         liveData2,
                                                                         liveData3,
                                                                         liveData4,
                                                                         liveData5,
                                                                         _observer));
        mediator.addSource(liveData4, (_observer) -> onSource4ChangedSix(mediator,
                                                                         function6,
                                                                         liveData,
                                                                         liveData1,
                                                                         liveData2,
                                                                         liveData3,
                                                                         liveData4,
                                                                         liveData5,
                                                                         _observer));
        mediator.addSource(liveData5, (_observer) -> onSource5ChangedSix(mediator,
                                                                         function6,
                                                                         liveData,
                                                                         liveData1,
                                                                         liveData2,
                                                                         liveData3,
                                                                         liveData4,
                                                                         liveData5,
                                                                         _observer));
        return mediator;
    }

    /**
     * Attached to the sixth source of combineSix.
     */
    public static void onSource5ChangedSix(MediatorLiveData mediator, SixSourceFunction function, LiveData liveData, LiveData liveData1, LiveData liveData2, LiveData liveData3, LiveData liveData4, LiveData liveData5, Object o) {
        mediator.setValue(function.apply(liveData.getValue(), liveData1.getValue(),
                                         liveData2.getValue(), liveData3.getValue(),
                                         liveData4.getValue(), liveData5.getValue()));
    }

    /**
     * Attached to the fourth source of combineFour; like the other four-source handlers, it
     * ignores o.
     */
    public static void onSource3ChangedFour(MediatorLiveData mediator, FourSourceFunction function, LiveData liveData, LiveData liveData1, LiveData liveData2, LiveData liveData3, Object o) {
        mediator.setValue(function.apply(liveData.getValue(), liveData1.getValue(),
                                         liveData2.getValue(), liveData3.getValue()));
    }

    /**
     * Two-input version. The result can be set before both inputs hold values, so the function
     * sees null for any source that has not emitted yet.
     */
    public static LiveData combineTwo(LiveData liveData, LiveData liveData1, TwoSourceFunction function2) {
        MediatorLiveData mediator = new MediatorLiveData();
        mediator.addSource(liveData, (_observer) -> onSource0ChangedTwo(mediator, function2,
                                                                        liveData, liveData1,
                                                                        _observer));
        mediator.addSource(liveData1, (_observer) -> onSource1ChangedTwo(mediator, function2,
                                                                         liveData, liveData1,
                                                                         _observer));
        return mediator;
    }

    /**
     * Returns its argument unchanged; IDENTITY wraps this as a Function.
     */
    public static Object identity(Object o) {
        return o;
    }

    /**
     * Attached to the first source of combineFour.
     */
    public static void onSource0ChangedFour(MediatorLiveData mediator, FourSourceFunction function, LiveData liveData, LiveData liveData1, LiveData liveData2, LiveData liveData3, Object o) {
        mediator.setValue(function.apply(liveData.getValue(), liveData1.getValue(),
                                         liveData2.getValue(), liveData3.getValue()));
    }

    /**
     * Attached to the third source of combineThree.
     */
    public static void onSource2ChangedThree(MediatorLiveData mediator, ThreeSourceFunction function, LiveData liveData, LiveData liveData1, LiveData liveData2, Object o) {
        mediator.setValue(function.apply(liveData.getValue(), liveData1.getValue(),
                                         liveData2.getValue()));
    }

    /**
     * Returns the shared pass-through mapper; used with mapSource, it yields a mediator that
     * mirrors its source.
     */
    public static Function getIdentity() {
        return IDENTITY;
    }

    /**
     * Built once at class initialization and shared by all callers, since it holds no state.
     */
    public static final Function IDENTITY = (value) -> identity(value);
}
