/*
 * Shows a list of subscriptions in a RecyclerView. Each row uses a data-bound layout that receives
 * both the subscription and the shared list view model, so a row can act on the view model
 * directly. Updates arrive through submitList. The diff callback treats rows as the same item when
 * their ids match, and redraws a row only when its label, identification or tariff name changed.
 */
package quadalia.myo2.contract.editContract.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ContractListItemBinding
import quadalia.myo2.app_datamodels.subscription.SubscriptionInfo

/**
 * RecyclerView adapter class for the subscription item list
 */
internal class ContractListAdapter(private val viewModel: ContractListViewModel) :
    ListAdapter<SubscriptionInfo, ContractListAdapter.ContractViewHolder>(
        ContractListAdapter.ContractDiffCallback()) {

    internal class ContractDiffCallback : DiffUtil.ItemCallback<SubscriptionInfo>() {
        override fun areItemsTheSame(oldItem: SubscriptionInfo, newItem: SubscriptionInfo): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: SubscriptionInfo, newItem: SubscriptionInfo): Boolean {
            // SubscriptionInfo.equals compares ids only, so the shown fields are compared here.
            return oldItem.label == newItem.label
                    && oldItem.identification == newItem.identification
                    && oldItem.tariffInfo.tariffFrontendName == newItem.tariffInfo.tariffFrontendName
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContractViewHolder {
        return ContractViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ContractViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(viewModel, item)
    }

    /**
     * Holds one inflated row binding and rebinds it for every item it is reused for.
     */
    class ContractViewHolder(private val binding: ContractListItemBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: ContractListViewModel, item: SubscriptionInfo) {
            binding.contractList = viewModel
            binding.subscription = item
            // Applies the bindings immediately rather than on the next frame, so a recycled row
            // does not keep showing the previous item's values.
            binding.executePendingBindings()
        }

        companion object Factory {
            fun create(parent: ViewGroup): ContractViewHolder {
                val layoutInf = LayoutInflater.from(parent.context)
                // Inflated without attaching, because RecyclerView adds the row view to the parent
                // itself.
                val binding = ContractListItemBinding.inflate(layoutInf, parent, false)
                return ContractViewHolder(binding)
            }
        }
    }


}
