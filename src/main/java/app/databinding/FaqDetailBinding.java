/*
 * Moves a FaqViewModel3's values into the FAQ detail views and carries the chosen answer back.
 * Changes are recorded as dirty bits: invalidateAll, setViewModel and onFieldChange set them under
 * the lock. executeBindings takes and clears the bits in one step, then updates only the view
 * groups whose mask has a set bit. Both LiveData values are re-observed whenever the view model
 * may have changed. The included contact modules binding is invalidated, given its view model and
 * executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import action.model.ObservableTrigger;
import app.base.nav.DistinctMutableLiveData;
import app.faq.FaqItem;
import app.hotline.viewmodel.ContactReasonViewModel;
import app.resources.LayoutIds;
import app.ui.binding.CommandBinder;
import faq.FaqViewModel3;
import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.arch.view.list.SelectedItemAdapter;
import subclasses.ExtScrollView;
import subclasses.ExtSegmentedGroup;
import velsalix.ExtTextLink;

import java.util.List;

/**
 * Binds the FAQ detail layout to a FaqViewModel3: question and answer of its item, the yes/no
 * answer options (two-way with progress), the contact part (contactResult, bundleSubmitter in the
 * included contact modules) and the item's link. Bits: 0x1 progress value changed, 0x2
 * contactResult value changed, 0x4 view model set, 0x8 full invalidation.
 */
