// Stand-in for the Usercentrics consent SDK's core (com.usercentrics.sdk, Usercentrics' own library, not
// served by Maven Central): the event that subscribeEvent listeners receive.
package com.usercentrics.sdk.services.events

/** An SDK event: its name and the consent action that caused it. */
class UCEvent(val name: String, val action: String)
