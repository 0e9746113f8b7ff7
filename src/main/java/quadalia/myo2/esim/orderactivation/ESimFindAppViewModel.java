/*
 * Supplies the find-app screen's explanatory text. On load it fetches the CMS string
 * "esimSwapFindAppText", turns it into styled text through the formatter, and keeps the result for
 * getAppText.
 */
package quadalia.myo2.esim.orderactivation;

import android.os.Bundle;
import android.text.Spanned;

import androidx.annotation.Nullable;

import app.viewmodel.ViewModelBase;

import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;

public class ESimFindAppViewModel extends ViewModelBase {

    public final CMSResourceHelper cmsHelper;
    public final StringResourceFormatter stringResourceFormatter;
    /**
     * Null until onLoad has run, so bindings read nothing before then.
     */
    public Spanned appText;

    public ESimFindAppViewModel(CMSResourceHelper cmsHelper, StringResourceFormatter stringResourceFormatter) {
        this.cmsHelper = cmsHelper;

        this.stringResourceFormatter = stringResourceFormatter;
    }

    @Override
    public void onLoad(@Nullable Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);

        appText = stringResourceFormatter.toSpanned(cmsHelper.getString("esimSwapFindAppText"));
    }

    public Spanned getAppText() {
        return appText;
    }
}
