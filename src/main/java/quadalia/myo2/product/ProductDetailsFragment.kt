/*
 * Shows the details of either a subscription pack or a tariff, both passed in as serialized values
 * in the fragment arguments. newInstance copies the relevant keys into a fresh Bundle, and
 * parseArguments turns them back into a ProductItem.Pack or ProductItem.Tariff. createBinding uses
 * that parse for the screen title. onActivityCreated uses it to fill the layout. onViewCreated
 * must set binding before onActivityCreated runs, because bindProduct writes into binding, and it
 * also turns each error event from the view model into an alert dialog.
 */
package quadalia.myo2.product

import app.resources.StringResourceIds
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.base.nav.ArchFragment
import app.databinding.ProductBindingBase
import app.talrovik.ConditionsLayout
import app.packs.SubscriptionPack
import app.resources.LayoutIds
import app.screen.binding.ScreenBuilder
import app.screen.binding.ViewModelActivityBinding
import app.subscription.model.PriceDetails
import app.support.LayoutHelper
import app.tariffs.TariffDto
import quadalia.myo2.app_navigation.RefreshMode
import quadalia.myo2.cms.CMSResourceHelper
import quadalia.myo2.utils.EventObserver

class ProductDetailsFragment : ArchFragment<ProductDetailViewModel>() {

    /**
     * The arguments are parsed again on every read. A pack picks one title string and a tariff the
     * other. Missing arguments, or arguments with neither product key, throw
     * UninitializedPropertyAccessException, so createBinding fails for a fragment not built with
     * newInstance-style arguments.
     */
    private val titleName: String
        get() {
            val product = arguments?.let { parseArguments(it) }
            return product?.let {
                when (product) {
                    is ProductItem.Pack -> getString(StringResourceIds.TalrovikApp_Name)
                    is ProductItem.Tariff -> getString(StringResourceIds.TariffPackTariffChangeApp_Name)
                }
            } ?: throw UninitializedPropertyAccessException("lateinit property titleName has not been initialized")
        }

    private lateinit var binding: ProductBindingBase
    /**
     * Shared listener for the error dialog's OK button; it only closes the dialog.
     */
    private val dismissHandler = { dialog: DialogInterface, _: Int -> dialog.dismiss() }

    /**
     * Only addComparedValues assigns this, and only for packs; reading it before that call throws.
     */
    private lateinit var comparedValues : ArrayList<ConditionsLayout.Condition>

    override fun createBinding(builder: ScreenBuilder): ViewModelActivityBinding {
        return builder.viewModel(ProductDetailViewModel::class.java, 10)
            .refreshMode(RefreshMode.REFRESH_DISABLED)
            .layout(LayoutIds.product_details_fragment)
            .setTitle(titleName)
            .setHeaderLayoutId(LayoutIds.o2theme_generic_bottom_sheet_basket)
            .arguments(arguments)
            .build()
    }

    /**
     * Each call replaces the list with four conditions in a fixed order: formatted volumes, speed,
     * price, and formatted minimum period.
     */
    private fun addComparedValues(pack: SubscriptionPack) {
        comparedValues = ArrayList()

        comparedValues.add(ConditionsLayout.Condition().setFirstValue(LayoutHelper.formatAll(requireContext(), pack.volumes)))
        comparedValues.add(ConditionsLayout.Condition().setFirstValue(pack.speed))
        // The price gets pricePeriod as its unit only when hasPricePeriod() is true; otherwise the
        // unit is null.
        comparedValues.add(ConditionsLayout.Condition().setFirstValue(pack.price)
            .setFirstUnit(if (pack.hasPricePeriod()) pack.pricePeriod else null))
        comparedValues.add(ConditionsLayout.Condition().setFirstValue(LayoutHelper.formatDisplay(requireContext(), pack.minimumPeriod)))

    }

