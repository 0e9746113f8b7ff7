/*
 * A Model subclass carrying a single label string, with data-class equality.
 */
package app.subscription

import model.Model

data class SubscriptionUpdateModel(
        val label: String
) : Model()
