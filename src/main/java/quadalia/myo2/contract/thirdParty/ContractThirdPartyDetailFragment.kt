/*
 * Shows the details of one third-party service payment, which newInstance places in the arguments.
 * Once the view exists, the payment is read back, passed to the view model's bindDetails, and
 * three view-model LiveData streams are observed. Each stream delivers a tapped row view and opens
 * a popup with two entries: a row-specific action label (mail, call or web) and copy. The action
 * is chosen by which binding row was tapped and uses the provider's email or phone number, or the
 * row's text as a web address. Copy puts that row text on the clipboard.
 */
package quadalia.myo2.contract.thirdParty

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.nav.ArchFragment
import quadalia.myo2.app_navigation.RefreshMode
import quadalia.myo2.login.ToExternalBrowserService
import quadalia.myo2.utils.EventObserver
import app.databinding.ThirdPartyContractBinding
import quadalia.myo2.app_datamodels.contract.thirdparty.ThirdPartyServicePayment
import dialogs.DialogService
import quadalia.myo2.app2sms.listhelper.ListPopUpAdapter as ContextMenuAdapter
import androidx.appcompat.widget.ListPopupWindow as ListPopup
import app.resources.LayoutIds
import app.resources.StringResourceIds
import app.screen.binding.ScreenBuilder
import app.screen.binding.ViewModelActivityBinding

class ContractThirdPartyDetailFragment : ArchFragment<ContractDetailsViewModel>() {

    lateinit var binding: ThirdPartyContractBinding
    /**
     * Starts as an empty payment and is replaced in onViewCreated by the one in the arguments.
     */
    var historyItem: ThirdPartyServicePayment = ThirdPartyServicePayment()
    /**
     * Used only when dialling and must be assigned before then; as a lateinit it otherwise throws
     * on first use.
     */
    lateinit var alertService: DialogService
    /**
     * Must be assigned before the web action runs, or the lateinit access throws.
     */
    lateinit var toExternalBrowserService: ToExternalBrowserService

    /**
     * Pull-to-refresh is disabled, and the fragment's own arguments are passed on to the view
     * model.
     */
    override fun createBinding(builder: ScreenBuilder): ViewModelActivityBinding =
        builder
            .viewModel(ContractDetailsViewModel::class.java, 42)
            .refreshMode(RefreshMode.REFRESH_DISABLED)
            .layout(LayoutIds.o2theme_third_party_history_detail)
            .setTitle(getString(StringResourceIds.Cont_Third_Party_Detail_Header_Title))
            .screenName(getTrackingScreenName())
            .arguments(arguments)
            .build()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if the view has no data binding or if its binding is of another type.
        binding = DataBindingUtil.getBinding<ViewDataBinding>(view)!! as ThirdPartyContractBinding

        // requireArguments throws when the fragment was made without newInstance; a missing or
        // wrong entry fails the cast.
        historyItem = requireArguments().getSerializable(HISTORY_ITEM) as ThirdPartyServicePayment

        // The details are bound before the observers are attached.
        viewModel?.bindDetails(historyItem)

