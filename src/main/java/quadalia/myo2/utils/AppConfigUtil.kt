/*
 * Reads the "appConfig" object from CMSResourceHelper and exposes its App2SMS, eSIM and Netspeed
 * sub-configs and their availability flags as static helpers that Java can call. Each helper goes
 * through getAppConfig on every call.
 */
package quadalia.myo2.utils

import android.content.Context
import quadalia.myo2.cms.CMSResourceHelper
import quadalia.myo2.common.app_config.AppConfig
import quadalia.myo2.common.app_config.BaseAppConfig

object AppConfigUtil {

    @JvmStatic
    fun getAppConfig(context: Context): AppConfig? =
        CMSResourceHelper.getInstance(context).getCMSObject("appConfig", AppConfig::class.java)

    @JvmStatic
    fun getApp2SMSConfig(context: Context): BaseAppConfig? =
        getAppConfig(context)?.getApp2SmsConfig()

    @JvmStatic
    fun getESimConfig(context: Context): BaseAppConfig? =
        getAppConfig(context)?.getESimConfig()

    @JvmStatic
    fun getNetspeedConfig(context: Context): BaseAppConfig? =
        getAppConfig(context)?.getNetspeedConfig()

    /**
     * A missing config or sub-config counts as available, so the feature defaults to on.
     */
    @JvmStatic
    fun isApp2SMSAvailable(context: Context): Boolean = getApp2SMSConfig(context)?.isAvailable() ?: true

    @JvmStatic
    fun isESimAvailable(context: Context): Boolean = getESimConfig(context)?.isAvailable() ?: true

    @JvmStatic
    fun isNetspeedAvailable(context: Context): Boolean = getNetspeedConfig(context)?.isAvailable() ?: true
}
