/*
 * Data model pairing a new service item code with a clip-no-screening update.
 */
package quadalia.myo2.contract.clipNoScreening

import model.Model

data class ClipNoScreen (
    val newServiceItemCode: String,
    val clipNoScreening: ClipNoScreenUpdateModel
) : Model()
