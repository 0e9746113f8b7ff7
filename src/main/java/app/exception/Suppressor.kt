/*
 * Attaches a suppressed exception to a cause through Throwable's addSuppressed, which a nested
 * object looks up once by reflection. It also offers a Strategy factory that subclasses can
 * override.
 */
package app.exception

import java.lang.reflect.Method
import strategy.NoOpStrategy
import strategy.Strategy

public abstract class Suppressor {

    public open fun suppress(cause: Throwable, exception: Throwable) {
        // If the lookup found no matching method, the safe call skips the invoke and nothing is
        // attached.
        Methods.addSuppressedMethod?.invoke(cause, exception)
    }

    public open fun createStrategy(): Strategy = NoOpStrategy()


    // Throwable's suppression methods, looked up by reflection
    private object Methods {
        val addSuppressedMethod: Method?
        val getSuppressedMethod: Method?


        init {
            val methods = Throwable::class.java.methods

            fun Method.isAddSuppressed(): Boolean {
                return name == "addSuppressed" && parameterTypes.first() == Throwable::class.java
            }

            this.addSuppressedMethod = methods.firstOrNull { it.isAddSuppressed() }
            this.getSuppressedMethod = methods.firstOrNull { it.name == "getSuppressed" }
        }
    }
}
