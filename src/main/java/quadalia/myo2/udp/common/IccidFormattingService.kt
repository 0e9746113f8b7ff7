/*
 * Formats an ICCID into space-separated groups of four and substitutes it into a localized SIM or
 * eSIM label through TextAccessor, optionally wrapping the ungrouped tail in literal <b> tags.
 */
package quadalia.myo2.udp.common

import android.text.SpannableStringBuilder
import quadalia.myo2.R
import quadalia.myo2.arch.services.TextAccessor
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IccidFormattingService @Inject constructor(private val textAccessor: TextAccessor) {
    private fun formatIccId(iccId: String, makeBold: Boolean): String {
        // Four or fewer characters are returned unchanged, with no grouping and no bold tags.
        if (iccId.length <= 4) {
            return iccId
        }

        // The trailing 4 digits (3 if the length is not a multiple of 4) are kept ungrouped
        val spacelessEndIndex = iccId.length - (4 - (iccId.length % 4).coerceAtMost(1))

        val spacelessLeadingDigits =
            iccId.substring(0 until spacelessEndIndex).replace("(.{4})".toRegex(), "\$1 ")
        val spannable = SpannableStringBuilder(spacelessLeadingDigits)

        if (makeBold) {
            spannable.append("<b>")
        }

        spannable.append(iccId.substring(spacelessEndIndex))

        if (makeBold) {
            spannable.append("</b>")
        }

        return spannable.toString()
    }

    fun getFormattedIccIdWithLabel(iccId: String, isEsim: Boolean, makeBold: Boolean): String {
        val labelResourceId =
            if (isEsim)
                R.string.udp_sim_label_overlay_dialog_Esim_number_text
            else
                R.string.udp_sim_label_overlay_dialog_sim_number_text

        // Every {SIM_NUMBER} occurrence in the chosen label text is replaced.
        return textAccessor.getText(labelResourceId).replace("{SIM_NUMBER}", formatIccId(iccId, makeBold))
    }
}
