/*
 * Screen that shows a customer code through a PkkCodeViewModel fragment built with ScreenBuilder.
 * On creation it records whether the stored token has expired (pkkEligible), whether a SIM card is
 * present and whether the intent came with PARAM_IS_FROM_PKK. It then loads the code unless
 * re-auth has expired for an eligible user. On each resume it routes the user: it finishes on a
 * cancelled re-auth, starts ReauthActivity, opens the second-factor flow, or loads the code.
 * bindScreen keeps one observer on the code LiveData that refreshes the binding.
 */
package quadalia.myo2.pkk

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.base.nav.ArchActivity
import quadalia.myo2.app_datamodels.subscription.SimCard
import quadalia.myo2.cms.CMSResourceHelper
import quadalia.myo2.esim.secondFactor.utils.SecureCodeStorageHelper
import quadalia.myo2.login.ReauthActivity
import quadalia.myo2.login.ReauthData
import quadalia.myo2.udp.common.SimCard as SimcardRequest
import javax.inject.Inject
import app.navigation.IntentFactory
import app.pkk.PkkCodeViewModel
import app.resources.LayoutIds
import app.screen.binding.ScreenBuilder
import app.screen.binding.ScreenListener
import app.screen.binding.ViewModelFragmentBinding
import androidx.activity.result.contract.ActivityResultContracts

class PkkActivity : ArchActivity() {
    /**
     * This is set in onCreateScreen and force-unwrapped in onResumeScreen, so creation must run
     * before resume.
     */
    var pkkEligible: Boolean? = null
    var fromPkkIntent: Boolean? = null
    var isSimcardPresent = false
    var pkkScreen: PkkCodeViewModel? = null
    private var pkkCodeObserver: Observer<Any?>? = null

    @Inject
    lateinit var secureCodeStorageHelper: SecureCodeStorageHelper

    /**
     * On any activity result this reloads the code, passing fromPkkIntent, which must already be
     * set or `!!` throws.
     */
    private val activityResultLauncher = this.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { this.pkkScreen?.loadPkkCode(this.fromPkkIntent!!) }

