/*
 * One activation text entry. It holds raw text and its SIM card, turns the text into styled text
 * through HtmlUtils on each getText call, and tracks a loading flag in LiveData. The flag starts
 * false and changes only through setLoading.
 */
package quadalia.myo2.zalnorix.activation.utils;

import android.text.Spanned;

import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.utils.HtmlUtils;

public class ActivationTextItem implements ActivationTextState{
    public final String text;
    public final SimCard card;

    public final MutableLiveData loadingState = new MutableLiveData<Boolean>();

    public ActivationTextItem(String text, SimCard card) {
        this.text = text;
        this.card = card;
        // LiveData.setValue must run on the main thread, so this item, and setLoading, must be
        // used there.
        loadingState.setValue(false);

    }

    @Override
    public Spanned getText() {
        // The styled text is rebuilt on every call rather than cached.
        return HtmlUtils.toSpanned(text);
    }

    @Override
    public MutableLiveData getLoadingState(){
        return loadingState;
    }

    public SimCard getCard() {
        return card;
    }

    public void setLoading(boolean isLoading){
        loadingState.setValue(isLoading);
    }
}
