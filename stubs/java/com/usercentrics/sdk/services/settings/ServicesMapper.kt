// Stand-in for the Usercentrics consent SDK's core (com.usercentrics.sdk, Usercentrics' own library, not
// served by Maven Central): picks services out of the settings' categories.
package com.usercentrics.sdk.services.settings

import com.usercentrics.sdk.models.settings.UCCategory
import com.usercentrics.sdk.models.settings.UCService

class ServicesMapper {

    /** The services of the categories whose id is one of the given ids. */
    fun getServicesByIds(ids: List<String>, categories: List<UCCategory>): List<UCService> {
        return categories.flatMap { it.services }.filter { ids.contains(it.id) }
    }
}
