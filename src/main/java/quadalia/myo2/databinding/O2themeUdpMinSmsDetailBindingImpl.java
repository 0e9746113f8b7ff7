/*
 * Binds a collapsible SMS detail section to a UdpMinSmsDetailViewModel. A ToggleContainer mirrors
 * the model's expanded flag in both directions, one TextView shows the service-unavailable
 * message, an ExtListContainer lists the entries, and a second TextView shows the foot note. Five
 * observables of the model are registered as local fields 0 to 4. Their callbacks, setDataContext
 * and invalidateAll only OR bits into mDirtyFlags and request a rebind. executeBindings then takes
 * the bits, re-reads only the values whose masks are hit, derives the visibility rules and writes
 * only the affected views.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import quadalia.myo2.R;
import quadalia.myo2.arch.view.adapter.VisibilityExAdapter;
import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.mibevo.details.UdpMinSmsDetailEntryViewModel;
import quadalia.myo2.mibevo.details.UdpMinSmsDetailViewModel;
import quadalia.myo2.utils.StringUtils;

import velsalix.ToggleContainer;

public class O2themeUdpMinSmsDetailBindingImpl extends O2themeUdpMinSmsDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All five views are located by tag and none by id, so both lookup tables stay null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ToggleContainer mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ExtListContainer mboundView3;
    @NonNull
    private final TextView mboundView4;
    // values last passed to the entry list
    private int mOldAndroidLayoutO2themeUdpMinSmsDetailEntry;
    /**
     * Starts null and is replaced only after bindItems has run. Each call therefore receives the
     * list and layout it was given the previous time.
     */
    private ObservableList<UdpMinSmsDetailEntryViewModel> mOldDataContextEntries;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1checkedAttrChanged = new InverseBindingListener() {
        // Runs when the toggle's checked state changes and copies that state into
        // dataContext.expanded. The change is dropped when either the context or its expanded
        // observable is null.
        @Override
        public void onChange() {
            // Inverse of dataContext.expanded
            boolean mboundView1Checked = mboundView1.isChecked();
            // dataContext
            UdpMinSmsDetailViewModel dataContext = mDataContext;
            // dataContext != null
            boolean dataContextJavaLangObjectNull = false;
            // dataContext.expanded
            ObservableBoolean dataContextExpanded = null;
            // dataContext.expanded != null
            boolean dataContextExpandedJavaLangObjectNull = false;



            dataContextJavaLangObjectNull = (dataContext) != (null);
            if (dataContextJavaLangObjectNull) {




                dataContextExpanded = dataContext.getExpanded();

                dataContextExpandedJavaLangObjectNull = (dataContextExpanded) != (null);
                if (dataContextExpandedJavaLangObjectNull) {




                    // Setting the observable fires its callback, which marks bit 0x1. The
                    // following rebind then calls setChecked with the value the toggle already
                    // has.
                    dataContextExpanded.set(((boolean) (mboundView1Checked)));
                }
            }
        }
    };

    public O2themeUdpMinSmsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one per view. With no id table, each view is found by its tag, and the
        // constructor clears each tag afterwards.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private O2themeUdpMinSmsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per observable the model exposes. The index passed to
        // updateRegistration selects the matching onFieldChange case.
        super(bindingComponent, root, 5
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ToggleContainer) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ExtListContainer) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the only bit whose pass attaches the toggle listener. Every value mask
                // also contains it, so a full invalidate refills every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the same id setDataContext reports. Other ids return false and leave the
        // binding unchanged.
        if (10 == variableId) {
            setDataContext((UdpMinSmsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable UdpMinSmsDetailViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // Bit 0x20 makes every value block re-read from the new model and re-register its
            // observables in place of the old ones.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers match the ids given to updateRegistration in executeBindings; an unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextExpanded((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataContextServiceAvailable((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDataContextEntries((ObservableList) object, fieldId);
            case 3 :
                return onChangeDataContextServiceUnavailableMessage((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeDataContextFootNote((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextExpanded(ObservableBoolean dataContextExpanded, int fieldId) {
        // Only a fieldId of 0 counts as a change; any other id returns false and sets no bit. The
        // four handlers below follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextServiceAvailable(ObservableBoolean dataContextServiceAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextEntries(ObservableList<UdpMinSmsDetailEntryViewModel> dataContextEntries, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextServiceUnavailableMessage(ObservableField<String> dataContextServiceUnavailableMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextFootNote(ObservableField<String> dataContextFootNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A callback that arrives while views are
            // being written then sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UdpMinSmsDetailViewModel dataContext = mDataContext;
        ObservableBoolean dataContextExpanded = null;
        boolean dataContextExpandedGet = false;
        ObservableBoolean dataContextServiceAvailable = null;
        boolean dataContextServiceAvailableGet = false;
        boolean dataContextInvServiceAvailableGet = false;
        ObservableList<UdpMinSmsDetailEntryViewModel> dataContextEntries = null;
        ObservableField<String> dataContextServiceUnavailableMessage = null;
        String dataContextServiceUnavailableMessageGet = null;
        ObservableField<String> dataContextFootNote = null;
        String dataContextFootNoteGet = null;
        boolean dataContextFootNoteIsEmpty = false;
        boolean dataContextServiceAvailableExpanded = false;
        boolean dataContextInvServiceAvailableExpanded = false;
        int dataContextFootNoteVisibility = 0;

        // 0x7f covers the seven source bits. The derived bits from 0x80 up are only ever set on
        // the local copy below.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 covers expanded, dataContext or invalidate: the three cases in which expanded
            // must be read here.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.expanded
                        dataContextExpanded = dataContext.getExpanded();
                    }
                    // Registers the current observable as field 0 in place of any earlier one; a
                    // null observable leaves field 0 unobserved.
                    updateRegistration(0, dataContextExpanded);


                    if (dataContextExpanded != null) {
                        // read dataContext.expanded.get()
                        dataContextExpandedGet = dataContextExpanded.get();
                    }
            }
            // 0x63 adds serviceAvailable. A missing context or observable reads as false, which is
            // treated as unavailable.
            if ((dirtyFlags & 0x63L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.serviceAvailable
                        dataContextServiceAvailable = dataContext.getServiceAvailable();
                    }
                    updateRegistration(1, dataContextServiceAvailable);


                    if (dataContextServiceAvailable != null) {
                        // read dataContext.serviceAvailable.get()
                        dataContextServiceAvailableGet = dataContextServiceAvailable.get();
                    }

                    if((dirtyFlags & 0x63L) != 0) {
                        // Records which branch the ternaries below take. The 0x100 and 0x1000 bits
                        // later decide whether expanded must still be loaded.
                        if(dataContextServiceAvailableGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // read !dataContext.serviceAvailable.get()
                    dataContextInvServiceAvailableGet = !dataContextServiceAvailableGet;
                if((dirtyFlags & 0x63L) != 0) {
                    if(dataContextInvServiceAvailableGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // Entries are only fetched and registered here; their items are pushed into the list
            // further down.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.entries
                        dataContextEntries = dataContext.getEntries();
                    }
                    updateRegistration(2, dataContextEntries);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.serviceUnavailableMessage
                        dataContextServiceUnavailableMessage = dataContext.getServiceUnavailableMessage();
                    }
                    updateRegistration(3, dataContextServiceUnavailableMessage);


                    if (dataContextServiceUnavailableMessage != null) {
                        // read dataContext.serviceUnavailableMessage.get()
                        dataContextServiceUnavailableMessageGet = dataContextServiceUnavailableMessage.get();
                    }
            }
            // 0x71 includes expanded because the foot note's visibility depends on it, not just on
            // the text.
            if ((dirtyFlags & 0x71L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.footNote
                        dataContextFootNote = dataContext.getFootNote();
                    }
                    updateRegistration(4, dataContextFootNote);


                    if (dataContextFootNote != null) {
                        // read dataContext.footNote.get()
                        dataContextFootNoteGet = dataContextFootNote.get();
                    }

                    // read StringUtils.isEmpty(dataContext.footNote.get())
                    dataContextFootNoteIsEmpty = StringUtils.isEmpty(dataContextFootNoteGet);
                if((dirtyFlags & 0x71L) != 0) {
                    // 0x400 marks a non-empty foot note, whose visibility then needs the value of
                    // expanded.
                    if(!dataContextFootNoteIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }
            // 0x1500 joins the branch bits 0x100, 0x400 and 0x1000, each of whose results uses
            // expanded. Example: only footNote changed (0x10), so the 0x61 read was skipped. A
            // non-empty note sets 0x400 and expanded is read here; without this step the note
            // would be hidden with expanded still false.
            if ((dirtyFlags & 0x1500L) != 0) {

                if (dataContext != null) {
                    // read dataContext.expanded
                    dataContextExpanded = dataContext.getExpanded();
                }
                updateRegistration(0, dataContextExpanded);


                if (dataContextExpanded != null) {
                    // read dataContext.expanded.get()
                    dataContextExpandedGet = dataContextExpanded.get();
                }
            }
            // Example: serviceAvailable false and expanded true give message true and list false.
            // Collapsing while unavailable makes both false.
            if ((dirtyFlags & 0x63L) != 0) {
                if (dataContextInvServiceAvailableGet) {
                        // read !dataContext.serviceAvailable.get() ? dataContext.expanded.get() : false
                        dataContextInvServiceAvailableExpanded = dataContextExpandedGet;
                } else {
                        dataContextInvServiceAvailableExpanded = false;
                }
                if (dataContextServiceAvailableGet) {
                        // read dataContext.serviceAvailable.get() ? dataContext.expanded.get() : false
                        dataContextServiceAvailableExpanded = dataContextExpandedGet;
                } else {
                        dataContextServiceAvailableExpanded = false;
                }
            }
            if ((dirtyFlags & 0x71L) != 0) {
                // the foot note is shown only when it is not empty and the section is expanded
                boolean dataContextFootNoteShown;
                if (!dataContextFootNoteIsEmpty) {
                        dataContextFootNoteShown = dataContextExpandedGet;
                } else {
                        dataContextFootNoteShown = false;
                }
                if((dirtyFlags & 0x71L) != 0) {
                    if(dataContextFootNoteShown) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // GONE rather than INVISIBLE, so a hidden foot note takes no space in the layout.
                dataContextFootNoteVisibility = (dataContextFootNoteShown) ? View.VISIBLE : View.GONE;
            }
        if ((dirtyFlags & 0x61L) != 0) {

            // Pushes expanded into the toggle; this is false when there is no context or no
            // observable.
            this.mboundView1.setChecked(dataContextExpandedGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on an invalidate pass. The listener reads mDataContext when it fires,
            // so later context changes need no new attachment.
            ToggleContainer.bindListener(this.mboundView1, null, this.mboundView1checkedAttrChanged);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            // The message view gets true only when the service is unavailable and the section is
            // expanded. The list gets true only when the service is available and the section is
            // expanded.
            VisibilityExAdapter.setVisibilityEx(this.mboundView2, dataContextInvServiceAvailableExpanded);
            VisibilityExAdapter.setVisibilityEx(this.mboundView3, dataContextServiceAvailableExpanded);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The message text refreshes on its own mask 0x68, separately from its visibility.
            TextViewBindingAdapter.setText(this.mboundView2, dataContextServiceUnavailableMessageGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Passes the previous list and layout alongside the new ones. The null and false
            // arguments are the same on both sides.
            ExtListContainer.bindItems(this.mboundView3, this.mOldDataContextEntries, this.mOldAndroidLayoutO2themeUdpMinSmsDetailEntry, null, null, false, dataContextEntries, R.layout.o2theme_udp_min_sms_detail_entry, null, null, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The text uses 0x70, without expanded, because collapsing changes the note's
            // visibility but not its text.
            TextViewBindingAdapter.setText(this.mboundView4, dataContextFootNoteGet);
        }
        if ((dirtyFlags & 0x71L) != 0) {

            this.mboundView4.setVisibility(dataContextFootNoteVisibility);
        }
        // Saved after bindItems so the next call receives these as its old values. The layout id
        // is fixed, so only the list reference ever changes.
        if ((dirtyFlags & 0x64L) != 0) {
            this.mOldDataContextEntries = dataContextEntries;
            this.mOldAndroidLayoutO2themeUdpMinSmsDetailEntry = R.layout.o2theme_udp_min_sms_detail_entry;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext.expanded
        flag 1 (0x2L): dataContext.serviceAvailable
        flag 2 (0x4L): dataContext.entries
        flag 3 (0x8L): dataContext.serviceUnavailableMessage
        flag 4 (0x10L): dataContext.footNote
        flag 5 (0x20L): dataContext
        flag 6 (0x40L): null
        flag 7 (0x80L): dataContext.serviceAvailable.get() ? dataContext.expanded.get() : false
        flag 8 (0x100L): dataContext.serviceAvailable.get() ? dataContext.expanded.get() : false
        flag 9 (0x200L): !StringUtils.isEmpty(dataContext.footNote.get()) ? dataContext.expanded.get() : false
        flag 10 (0x400L): !StringUtils.isEmpty(dataContext.footNote.get()) ? dataContext.expanded.get() : false
        flag 11 (0x800L): !dataContext.serviceAvailable.get() ? dataContext.expanded.get() : false
        flag 12 (0x1000L): !dataContext.serviceAvailable.get() ? dataContext.expanded.get() : false
        flag 13 (0x2000L): foot note shown ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): foot note shown ? View.VISIBLE : View.GONE
    flag mapping end*/
}
