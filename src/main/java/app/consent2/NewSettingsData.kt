/*
 * Bundles Usercentrics settings with an untyped service list and a count that is passed in
 * separately, not derived from the list.
 */
package app.consent2

import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings

data class NewSettingsData(
        val data: UsercentricsSettings,
        val services: List<*>,
        val servicesCount: Int) {
    override fun toString(): String {
        return "NewSettingsData(data=$data, services=$services, servicesCount=$servicesCount)"
    }
}
