/*
 * Splits a SIM number into space-separated four-character groups and puts it into a localized
 * label, which is chosen by whether the SIM is an eSIM.
 */
package quadalia.myo2.udp.common

import app.resources.StringResourceIds
import android.text.SpannableStringBuilder
import quadalia.myo2.arch.services.StringResourceFormatter

class SimNumberFormatter(val textAccessor: StringResourceFormatter) {

    // Splits the leading part into blocks of four; the remaining tail is optionally wrapped in bold tags.
    fun formatGrouped(number: String, bold: Boolean): String {
        val length = number.length
        if (length <= 4) {
            return number
        }
        // Leaves a 1-3 character tail out of the grouping: length 10 gives 10-(4-2)=8, so
        // "1234567890" becomes "1234 5678 90"; length 8 gives 8-(4-1)=5, so "12345678" becomes
        // "1234 5" plus "678".
        val groupedLength = length - (4 - (length % 4).coerceAtLeast(1))
        val formatted = number.substring(0, groupedLength).replace("(.{4})".toRegex(), "$1 ")
        val sb = SpannableStringBuilder(formatted)
        if (bold) {
            sb.append("<b>")
        }
        sb.append(number.substring(groupedLength))
        if (bold) {
            sb.append("</b>")
        }
        return sb.toString()
    }

    fun buildSimNumberText(iccId: String, esim: Boolean, bold: Boolean): String {
        val format = if (esim) {
            textAccessor.formatString(StringResourceIds.udp_sim_label_overlay_dialog_Esim_number_text)
        } else {
            textAccessor.formatString(StringResourceIds.udp_sim_label_overlay_dialog_sim_number_text)
        }
        // If the resource text has no {SIM_NUMBER} placeholder, it is returned unchanged.
        return format.replace("{SIM_NUMBER}", formatGrouped(iccId, bold))
    }

}