        observeLiveData()
    }

    /**
     * Each call builds a new one-entry header holding that row's action label; showContextMenu
     * then appends the copy label to it.
     */
    private fun createMenuClickListener(id: Int) = EventObserver<View> {
        val header = ArrayList<String>()
        header.add(getString(id))

        onMenuButtonClick(header, it)
    }

    private fun observeLiveData() {

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed even
        // though the fragment lives on.
        viewModel?.let { vm ->
            vm.primaryViewActionLive?.observe(
                viewLifecycleOwner,
                createMenuClickListener(StringResourceIds.Cont_Third_Party_Detail_Mail)
            )

            vm.secondaryViewActionLive?.observe(
                viewLifecycleOwner,
                createMenuClickListener(StringResourceIds.Cont_Third_Party_Detail_Call)
            )

            vm.tertiaryViewActionLive?.observe(
                viewLifecycleOwner,
                createMenuClickListener(StringResourceIds.Cont_Third_Party_Detail_Web)
            )

        }
    }

    private fun onMenuButtonClick(header: ArrayList<String>, view: View) {
        showContextMenu(header, view)
    }

    private fun showContextMenu(header: ArrayList<String>, view: View) {

        // The header becomes [action, copy], so position 0 in onMenuItemClick is the action and
        // position 1 is copy.
        header.add(getString(StringResourceIds.Cont_Third_Party_Detail_Copy))

        val listPopupWindow = ListPopup(requireContext())
        // The tapped view must be a ConstraintLayout whose child at index 1 is a TextView; any
        // other layout makes these casts throw.
        val constraint: ConstraintLayout = view as ConstraintLayout
        val contentView = constraint.getChildAt(1)
        val textView = contentView as TextView
        // setWidth takes pixels, so this width does not scale with screen density.
        listPopupWindow.setWidth(500)
        listPopupWindow.setModal(true)
        // The listener captures the tapped row and its text view, which onMenuItemClick needs to
        // choose and perform the action.
        listPopupWindow.setOnItemClickListener { parent: AdapterView<*>?, view1: View?, position: Int, id: Long ->
            onMenuItemClick(
                view,
                textView,
                listPopupWindow,
                parent,
                view1,
                position,
                id
            )
        }
        listPopupWindow.setDropDownGravity(Gravity.CENTER)
        val contextMenuAdapter = ContextMenuAdapter(header)
        listPopupWindow.setAdapter(contextMenuAdapter)
        listPopupWindow.setAnchorView(view)
        listPopupWindow.show()
    }

    private fun onMenuItemClick(
        view: View,
        textView: TextView,
        listPopupWindow: ListPopup,
        parent: AdapterView<*>?,
        view1: View?,
        position: Int,
        id: Long
    ) {
        // Position 0 runs the row's action; any other position copies the text.
        if (position == 0) {
            val rl: ConstraintLayout = view as ConstraintLayout
            // Rows are compared to the binding's row views. A row that matches none of the three
            // branches only closes the popup.
            if (rl == binding.rowFour) {
                // If the provider or its email is null, no mail is started, but the popup still
                // closes.
                historyItem.serviceProvider?.contactEmail?.let {
                    sendEmail(it)
                }
            } else if (rl == binding.rowFive) {
                // Dials the number without its country code; a null value skips dialling.
                historyItem.serviceProvider?.contactPhoneNumber?.numberWithoutCountryCode?.let {
                    confirmDial(it)
                }
            } else if (rl == binding.rowEight) {
                // The row's displayed text, not a field of historyItem, is opened as the web
                // address.
                toExternalBrowserService.open(textView.text.toString())
            }
            listPopupWindow.dismiss()
        } else {
            val clipboard =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies exactly the text shown in the row, with "data" as the clip label, then
            // confirms with a toast.
            val clipData = ClipData.newPlainText("data", textView.text.toString())
            clipboard.setPrimaryClip(clipData)
            listPopupWindow.dismiss()
            Toast.makeText(
                context,
                getString(StringResourceIds.Cont_Third_Party_Detail_Copied),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * The rfc822 type limits the chooser to mail apps. If no app can handle it,
     * ActivityNotFoundException becomes an error toast instead of a crash.
     */
    private fun sendEmail(mail: String?) {
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "message/rfc822"
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(mail))

        try {
            startActivity(
                Intent.createChooser(
                    emailIntent,
                    getString(StringResourceIds.Cont_Third_Party_Detail_Mail)
                )
            )
        } catch (e1: ActivityNotFoundException) {
            Toast.makeText(
                context,
                getString(StringResourceIds.Cont_Third_Party_Detail_Mail_Error),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Dialling is passed as a lambda to alertService.runIfPhoneSupported, which decides whether it
     * runs.
     */
    private fun confirmDial(phoneNumber: String) = alertService.runIfPhoneSupported(
        { dialPhoneNumber(phoneNumber) }
    )

    private fun dialPhoneNumber(phoneNumber: String) {
        // ACTION_DIAL opens the dialer with the number filled in; the user still has to place the
        // call.
        val phone = "tel:$phoneNumber"
        Uri.parse(phone)?.run {
            startActivity(Intent(Intent.ACTION_DIAL, this))
        }
    }


    companion object {
        /**
         * The same key is written by newInstance and read back in onViewCreated.
         */
        private const val HISTORY_ITEM = "HISTORY_ITEM"

        @JvmField
        val TAG: String = ContractThirdPartyDetailFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(item: ThirdPartyServicePayment): ContractThirdPartyDetailFragment {
            return ContractThirdPartyDetailFragment()
                .apply {
                    arguments = Bundle().apply {
                        putSerializable(HISTORY_ITEM, item)
                    }
                }
        }
    }

}
