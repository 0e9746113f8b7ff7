/*
 * Binds a FeedbackViewModel to a scrollable form with two date pickers, several text views, a
 * confirm button and two sections whose visibility depends on login state. Setting the view model,
 * or a change in either of its two observed LiveData fields, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those flags under the lock and
 * refreshes only the view groups whose mask matches. Both pickers show the same dateTime value.
 * Through the two InverseBindingListener fields, both also write the user's pick back into that
 * one MutableLiveData, so a pick in one picker reaches the other on the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import action.model.ObservableTrigger;
import app.ui.binding.CommandBinder;
import app.ui.binding.ViewBindings;
import date.DateUtils;
import feedback.FeedbackViewModel;

import java.util.Date;

import subclasses.ExtButton;
import subclasses.ExtDatePicker;
import subclasses.ExtLinearLayout;
import subclasses.ExtScrollView;

public class DatePickerFormBinding extends DetailBinding2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ExtScrollView scrollContainer;
    @NonNull
    public final LinearLayout dateSection;
    @NonNull
    public final ExtDatePicker startDatePicker;
    @NonNull
    public final LinearLayout timeSection;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ExtButton confirmButton;
    @NonNull
    public final ExtLinearLayout contentLayout;
    @NonNull
    public final TextView dateLabel;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final ExtDatePicker endDatePicker;
    /**
     * Starting at -1 sets every bit, so nothing counts as clean until the constructor's
     * invalidateAll replaces it with 8.
     */
    public long mDirtyFlags = -1L;

    public DatePickerFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 14 tagged views into an array by index. There are no includes
        // or id-only views here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public DatePickerFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 holds dateTime and slot 1 holds
        // liveData, which matches the cases in onFieldChange.
        super(bindingComponent, root, 2);
        scrollContainer = (ExtScrollView) bindings[0];
        // Each view's binding tag is cleared once the view has been located, and the same is done
        // for every view below.
        scrollContainer.setTag(null);
        dateSection = (LinearLayout) bindings[1];
        dateSection.setTag(null);
        startDatePicker = (ExtDatePicker) bindings[10];
        startDatePicker.setTag(null);
        timeSection = (LinearLayout) bindings[11];
        timeSection.setTag(null);
        titleText = (TextView) bindings[12];
        titleText.setTag(null);
        confirmButton = (ExtButton) bindings[13];
        confirmButton.setTag(null);
        contentLayout = (ExtLinearLayout) bindings[2];
        contentLayout.setTag(null);
        dateLabel = (TextView) bindings[3];
        dateLabel.setTag(null);
        subtitleText = (TextView) bindings[4];
        subtitleText.setTag(null);
        hintText = (TextView) bindings[5];
        hintText.setTag(null);
        valueText = (TextView) bindings[6];
        valueText.setTag(null);
        footerLayout = (LinearLayout) bindings[7];
        footerLayout.setTag(null);
        messageText = (TextView) bindings[8];
        messageText.setTag(null);
        endDatePicker = (ExtDatePicker) bindings[9];
        endDatePicker.setTag(null);
        // Tags the root so this binding can later be found from its view.
        setRootTag(root);
        // Sets flags to 8, which matches every mask in executeBindings (0xd, 0xc, 0xe and 0x8), so
        // the first pass binds all views and attaches both listeners.
        invalidateAll();
    }

    /**
     * These static accessors let the anonymous inverse listeners reach the pickers through
     * DatePickerFormBinding.this.
     */
    public static ExtDatePicker getStartDatePicker(DatePickerFormBinding binding) {
        return binding.startDatePicker;
    }

    public static ExtDatePicker getEndDatePicker(DatePickerFormBinding binding) {
        return binding.endDatePicker;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 10 is the only variable id accepted here. Any other id returns false and leaves the
        // binding unchanged.
        if (10 == variableId) {
            setViewModel((FeedbackViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so 0
        // means dateTime and 1 means liveData.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDateTime((MutableLiveData<Date>) object, fieldId);
            case 1:
                return onChangeViewModelLiveData((LiveData<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelDateTime(MutableLiveData<Date> viewModelDateTime, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, marks the form dirty. Other ids
        // return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelLiveData(LiveData<String> viewModelLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable FeedbackViewModel viewModel) {
        // model is a field inherited from DetailBinding2, and executeBindings reads it from there.
        // Bit 0x4 makes every model-dependent group refresh.
        this.model = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared in one locked step. A change that arrives during
            // binding sets fresh bits and is handled on a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelDateTimeText = null;
        FeedbackViewModel viewModel = this.model;
        Date viewModelDateTimeGetValue = null;
        Date viewModelDate = null;
        String viewModelAppVersion = null;
        String viewModelOsVersion = null;
        boolean viewModelIsLoggedIn = false;
        ObservableTrigger viewModelViewModelCallback = null;
        int viewModelIsLoggedInViewGONEViewVISIBLE = 0;
        int viewModelIsLoggedInViewVISIBLEViewGONE = 0;
        String viewModelDeviceName = null;
        LiveData<Date> viewModelDateTime = null;
        String viewModelLiveDataGetValue = null;
        LiveData<String> viewModelLiveData = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd is 0x1, 0x4 and 0x8, so the date group runs when dateTime changed, the
            // model was replaced, or all was invalidated, but not on a liveData-only change (0x2).
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.dateTime
                    viewModelDateTime = viewModel.getDateTime();
                }
                // Slot 0 is re-pointed at the current model's dateTime, which may be null. Later
                // changes to that LiveData come back through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelDateTime);

                if (viewModelDateTime != null) {
                    // read viewModel.dateTime.getValue()
                    viewModelDateTimeGetValue = viewModelDateTime.getValue();
                }

                // The pattern gives the short weekday, two-digit day, short month name, four-digit
                // year and 24-hour time, followed by the literal word Uhr.
                viewModelDateTimeText = DateUtils.formatDateWith(viewModelDateTimeGetValue, "E dd. MMM yyyy, HH:mm 'Uhr'");
            }
            // Mask 0xc covers only a model replacement or full invalidation. These getters are not
            // observed, so a change to them shows only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.viewModelCallback
                    viewModelViewModelCallback = viewModel.getViewModelCallback();
                    // read viewModel.deviceName
                    viewModelDeviceName = viewModel.getDeviceName();
                    // read viewModel.osVersion
                    viewModelOsVersion = viewModel.getOsVersion();
                    // read viewModel.isLoggedIn
                    viewModelIsLoggedIn = viewModel.isLoggedIn();
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                    // read viewModel.appVersion
                    viewModelAppVersion = viewModel.getAppVersion();
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModelIsLoggedIn) {
                        dirtyFlags |= 0xa0L;
                    }
                    else {
                        dirtyFlags |= 0x50L;
                    }
                }
                // read viewModel.isLoggedIn ? View.GONE : View.VISIBLE
                viewModelIsLoggedInViewGONEViewVISIBLE = viewModelIsLoggedIn ? View.GONE : View.VISIBLE;
                // read viewModel.isLoggedIn ? View.VISIBLE : View.GONE
                viewModelIsLoggedInViewVISIBLEViewGONE = viewModelIsLoggedIn ? View.VISIBLE : View.GONE;
            }
            // Mask 0xe makes liveData refresh on its own change, a model replacement or a full
            // invalidation.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.liveData
                    viewModelLiveData = viewModel.getLiveData();
                }
                // Slot 1 is pointed at the current model's liveData, whose changes arrive as
                // onFieldChange case 1.
                updateLiveDataRegistration(1, viewModelLiveData);

                if (viewModelLiveData != null) {
                    // read viewModel.liveData.getValue()
                    viewModelLiveDataGetValue = viewModelLiveData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Both pickers receive the same dateTime value, and the title shows that value as
            // formatted text.
            ExtDatePicker.bindDate(this.startDatePicker, viewModelDateTimeGetValue);
            TextViewBindingAdapter.setText(this.titleText, viewModelDateTimeText);
            ExtDatePicker.bindDate(this.endDatePicker, viewModelDateTimeGetValue);
        }
        // Only invalidateAll sets 0x8, and setViewModel does not. The listeners and the fixed text
        // keys do not depend on the model, so they are bound only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            ExtDatePicker.bindDateListener(this.startDatePicker, null, startDateListener);
            ViewBindings.setCmsTextWithArgs(this.dateLabel, "privacyFeedbackProcess", "appProblem2");
            ExtDatePicker.bindDateListener(this.endDatePicker, null, endDateListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.timeSection.setVisibility(viewModelIsLoggedInViewGONEViewVISIBLE);
            // The button's command comes from the model's viewModelCallback. It is rebound only
            // with the 0xc group.
            CommandBinder.bindLinkCommand(this.confirmButton, viewModelViewModelCallback, null, null, null);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelAppVersion);
            TextViewBindingAdapter.setText(this.hintText, viewModelDeviceName);
            TextViewBindingAdapter.setText(this.valueText, viewModelOsVersion);
            this.footerLayout.setVisibility(viewModelIsLoggedInViewVISIBLEViewGONE);
            // The end picker cannot go past the model's date value.
            ExtDatePicker.bindMaxDate(this.endDatePicker, viewModelDate);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.messageText, viewModelLiveDataGetValue);
        }
    }

    // Writes the date picked in the start picker back into model.dateTime
    @NonNull
    public InverseBindingListener startDateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the start picker reports a change and reads the date it now shows.
            Date callbackArg0 = getStartDatePicker(DatePickerFormBinding.this).getDate();
            FeedbackViewModel model = DatePickerFormBinding.this.model;
            // If there is no model, or it has no dateTime LiveData, the pick is dropped. Otherwise
            // setValue makes onFieldChange set 0x1, which rebinds both pickers and the title.
            if (model != null) {
                MutableLiveData<Date> modelDateTime = model.getDateTime();
                if (modelDateTime != null) {
                    modelDateTime.setValue(callbackArg0);
                }
            }
        }
    };
    // Writes the date picked in the end picker back into model.dateTime
    @NonNull
    public InverseBindingListener endDateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as startDateListener but reads the end picker, so either picker overwrites
            // the one shared dateTime value.
            Date callbackArg0 = getEndDatePicker(DatePickerFormBinding.this).getDate();
            FeedbackViewModel model = DatePickerFormBinding.this.model;
            if (model != null) {
                MutableLiveData<Date> modelDateTime = model.getDateTime();
                if (modelDateTime != null) {
                    modelDateTime.setValue(callbackArg0);
                }
            }
        }
    };
}
