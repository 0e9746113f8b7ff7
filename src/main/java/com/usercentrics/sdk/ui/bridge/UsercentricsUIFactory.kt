/*
 * Builds the predefined consent view from a UCUIFactoryHolder. It first resolves the holder's UI
 * reference and checks that its context can host fragments. Then it registers the holder's
 * dependencies in the shared AndroidDependencyManager. Only after that does it bind a new bridge
 * to a new themed view and return the view.
 */
package com.usercentrics.sdk.ui.bridge

import androidx.fragment.app.FragmentActivity
import com.usercentrics.sdk.UCPredefinedUI
import com.usercentrics.sdk.ui.UCPredefinedUIView
import com.usercentrics.sdk.ui.UCUIFactoryHolder
import com.usercentrics.sdk.ui.extensions.themed

class UsercentricsUIFactory {

    companion object {
        private const val NULL_VIEW_CONTEXT_ANDROID_ERROR = "The provided view context *must* not be null and valid to inflate the view"
        private const val FRAGMENT_CONTEXT_ANDROID_ERROR = "The provided view context *must* have an instance of supportFragmentManager (e.g FragmentActivity, AppCompatActivity)"
    }

    // region PUBLIC FUNCTIONS

    fun buildView(factoryViewHolder: UCUIFactoryHolder): UCPredefinedUI {
        // A missing UI holder fails before any context check is made.
        val uiHolder = factoryViewHolder.uiHolder?.get() ?: throw IllegalStateException()
        val context = uiHolder.context ?: throw IllegalArgumentException(NULL_VIEW_CONTEXT_ANDROID_ERROR)
        // A context that is not a FragmentActivity turns into null through the safe cast, so it
        // fails here with the fragment error.
        if ((context as? FragmentActivity)?.supportFragmentManager == null) {
            throw IllegalArgumentException(FRAGMENT_CONTEXT_ANDROID_ERROR)
        }

        val uiDependencyManager = factoryViewHolder.uiDependencyManager?.get() ?: throw IllegalStateException()
        // This runs before the bridge and view exist, so their lazy dependency reads see this
        // manager.
        AndroidDependencyManager.get().set(uiDependencyManager)

        // This cast cannot fail, because the check above already rejected anything else.
        val bridge = UCPredefinedUIBridge(context as FragmentActivity, uiHolder)
        val view = UCPredefinedUIView(context.themed())
        bridge.bindView(view)
        return view
    }

    // endregion
}
