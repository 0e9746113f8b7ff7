/*
 * Binds a feedback screen to a FeedbackViewModel. The constructor takes fifteen views from the
 * inflated layout, and executeBindings writes model values into them whenever dirtyFlags has bits
 * set. Three bits drive the work: 0x1 when the observed Drawable LiveData emits, 0x2 when
 * setViewModel replaces the model, and 0x4 for a full invalidate. Callbacks and setters only set
 * bits and request a rebind, so every view write happens later in executeBindings, which reads and
 * clears the flags under the object's lock. The CMS texts follow only a full invalidate, while the
 * icon follows every change.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import action.model.ObservableTrigger;
import app.feedback2.FeedbackViewModel;
import app.ui.binding.CommandBinder;
import app.ui.binding.ViewBindings;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;
import subclasses.ExtScrollView;

public class FeedbackBinding extends BaseDeviceBinding {

    // fields

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Null means mapBindings finds these views only by their binding tags, not by resource id.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = null;

    // initialization

    public long dirtyFlags = -1;
    public final ExtScrollView scrollView;
    public final LinearLayout contentLayout;
    public final TextView teamText;
    public final ExtButton teamButton;
    public final TextView ratingHeadlineText;
    public final TextView ratingText;
    public final ExtButton ratingButton;
    public final ExtLinearLayout feedbackLayout;
    public final ImageView iconView;
    public final TextView headlineText;
    public final TextView detailText;
    public final LinearLayout footerLayout;
    public final TextView starsHeadline;
    public final TextView starsText;
    public final TextView teamHeadline;

    /**
     * Builds a bindings array of 15 entries, indices 0 to 14, one per tagged view, then hands it
     * to the three-argument constructor.
     */
    public FeedbackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_WITH_IDS));
    }

    public FeedbackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single observable slot, id 0, that onFieldChange handles and
        // updateLiveDataRegistration fills.
        super(bindingComponent, root, 1);
        this.contentLayout = (LinearLayout) bindings[1];
        // Clearing each tag removes the marker mapBindings used to find the view, so the view's
        // tag is free after construction.
        this.contentLayout.setTag(null);
        this.detailText = (TextView) bindings[5];
        this.detailText.setTag(null);
        this.feedbackLayout = (ExtLinearLayout) bindings[2];
        this.feedbackLayout.setTag(null);
        this.footerLayout = (LinearLayout) bindings[6];
        this.footerLayout.setTag(null);
        this.headlineText = (TextView) bindings[4];
        this.headlineText.setTag(null);
        this.iconView = (ImageView) bindings[3];
        this.iconView.setTag(null);
        this.ratingButton = (ExtButton) bindings[14];
        this.ratingButton.setTag(null);
        this.ratingHeadlineText = (TextView) bindings[12];
        this.ratingHeadlineText.setTag(null);
        this.ratingText = (TextView) bindings[13];
        this.ratingText.setTag(null);
        this.scrollView = (ExtScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.starsHeadline = (TextView) bindings[7];
        this.starsHeadline.setTag(null);
        this.starsText = (TextView) bindings[8];
        this.starsText.setTag(null);
        this.teamButton = (ExtButton) bindings[11];
        this.teamButton.setTag(null);
        this.teamHeadline = (TextView) bindings[9];
        this.teamHeadline.setTag(null);
        this.teamText = (TextView) bindings[10];
        this.teamText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-invalidate bit 0x4 and requests the first pass, which writes every view,
        // including the CMS texts that no other bit triggers.
        invalidateAll();
    }

    // private impl

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one from a callback that has not been processed yet, means
        // executeBindings still has work to do.
        synchronized (this) {
            if(dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs because 0x4 alone already passes every mask in
            // executeBindings (0x7, 0x6 and 0x4), so earlier bits would add nothing.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered, by updateLiveDataRegistration in executeBindings; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((LiveData<Drawable>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (10 == variableId) {
            setViewModel((FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * LiveData changes arrive with fieldId 0. Bit 0x1 lets the next pass refresh only the icon,
     * because flags of exactly 0x1 fail the 0x6 mask.
     */
    public final boolean onChangeLiveData(LiveData<Drawable> liveData, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    // public impl

    public void setViewModel(FeedbackViewModel deviceModel) {
        this.deviceModel = deviceModel;
        // Bit 0x2 makes the next pass re-read both commands, re-register the LiveData and reset
        // the feedback views.
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that variable 10 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. Changes that arrive during this pass set
        // fresh bits and request another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableTrigger deviceModelCreateAction = null;
        ObservableTrigger feedbackModelStoreAction = null;
        int deviceModelCurrentFeedbackIsFeedbackVISIBLE = 0;
        FeedbackViewModel deviceModel = this.deviceModel;
        android.graphics.drawable.Drawable feedbackLiveDataValue = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> feedbackLiveData = null;
        // Flags of exactly 0x1 (LiveData only) skip the inner 0x6 block but still fetch the
        // LiveData and its value for the icon.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                // With a null model both commands stay null, and the visibility below is still set
                // to GONE.
                if (deviceModel != null) {

                    // read deviceModel.getCurrentFeedback()
                    deviceModel.getCurrentFeedback();
                    // read deviceModel.getCreateAction()
                    deviceModelCreateAction = deviceModel.getCreateAction();
                    // read deviceModel.getStoreAction()
                    feedbackModelStoreAction = deviceModel.getStoreAction();
                }

                if((dirtyFlags & 0x6L) != 0) {
                        dirtyFlags |= 0x40L;
                }
                if((dirtyFlags & 0x6L) != 0) {
                        dirtyFlags |= 0x8L;
                }

                    // the feedback layout is always hidden once a model is bound
                    deviceModelCurrentFeedbackIsFeedbackVISIBLE = View.GONE;
            }

            // Fetched again on each pass through this block, so the LiveData of a replaced model
            // takes over slot 0.
            if (deviceModel != null) {
                // read deviceModel.getFeedbackLiveData()
                feedbackLiveData = deviceModel.getFeedbackLiveData();
            }
            // Replaces whatever slot 0 observed with this LiveData, or drops the observation when
            // it is null, so later emissions reach onChangeLiveData.
            updateLiveDataRegistration(0, feedbackLiveData);


            // A null LiveData leaves the value null, which clears the icon below.
            if (feedbackLiveData != null) {
                // read deviceModel.getFeedbackLiveData().getValue()
                feedbackLiveDataValue = feedbackLiveData.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The commands and layout resets run on a model change or a full invalidate, and
            // headline and detail text are set to null on each such pass.
            CommandBinder.bindLinkCommand(this.ratingButton, feedbackModelStoreAction, null, null, null);
            CommandBinder.bindLinkCommand(this.teamButton, deviceModelCreateAction, null, null, null);
            this.feedbackLayout.setVisibility(deviceModelCurrentFeedbackIsFeedbackVISIBLE);
            TextViewBindingAdapter.setText(this.headlineText, null);
            TextViewBindingAdapter.setText(this.detailText, null);
            this.footerLayout.setVisibility(View.VISIBLE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The keys are fixed, so these texts are written only on the first pass and after
            // invalidateAll, never on model or LiveData changes alone.
            ViewBindings.setCmsHtmlText(this.teamText, "feedbackAppTeamText");

            ViewBindings.setCmsHtmlText(this.teamButton, "feedbackAppTeamButton");

            ViewBindings.setCmsHtmlText(this.ratingHeadlineText, "feedbackAppRatingHeadline");

            ViewBindings.setCmsHtmlText(this.ratingText, "feedbackAppRatingText");

            ViewBindings.setCmsHtmlText(this.ratingButton, "feedbackAppRatingButton");

            ViewBindings.setCmsHtmlText(this.starsHeadline, "feedbackAppStarsHeadline");

            ViewBindings.setCmsHtmlText(this.starsText, "feedbackAppStarsText");

            ViewBindings.setCmsHtmlText(this.teamHeadline, "feedbackAppTeamHeadline");

        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any of the three bits refreshes the icon; for example, a LiveData emission with
            // flags 0x1 reaches only this call.
            ImageViewBindingAdapter.setImageDrawable(this.iconView, feedbackLiveDataValue);
        }
    }

}
