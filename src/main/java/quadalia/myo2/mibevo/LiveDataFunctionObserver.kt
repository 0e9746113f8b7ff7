package quadalia.myo2.mibevo

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer backed by a function; two observers are equal when they wrap the same function.
class LiveDataFunctionObserver<T>(private val function: (T?) -> Unit) :
    Observer<T?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Hash comes from the wrapped function, so observers that are equal also hash alike in sets
     * and maps.
     */
    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(t: T?) = function.invoke(t)
}
