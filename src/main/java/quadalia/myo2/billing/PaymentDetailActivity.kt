/*
 * Activity that runs the base class setup and then shows the payment detail layout; all other
 * behaviour comes from FragmentBackStackActivity.
 */
package quadalia.myo2.billing

import android.os.Bundle
import app.resources.LayoutIds
import quadalia.myo2.app_navigation.FragmentBackStackActivity

class PaymentDetailActivity : FragmentBackStackActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.o2theme_payment_detail_activity)
    }

    companion object {
    }
}
