/*
 * Shows the details of one third-party service payment and lets the user act on its mail, phone
 * and web contact rows. newInstance stores the payment in the argument Bundle, and
 * onActivityCreated reads it back into the payment field. That method then passes it to the view
 * model with the feature flag state and subscribes to the view model's three click events. Each
 * event opens a pop-up anchored at the tapped row: entry 0 starts mail, dialer or browser for that
 * row, and entry 1 copies the row's shown value to the clipboard. The pop-up handlers read the
 * payment field only when an entry is picked.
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
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.ListPopupWindow
import androidx.constraintlayout.widget.ConstraintLayout

import quadalia.myo2.R
import quadalia.myo2.alerts.AlertService
import quadalia.myo2.app2sms.listhelper.ListPopUpAdapter
import quadalia.myo2.app_datamodels.contract.thirdparty.ThirdPartyServicePayment
import quadalia.myo2.app_globals.features.Feature
import quadalia.myo2.app_globals.features.FeatureManager
import quadalia.myo2.app_navigation.RefreshType
import quadalia.myo2.arch.util.ArchFragment
import quadalia.myo2.arch.view.controller.ControllerBuilder
import quadalia.myo2.arch.view.controller.FragmentResource
import quadalia.myo2.login.ToExternalBrowserService
import quadalia.myo2.utils.EventObserver

import javax.inject.Inject

class ThirdPartyHistoryDetailViewFragment
    : ArchFragment<ThirdPartyHistoryDetailViewModel>() {

    @Inject
    lateinit var alertService: AlertService

    @Inject
    lateinit var featureManager: FeatureManager

    @Inject
    lateinit var toExternalBrowserService: ToExternalBrowserService

    // Placeholder until onActivityCreated replaces it with the payment from the arguments.
    private var payment = ThirdPartyServicePayment()
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Throws if the argument is missing, because the result is cast to a non-null type, so the
        // fragment must be created through newInstance.
        payment = requireArguments().getSerializable(HISTORY_ITEM) as ThirdPartyServicePayment
        // If getViewModel returns null, the safe call skips this update and no click events get
        // observed.
        getViewModel()?.updateViews(payment, featureManager.isFeatureEnabled(Feature.EECC_THIRD_PARTY))
        initClickListener()
    }

    private fun initClickListener() {
        // Each row's observer is built with that row's own action label, for example [Mail] for
        // the mail row.
        getViewModel()?.onMailClick?.observe(viewLifecycleOwner, createClickEventObserver(R.string.Cont_Third_Party_Detail_Mail))
        getViewModel()?.onPhoneClick?.observe(viewLifecycleOwner, createClickEventObserver(R.string.Cont_Third_Party_Detail_Call))
        getViewModel()?.onWebClick?.observe(viewLifecycleOwner, createClickEventObserver(R.string.Cont_Third_Party_Detail_Web))
    }

    private fun createClickEventObserver(menuItemName: Int): EventObserver<View> {
        return EventObserver { view: View ->
            val menuItems: ArrayList<String> = arrayListOf(
                getString(menuItemName)
            )

            addMenuItems(menuItems, view)
        }
    }

    // Adding Copy second fixes the positions the click listener relies on: 0 is the row's action
    // and 1 is copy.
    private fun addMenuItems(menuItems: ArrayList<String>, anchor: View) {
        menuItems.add(getString(R.string.Cont_Third_Party_Detail_Copy))
        val listPopupWindow = ListPopupWindow(requireContext())
        // Requires the anchor to be a ConstraintLayout whose second child is the TextView holding
        // the shown value, or the cast throws.
        val valueV = (anchor as ConstraintLayout).getChildAt(1) as TextView
        // Width is in pixels.
        listPopupWindow.width = 500
        listPopupWindow.isModal = true
        listPopupWindow.setOnItemClickListener { _, _, position, _ ->
            when (position) {
                // The action to run is chosen by comparing the anchor with the three row views
                // found in the current fragment view.
                0 -> {
                    if (anchor == view!!.findViewById<ConstraintLayout>(R.id.mailbox)) {
                        // If the provider or its email is null, nothing is opened, but the pop-up
                        // is still dismissed below.
                        payment.serviceProvider?.let {
                            it.contactEmail?.also { email -> openMailApp(email) }
                        }
                    } else if (anchor == view!!.findViewById<ConstraintLayout>(R.id.phonebox)) {
                        payment.serviceProvider?.let {
                            // Dials the number without its country code and skips the call when
                            // that part is null.
                            it.contactPhoneNumber?.let { phoneNumber ->
                                phoneNumber.numberWithoutCountryCode?.let { number -> doCall(number) }
                            }
                        }
                    } else if (anchor == view!!.findViewById<ConstraintLayout>(R.id.webbox)) {
                        // The browser gets the text shown in the row, not a field read from the
                        // payment.
                        toExternalBrowserService.open(valueV.text.toString())
                    }
                    listPopupWindow.dismiss()
                }
                else -> {
                    // Any position other than 0, which here can only be the Copy entry, copies the
                    // row's shown text.
                    val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // "data" is the clip's label. The copied content is the value text.
                    val clip = ClipData.newPlainText("data", valueV.text.toString())
                    clipboard.setPrimaryClip(clip)
                    listPopupWindow.dismiss()

                    Toast.makeText(context, getString(R.string.Cont_Third_Party_Detail_Copied),
                        Toast.LENGTH_SHORT).show()
                }
            }
        }
        listPopupWindow.setDropDownGravity(Gravity.CENTER)
        val adapter = ListPopUpAdapter(menuItems)
        listPopupWindow.setAdapter(adapter)
        // show the pop-up at the tapped contact row
        listPopupWindow.anchorView = anchor
        // Shown only after the adapter, listener and anchor are set.
        listPopupWindow.show()
    }

    private fun openMailApp(email: String) {
        // ACTION_SEND with the message/rfc822 type limits the chooser to apps that handle that
        // type. If no app can handle it, the catch below shows an error toast instead of crashing.
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "message/rfc822"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        try {
            startActivity(Intent.createChooser(intent, getString(R.string.Cont_Third_Party_Detail_Mail)))
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(context, getString(R.string.Cont_Third_Party_Detail_Mail_Error),
                Toast.LENGTH_SHORT).show()
        }
    }

    private fun doCall(phoneNumber: String) {
        // The dial step is wrapped in a Runnable handed to alertService, and that service decides
        // whether it runs.
        alertService.useTelephonyIfAvailable(Runnable {
            val uri = Uri.parse("tel:" + phoneNumber)
            if (uri != null) {
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call.
                val intent = Intent(Intent.ACTION_DIAL, uri)
                startActivity(intent)
            }
        })
    }

    override fun provideFragmentResource(builder: ControllerBuilder<ThirdPartyHistoryDetailViewModel>): FragmentResource<ThirdPartyHistoryDetailViewModel> {
        // Pull-to-refresh is disabled, and the fragment arguments are passed on to the controller.
        return builder
            .setViewModelClass(ThirdPartyHistoryDetailViewModel::class.java, 42)
            .setRefreshType(RefreshType.REFRESH_DISABLED)
            .setLayoutId(R.layout.o2theme_third_party_history_detail)
            .setTitle(getString(R.string.Cont_Third_Party_Detail_Header_Title))
            .setTrackScreenName(trackScreenname)
            .setBundle(arguments)
            .buildForFragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Key shared by newInstance, which writes the payment, and onActivityCreated, which reads
         * it back.
         */
        private const val HISTORY_ITEM = "HISTORY_ITEM"

        @JvmField
        val TAG = ThirdPartyHistoryDetailViewFragment::class.java.simpleName

        /**
         * Puts the payment into the arguments that onActivityCreated requires.
         */
        @JvmStatic
        fun newInstance(item: ThirdPartyServicePayment) : ThirdPartyHistoryDetailViewFragment {
            val fragment = ThirdPartyHistoryDetailViewFragment()
            val args = Bundle()
            args.putSerializable(HISTORY_ITEM, item)
            fragment.arguments = args
            return fragment
        }
    }
}