public class FaqDetailBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds = null;

    static {
        // The contact modules layout is included in view 7 and takes slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(7,
            new String[] {"o2theme_dynamic_faq_dead_ends_contact_modules"},
            new int[] {9},
            new int[] {LayoutIds.o2theme_dynamic_faq_dead_ends_contact_modules});
    }

    public final ExtScrollView scrollView;
    public final ExtListContainer listContainer;
    public final TextView questionText;
    public final TextView answerText;
    public final LinearLayout contactLayout;
    public final ExtSegmentedGroup answerGroup;
    public final TextView thanksText;
    public final LinearLayout contactModulesLayout;
    public final SimTypeBaseBinding contactModules;
    public final ExtTextLink faqLink;
    public FaqViewModel3 mViewModel;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;
    // values last handed to bindItems
    public List oldAnswers;
    /**
     * These go back into bindItems as the previous values beside the new ones, and are updated
     * only at the end of a 0xc pass.
     */
    public int oldAnswerLayout;
    public FaqViewModel3 oldViewModel;
    public boolean oldEqualWeight;

    // writes the selected answer back into the view model's progress
    public InverseBindingListener answerGroupSelectedItemAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // If the view model or its progress is null, the selection is dropped. Setting
            // progress fires onFieldChange for slot 0, so the next pass reselects the answer and
            // updates the thanks text and the contact modules layout.
            Object selected = SelectedItemAdapter.getSelectedItem(answerGroup);
            FaqViewModel3 viewModel = mViewModel;
            if (viewModel != null && viewModel.getProgress() != null) {
                viewModel.getProgress().setValue(selected);
            }
        }
    };

    public FaqDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: views 0 to 8, plus slot 9 for the included contact modules binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public FaqDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 progress, 1 contactResult.
        super(bindingComponent, root, 2);
        this.scrollView = (ExtScrollView) bindings[0];
        // Each setTag(null) clears the layout tag that mapBindings used to find the view, once the
        // view is kept.
        this.scrollView.setTag(null);
        this.listContainer = (ExtListContainer) bindings[1];
        this.listContainer.setTag(null);
        this.questionText = (TextView) bindings[2];
        this.questionText.setTag(null);
        this.answerText = (TextView) bindings[3];
        this.answerText.setTag(null);
        this.contactLayout = (LinearLayout) bindings[4];
        this.contactLayout.setTag(null);
        this.answerGroup = (ExtSegmentedGroup) bindings[5];
        this.answerGroup.setTag(null);
        this.thanksText = (TextView) bindings[6];
        this.thanksText.setTag(null);
        this.contactModulesLayout = (LinearLayout) bindings[7];
        this.contactModulesLayout.setTag(null);
        // Slot 9 holds the include's binding, not a view; the included layout itself is view 7.
        this.contactModules = (SimTypeBaseBinding) bindings[9];
        setContainedBinding(this.contactModules);
        this.faqLink = (ExtTextLink) bindings[8];
        this.faqLink.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than or-ed. 0x8 lies in each of the masks 0xc, 0xd, 0xe and 0x8, so
            // pending bits are covered anyway and a full pass redoes every group.
            mDirtyFlags = 0x8L;
        }
        contactModules.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding's bits or the contained binding's are set.
        return contactModules.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 42 is the view model variable; any other id is refused with false.
        if (42 == variableId) {
            setViewModel((FaqViewModel3) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(FaqViewModel3 viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contactModules.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 on slot 0 or 1 counts. Slot 0 sets 0x1 and slot 1 sets 0x2, and returning
        // true asks for a rebind.
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change made during this
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FaqViewModel3 viewModel = mViewModel;
        FaqItem item = null;
        List answers = null;
        ContactReasonViewModel contactViewModel = null;
        ObservableTrigger linkCommand = null;
        boolean validLink = false;
        Object answer = null;
        Boolean contactResult = null;

        // Example of the masks: a progress change alone leaves 0x1, which matches only 0xd. Only
        // the selection, the thanks text and the contact modules layout are updated.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            item = viewModel.getFaqItem();
            answers = viewModel.getAnswerOptions();
            contactViewModel = viewModel.getBundleSubmitter();
            linkCommand = viewModel.getResponseHandler();
            // hasValidFaqLink reads the item, which is null before the view model has loaded
            validLink = item != null && viewModel.hasValidFaqLink();
        }
        if ((dirtyFlags & 0xdL) != 0) {
            DistinctMutableLiveData progress = viewModel != null ? viewModel.getProgress() : null;
            // Switches slot 0 to the current progress LiveData, so a new view model's value is
            // observed and a null one ends observation.
            updateLiveDataRegistration(0, progress);
            answer = progress != null ? progress.getValue() : null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            MutableLiveData contact = viewModel != null ? viewModel.getContactResult() : null;
            updateLiveDataRegistration(1, contact);
            // The value is cast to Boolean; a null value later unboxes to false and hides the
            // contact layout.
            contactResult = contact != null ? (Boolean) contact.getValue() : null;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(questionText, item != null ? item.getQuestion() : null);
            TextViewBindingAdapter.setText(answerText, item != null ? item.getAnswer() : null);
            // The answer buttons are rebuilt with the dead-ends buttons layout and equal weight,
            // given the values of the previous pass.
            ExtListContainer.bindItems(answerGroup, oldAnswers, oldAnswerLayout, null, oldViewModel, oldEqualWeight, answers, LayoutIds.o2theme_dynamic_faq_dead_ends_buttons, null, viewModel, true);
            contactModules.setViewModel(contactViewModel);
            faqLink.setVisibility(validLink ? View.VISIBLE : View.GONE);
            // item is read only when validLink is true, which already requires a non-null item;
            // otherwise the link text is empty.
            faqLink.setLinkText(validLink ? item.getFaqLink().getFaqLinkName() : "");
            CommandBinder.bindLinkCommand(faqLink, linkCommand, null, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            contactLayout.setVisibility(safeUnbox(contactResult) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            SelectedItemAdapter.setSelectedItem(answerGroup, answer);
            // equals is called on the literals, so a null answer hides both the thanks text and
            // the contact modules layout.
            thanksText.setVisibility("JA".equals(answer) ? View.VISIBLE : View.GONE);
            contactModulesLayout.setVisibility("NEIN".equals(answer) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on passes with 0x8, so the selection listener is set after
            // construction and on full invalidations, not on every pass.
            SelectedItemAdapter.setOnSelectedItemChangedListener(answerGroup, null, answerGroupSelectedItemAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            oldAnswers = answers;
            oldAnswerLayout = LayoutIds.o2theme_dynamic_faq_dead_ends_buttons;
            oldViewModel = viewModel;
            oldEqualWeight = true;
        }
        // Runs the contained binding's pending bindings after its view model was set above.
        executeBindingsOn(contactModules);
    }
}
