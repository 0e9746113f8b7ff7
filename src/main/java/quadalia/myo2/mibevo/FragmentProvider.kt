/*
 * Function object that always returns the fragment it was constructed with.
 */
package quadalia.myo2.mibevo

import androidx.fragment.app.Fragment

class FragmentProvider(fragment: Fragment) : () -> Fragment {
    val fragment = fragment

    override fun invoke() = fragment
}
