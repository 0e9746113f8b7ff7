/*
 * Keeps one shared instance that gives UI code the dependencies passed to set. The lazy properties
 * read the stored UIDependencyManager on first access and keep that result, so set must come
 * before the first read, and a later set does not change values already cached. tearDown drops the
 * instance so the next get builds a new one.
 */
package com.usercentrics.sdk.ui.bridge

import com.usercentrics.sdk.core.util.UCLogger
import com.usercentrics.sdk.manager.UIDependencyManager
import com.usercentrics.sdk.models.api.UCCookieInformationApi
import com.usercentrics.sdk.ui.image.AndroidRemoteImageService
import com.usercentrics.sdk.ui.image.RemoteImageService

class AndroidDependencyManager private constructor() {

    private var uiDependencyManager: UIDependencyManager? = null

    // region DEPENDENCIES

    val logger: UCLogger? by lazy {
        // If this is read before set, the cached value stays null for the life of this instance.
        return@lazy uiDependencyManager?.logger
    }

    val cookieInformationApi: UCCookieInformationApi by lazy {
        val api = uiDependencyManager?.cookieInformationApi
        if (api == null) {
            logger?.error("Missing cookie information dependency")
            // The exception leaves the lazy value uninitialized, so the next access tries again.
            throw IllegalStateException()
        }

        return@lazy api
    }

    /**
     * A var, so the Lazy can be swapped out; the default service is only built when .value is
     * first read.
     */
    var remoteImageService: Lazy<RemoteImageService> = lazy { AndroidRemoteImageService() }

    // endregion

    fun set(uiDependencyManager: UIDependencyManager) {
        this.uiDependencyManager = uiDependencyManager
    }

    // region STATICS

    companion object {
        private var instance: AndroidDependencyManager? = null

        fun get(): AndroidDependencyManager {
            if (instance == null) instance = AndroidDependencyManager()
            return instance!!
        }

        fun tearDown() {
            instance = null
        }
    }

    //endregion
}
