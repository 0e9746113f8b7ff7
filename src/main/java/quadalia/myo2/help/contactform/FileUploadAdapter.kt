/*
 * Shows the picked attachments as RecyclerView rows, each with a file name and a delete icon.
 * mInvoiceList holds the data. addItem and removeItem change that list and send the matching
 * notify calls. getItemCount caps the visible rows at two, even when more entries are stored.
 * Tapping a row's delete icon passes that row's ImageInfo to ContactFormCallback.onImageSelected,
 * and removing it is left to whoever then calls removeItem.
 */
package quadalia.myo2.help.contactform

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.LayoutIds
import app.resources.ResourceIds

class FileUploadAdapter(
    private val mContext: Context,
    private val mOnItemClickListener: ContactFormCallback,
    val mInvoiceList: ArrayList<ContactFormViewModel.ImageInfo> = arrayListOf()
) : RecyclerView.Adapter<FileUploadAdapter.FileUploadViewHolder>() {

    fun addItem(model: ContactFormViewModel.ImageInfo) {
        this.mInvoiceList.add(model)
        notifyItemInserted(this.mInvoiceList.size - 1)
    }

    /**
     * Gives the next id to use: the last entry's imageId plus one, or 1 for an empty list. For
     * example, a last imageId of 3 gives 4. Only the last entry is read, so ids are expected to
     * grow in list order.
     */
    fun getEntryCount(): Int {
        return if (mInvoiceList.isNotEmpty()) {
            mInvoiceList.last().imageId + 1
        } else {
            1
        }
    }

    /**
     * With three stored entries this returns 2, so the third entry stays in mInvoiceList but is
     * never bound.
     */
    override fun getItemCount(): Int {
        // Shows at most two entries
        return 2.coerceAtMost(mInvoiceList.size)
    }

    override fun onBindViewHolder(holder: FileUploadViewHolder, position: Int) {
        val invoiceInfo = mInvoiceList[position]

        // Binding the values on view
        holder.fileNameText.apply {
            text = invoiceInfo.imageName
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileUploadViewHolder {
        val view =
            LayoutInflater.from(mContext).inflate(
                LayoutIds.o2theme_contact_form_file_upload,
                parent,
                false
            )

        val holder = FileUploadViewHolder(view)

        holder.deleteIcon.setOnClickListener {
            // adapterPosition can be NO_POSITION or stale while the layout changes; getOrNull then
            // yields null and the tap is ignored instead of throwing.
            val invoiceInfo = mInvoiceList.getOrNull(holder.adapterPosition) ?: return@setOnClickListener
            mOnItemClickListener.onImageSelected(invoiceInfo)
        }

        return holder
    }

    inner class FileUploadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val fileNameText: TextView = itemView.findViewById(ResourceIds.tv_image_name)
        val deleteIcon: ImageView = itemView.findViewById(ResourceIds.iv_delete)
    }

    fun removeItem(model: ContactFormViewModel.ImageInfo) {
        val position = mInvoiceList.indexOf(model)
        mInvoiceList.remove(model)
        notifyItemRemoved(position)
        // Rebinds the rows from the removed position onward, using the item count already capped
        // after the removal.
        notifyItemRangeChanged(position, itemCount)
    }
}