    /**
     * Dispatches on the runtime type, and any other type throws. A tariff hides priceLayout and
     * styles footerRow with the flag false. A pack with zone conditions gets group text tagged
     * with trackingScreenName; a pack without them is styled with the flag true.
     */
    private fun bindProduct(product: Any) {
       when (product) {
            is TariffDto -> {
                viewModel?.updateProductName(product)
                LayoutHelper.setViewStyleNoAnim(binding.actionContainer, product)
                // Tariffs have no price hint unit
                binding.priceLayout.visibility = View.GONE

                LayoutHelper.setGroupStyle(binding.footerRow, product.conditions, 0, false)
            }
            is SubscriptionPack -> {
                viewModel?.updateProductName(product)
                LayoutHelper.setViewStyle(binding.footerLayout, product as PriceDetails?)
                if (product.hasZoneConditions()) {
                    LayoutHelper.setGroupText(binding.footerRow, product.conditions, 0, trackingScreenName)
                } else {
                    LayoutHelper.setGroupStyle(binding.footerRow, product.conditions, 0, true)
                }
            }
            else -> {
                throw Exception("Unknown product")
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A pack with a non-null dto fills comparedValues and then binds. A tariff only binds. A
        // null dto or unparseable arguments leave the layout unbound.
        when (val product = arguments?.let { parseArguments(it) }) {
            is ProductItem.Pack -> { product.dto?.let {
                addComparedValues(it)
                bindProduct(it)
            }}
            is ProductItem.Tariff -> product.dto?.let { bindProduct(it) }
            null -> { // NOOP
           }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null assertion throws if the inflated view carries no data binding.
        binding = DataBindingUtil.bind<ProductBindingBase>(view)!!
        // Each error event builds a new dialog with a generic title, a CMS-provided message and an
        // OK button that just dismisses it.
        viewModel?.getErrorLiveData()?.observe(
            viewLifecycleOwner,
            EventObserver {
                val dialogBuilder = AlertDialog.Builder(hostActivity)
                    dialogBuilder.setTitle(getString(StringResourceIds.Generic_MsgTitleHint))
                    dialogBuilder.setMessage(
                        CMSResourceHelper.getInstance(requireContext()).getString("eeccShoppingCardBackendErrorText")
                    )

                    dialogBuilder.setPositiveButton(getString(StringResourceIds.Generic_MsgButtonOK), dismissHandler)
                    dialogBuilder.show()
                }
            )

    }

    companion object {
        /**
         * When both product keys are present, only the pack key is copied. The contract-info and
         * customer-id keys are always written, and they hold null when the source Bundle lacks
         * them.
         */
        fun newInstance(details: Bundle): ProductDetailsFragment {
            val fragment = ProductDetailsFragment()
            val args = Bundle()
            if (details.containsKey("EXTRAS_BOOKABLE_PACK_DTO")) {
                args.putSerializable(
                    "EXTRAS_BOOKABLE_PACK_DTO",
                    details.getSerializable("EXTRAS_BOOKABLE_PACK_DTO")
                )
            } else if (details.containsKey("tariffdetails"))
                args.putSerializable(
                    "tariffdetails",
                    details.getSerializable("tariffdetails")
                )
            args.putSerializable(
                "PRE_CONTRACTUAL_INFO_MODEL",
                details.getSerializable("PRE_CONTRACTUAL_INFO_MODEL")
            )
            args.putSerializable(
                "EXTRAS_CUSTOMER_ID",
                details.getSerializable("EXTRAS_CUSTOMER_ID")
            )
            fragment.arguments = args
            return fragment
        }

        /**
         * The pack key is checked first. A key that is present but holds null still yields an
         * item, with a null dto. When neither key is present, the result is null.
         */
        fun parseArguments(arguments: Bundle): ProductItem? {
            return when {
                arguments.containsKey("EXTRAS_BOOKABLE_PACK_DTO") -> ProductItem.Pack(arguments.getSerializable("EXTRAS_BOOKABLE_PACK_DTO") as SubscriptionPack?)
                arguments.containsKey("tariffdetails") -> ProductItem.Tariff(arguments.getSerializable("tariffdetails") as TariffDto?)
                else -> null
            }
        }
    }

}
