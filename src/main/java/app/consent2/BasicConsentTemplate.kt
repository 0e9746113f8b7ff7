/*
 * Holds a consent template's id and version; toString prints both fields.
 */
package app.consent2

data class BasicConsentTemplate(
        val templateId: String,
        val version: String
){
    override fun toString(): String {
        return "BasicConsentTemplate(templateId=$templateId, version=$version)"
    }
}
