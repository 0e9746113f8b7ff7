/*
 * Exposes FAQ content to the screen through faqResult: onLoad starts a load on the injected
 * FaqDataLoader with the tracking parameters, and every content the loader delivers is set on the
 * MediatorLiveData.
 */
package faq;

import app.base.nav.NavResult;

import app.faq.FaqContent;

import app.viewmodel.ViewModelBase;

import android.os.Bundle;

import androidx.lifecycle.MediatorLiveData;

import javax.inject.Inject;

public class FaqViewModel2 extends ViewModelBase {
    public final FaqDataLoader faqDataLoader;
    public MediatorLiveData<FaqContent> faqResult = new MediatorLiveData<>();

    @Inject
    public FaqViewModel2(FaqDataLoader articleDataLoader) {
        super();
        this.faqDataLoader = articleDataLoader;
    }

    public MediatorLiveData<FaqContent> getFaqResult() {
        return faqResult;
    }

    @Override
    public void onLoad(Bundle bundle) {
        super.onLoad(bundle);
        faqDataLoader.loadFaqs(v->faqResult.setValue(v), false);
    }

    @Override
    public NavResult getDialogMode(boolean nextIsPending) {
        return NavResult.GO_BACK;
    }

}
