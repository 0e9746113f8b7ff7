// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk, Usercentrics' own library, not served by
// Maven Central): the list of the cookie information dialog, one row per stored item (its identifier, then
// its type, domain, maximum age in seconds and purposes).
package com.usercentrics.sdk.ui.components.cookie

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.usercentrics.sdk.models.settings.UCDeviceStorageContent
import com.usercentrics.sdk.ui.components.UCTextView
import com.usercentrics.sdk.ui.extensions.dpToPx
import com.usercentrics.sdk.ui.theme.UCTheme

internal class CookieInformationAdapter(
    private val data: List<UCDeviceStorageContent>
) : RecyclerView.Adapter<CookieInformationAdapter.ViewHolder>() {

    class ViewHolder(
        val row: LinearLayout,
        val identifier: UCTextView,
        val details: UCTextView
    ) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val identifier = UCTextView(context)
        val details = UCTextView(context)
        UCTheme.get().styleBody(identifier, isBold = true)
        UCTheme.get().styleSmall(details)
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            val padding = dpToPx(8, context)
            setPadding(0, padding, 0, padding)
            addView(identifier)
            addView(details)
        }
        return ViewHolder(row, identifier, details)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.identifier.text = item.identifier
        holder.details.text = listOfNotNull(
            item.type,
            item.domain,
            item.maxAgeSeconds?.let { "$it s" },
            item.purposes.takeIf { it.isNotEmpty() }?.joinToString(", ")
        ).filter { it.isNotEmpty() }.joinToString(" · ")
    }

    override fun getItemCount(): Int = data.size
}
