/*
 * Builds the predefined UI by reflection: it loads a factory class by its fully qualified name,
 * creates an instance with the no-argument constructor, and calls its buildView method with a
 * UCUIFactoryHolder that carries the inputs.
 */
package com.usercentrics.sdk.ui

import com.usercentrics.sdk.UCPredefinedUI
import com.usercentrics.sdk.manager.UIDependencyManager
import java.util.concurrent.atomic.AtomicReference

internal class UIFactory {

    companion object {
        private const val FACTORY_CLASS = "com.usercentrics.sdk.ui.bridge.UsercentricsUIFactory"
        private const val BUILD_METHOD = "buildView"
    }

    fun build(uiHolder: UCUIHolder, uiDependencyManager: UIDependencyManager): UCPredefinedUI {
        // Throws if the class cannot be found or cannot be instantiated through a no-argument
        // constructor.
        val factory = Class.forName(FACTORY_CLASS).newInstance()

        // Wrap the dependencies in a holder that is passed to the factory's build method
        val holder = UCUIFactoryHolder().apply {
            this.uiHolder = AtomicReference(uiHolder)
            this.uiDependencyManager = AtomicReference(uiDependencyManager)
        }
        // getMethod finds only a public method whose single parameter is exactly
        // UCUIFactoryHolder; the cast fails if the result is not a UCPredefinedUI.
        return factory::class.java.getMethod(BUILD_METHOD, UCUIFactoryHolder::class.java).invoke(factory, holder) as UCPredefinedUI
    }

}