    override fun createFragment(
        builder: ScreenBuilder?
    ): ViewModelFragmentBinding? {
        // The trailing `!!` throws NullPointerException if the builder or any chained step returns
        // null.
        return builder?.viewModel(PkkCodeViewModel::class.java, 42)
            ?.layout(LayoutIds.o2theme_pkk)
            ?.setTitle(personalCustomerCodeHeader)
            ?.withExtras(this.getIntent().getExtras())
            ?.screenName("pkk_screen")
            ?.buildFragment(object : ScreenListener<PkkCodeViewModel>() {
                override fun onBindingCreated(
                    vm: PkkCodeViewModel?,
                    binding: ViewDataBinding,
                    savedInstanceState: Bundle?
                ) {
                    // Here `this` is the listener object, so the private helpers below are reached
                    // through it.
                    this.onCreateScreen(vm, binding, savedInstanceState)
                }

                override fun onBindingResumed(
                    vm: PkkCodeViewModel?,
                    binding: ViewDataBinding,
                    savedInstanceState: Bundle?
                ) {
                    this.onResumeScreen(vm, binding, savedInstanceState)
                }

                private fun onCreateScreen(
                    pkkVM: PkkCodeViewModel?,
                    binding: ViewDataBinding,
                    savedInstanceState: Bundle?
                ) {
                    super.onBindingCreated(pkkVM, binding, savedInstanceState)
                    // pkkEligible is true when the helper reports the stored activation token as
                    // expired.
                    val activationTime = this@PkkActivity.secureCodeStorageHelper.loadToken()
                    this@PkkActivity.pkkEligible =
                        this@PkkActivity.secureCodeStorageHelper.isExpired(activationTime)
                    this@PkkActivity.pkkScreen = pkkVM
                    this@PkkActivity.bindScreen(pkkVM, binding)

                    val reauthData: ReauthData = ReauthData.getInstance(
                        this@PkkActivity.getActivityContext()
                    )
                    // A SIM card counts as present if the current subscription has SIM card infos
                    // or there is at least one mobile subscription.
                    this@PkkActivity.isSimcardPresent =
                        this@PkkActivity.baseSubSelector.getCurrentSubscription().getSubTypeModel()
                            .getSimcardInfos() != null ||
                            (this@PkkActivity.baseSubSelector
                                .getMobileSubscriptions().size > 0)
                    this@PkkActivity.fromPkkIntent =
                        this@PkkActivity.getIntent()
                            .getBooleanExtra("PARAM_IS_FROM_PKK", false)
                    // The code is loaded in every other case, for example when the activity was
                    // opened with PARAM_IS_FROM_PKK true.
                    if (reauthData.isReauthExpired() &&
                        !(this@PkkActivity.fromPkkIntent!!) &&
                        this@PkkActivity.pkkEligible!!
                    ) {
                        // re-auth expired and eligible for a new code -> the code is not loaded
                    } else {
                        pkkVM?.loadPkkCode(this@PkkActivity.isSimcardPresent)
                    }
                }

                // The branch order matters: cancel is checked before expiry. With valid re-auth, a
                // SIM card present and the user not eligible, no branch matches, and the code
                // loaded on creation stays.
                private fun onResumeScreen(
                    pkkVM: PkkCodeViewModel?,
                    binding: ViewDataBinding,
                    savedInstanceState: Bundle?
                ) {
                    super.onBindingResumed(pkkVM, binding, savedInstanceState)
                    this@PkkActivity.bindScreen(pkkVM, binding)

                    val reauthData: ReauthData = ReauthData.getInstance(
                        this@PkkActivity.getActivityContext()
                    )
                    // The intent flag is re-read on every resume, so a new intent value takes
                    // effect here.
                    this@PkkActivity.fromPkkIntent =
                        this@PkkActivity.getIntent()
                            .getBooleanExtra("PARAM_IS_FROM_PKK", false)
                    // re-auth expired and no simcard -> Reauth
                    if (reauthData.isReauthCanceled()) {
                        // A cancelled re-auth closes the screen before any other routing.
                        this@PkkActivity.finish()
                    } else if (reauthData.isReauthExpired() && !this@PkkActivity.isSimcardPresent) {
                        this@PkkActivity.startActivity(
                            Intent(
                                this@PkkActivity.getActivityContext(),
                                ReauthActivity::class.java
                            )
                        )
                    } else if (this@PkkActivity.pkkEligible!! &&
                        !(this@PkkActivity.fromPkkIntent!!) && this@PkkActivity.isSimcardPresent
                    ) {
                        // eligible for new pkk and simcard present -> show second-factor
                        this@PkkActivity.navigationService.open(
                            IntentFactory.openSecondFactorFromPkk(
                                this@PkkActivity.buildSimcardRequest(
                                    this@PkkActivity.baseSubSelector
                                        .getCurrentSubscription().getSubTypeModel().getSimcardInfos()
                                ), true
                            )
                        )
                        // Finishing after opening the second-factor flow removes this activity
                        // from the back stack.
                        this@PkkActivity.finish()
                    } else if (!reauthData.isReauthExpired() && !this@PkkActivity.isSimcardPresent) {
                        // Here re-auth is valid and no SIM card is present, so the code is loaded
                        // with false.
                        pkkVM?.loadPkkCode(this@PkkActivity.isSimcardPresent)
                    }
                }
            })!!
    }

    /**
     * Each SIM card is fed to the builder in list order. A null list builds a request with nothing
     * added.
     */
    private fun buildSimcardRequest(simcardInfos: List<SimCard>?): SimcardRequest {
        val builder = SimcardRequest.SimCardBuilder()
        if (simcardInfos != null) {
            for (simcard in simcardInfos) {
                builder.fromSubscription(simcard)
            }
        }
        return builder.build()
    }

    /**
     * This is called on every create and resume. Removing the previous observer first keeps a
     * single observer, which invalidates the binding whenever the code changes. The lifecycle
     * owner is set even when the view model is null.
     */
    fun bindScreen(pkkVM: PkkCodeViewModel?, binding: ViewDataBinding) {
        if (pkkVM != null) {
            val pkkCodeLiveData = pkkVM.getPkkCodeLiveData()
            if (pkkCodeLiveData != null) {
                this.pkkCodeObserver?.let { pkkCodeLiveData.removeObserver(it) }
                val observer = Observer<Any?> { code -> binding.invalidateAll() }
                this.pkkCodeObserver = observer
                pkkCodeLiveData
                    .observe(
                        this,
                        observer)
            }
        }
        binding.setLifecycleOwner(this)
    }

    val personalCustomerCodeHeader: String?
        get() {
            // The header is null when no CMS resource helper is available. Otherwise it is read
            // under the given field and fallback keys.
            val resourceHelper: CMSResourceHelper? = this.cmsResourceHelper
            return if (resourceHelper != null)
                resourceHelper.getStringField(
                    "pkkPersonalCustomerCode",
                    "personal_customer_code_screen_header"
                )
            else
                null
        }
}
