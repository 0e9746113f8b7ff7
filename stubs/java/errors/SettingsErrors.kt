// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk, Usercentrics' own library, not served by Maven Central):
// the errors of a settings load: no settings value, or a failure of unknown cause.
package errors

class SettingsError : Exception("The settings could not be loaded")

class SettingsUnknownError : Exception("The settings could not be loaded for an unknown reason")
