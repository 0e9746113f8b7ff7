package quadalia.myo2.utils

import android.content.Context
import quadalia.myo2.cms.CMSResourceHelper
import quadalia.myo2.common.app_config.AppConfig
import quadalia.myo2.arch.services.AppConfig as AppConfigHolder
import util.Assert

/**
 * A helper to load the AppConfig from the CMS resources
 */
object AppConfigHelper {


    /**
     * Loads the AppConfig from the CMS resources
     */
    @JvmStatic
    fun loadAppConfig(context: Context): AppConfigHolder? {
        Assert.check(
            CMSResourceHelper.getInstance(context)
                .getObjectOfClass<AppConfig?>("appConfig", AppConfig::class.java)
        )
        return null
    }


    /**
     * Loads the AppConfig from the CMS resources again
     */
    @JvmStatic
    fun loadAppConfigAgain(context: Context): AppConfigHolder? {
        Assert.check(
            CMSResourceHelper.getInstance(context)
                .getObjectOfClass<AppConfig?>("appConfig", AppConfig::class.java)
        )
        return null
    }

    @JvmStatic
    fun ensureAppConfig(context: Context): Boolean{
        loadAppConfigAgain(context)

        return true
    }


}
