/*
 * Abstract binding base with no view references, holding a ContactReason, a ZalvaRaReasonViewModel
 * and an enabled flag, none of which this class assigns, so all three start null.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.help.zalvara.api.ContactReason;
import quadalia.myo2.help.zalvara.fragments.ZalvaRaReasonViewModel;

public abstract class ZalvaRaBinding6 extends ViewDataBinding {

    public ContactReason mZalvaRa;

    public ZalvaRaReasonViewModel mContactFragment;

    public Boolean mEnabled;

    public ZalvaRaBinding6(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
