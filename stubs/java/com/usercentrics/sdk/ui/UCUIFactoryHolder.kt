// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk, Usercentrics' own library, not served by Maven Central):
// what UIFactory hands to the UI module's factory (the UI holder and the core's dependencies).
package com.usercentrics.sdk.ui

import com.usercentrics.sdk.manager.UIDependencyManager
import java.util.concurrent.atomic.AtomicReference

class UCUIFactoryHolder {
    internal var uiHolder: AtomicReference<UCUIHolder>? = null
    var uiDependencyManager: AtomicReference<UIDependencyManager>? = null
}
