/*
 * Binds one consent group and its settings view model onto an eight-view layout: a header, header
 * and footer markup views, an edit link, a block shown when nothing is granted, an overview text,
 * a last-change line and a list container of consent items. Each setter stores its variable, sets
 * a dirty bit (0x1 for the group, 0x2 for the view model, 0x4 for a full invalidate) and requests
 * a rebind. executeBindings later takes and clears those bits under the object lock and refreshes
 * only the views that depend on them. Group-derived views follow the 0x5 mask, view-model-derived
 * views follow any bit, and the link color is applied only on a full invalidate. The item list is
 * handed to its container together with the list and layout from the previous pass, which are kept
 * in fields between passes.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.customer.coms.nativefrontend.ConsentMarkupParser;

public class O2themeConsentSettingsGroupBindingImpl extends O2themeConsentSettingsGroupBinding  {

    /**
     * Both tables stay null, so mapBindings is given no included layouts and no extra views to
     * look up by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final subclasses.HeaderLayout mboundView0;
    @NonNull
    private final velsalix.MarkupView mboundView1;
    @NonNull
    private final velsalix.ExtStackableTextLink mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final quadalia.myo2.arch.view.list.ExtListContainer mboundView6;
    @NonNull
    private final velsalix.MarkupView mboundView7;

    // OldValue, NewValue, ...
    private java.util.List<quadalia.myo2.customer.coms.nativefrontend.data.ConsentItem> mOldDataContextAllItems;
    private int mOldAndroidLayoutO2themeConsentSettingsItem;
    // Dirty Flag
    private long mDirtyFlags = -1L;
    public O2themeConsentSettingsGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 8 bound views under the root into an array and passes it to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private O2themeConsentSettingsGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared, so neither variable is watched for property
        // changes and only the setters trigger rebinds.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (subclasses.HeaderLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (velsalix.MarkupView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (velsalix.ExtStackableTextLink) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (quadalia.myo2.arch.view.list.ExtListContainer) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (velsalix.MarkupView) bindings[7];
        this.mboundView7.setTag(null);
        // Links this binding to its root view, then schedules the first full bind through
        // invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, leaving only 0x4. Because 0x4 falls inside both the 0x5 and 0x7
        // masks, the next pass refreshes every view and also applies the link color.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings uses to clear them, so it
        // reports true from any setter call until the next pass has taken the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids 10 and 29 are routed to the typed setters, and any other id changes nothing
        // and returns false. A value of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (10 == variableId) {
            setDataContext((quadalia.myo2.customer.coms.nativefrontend.data.ConsentGroup) variable);
        }
        else if (29 == variableId) {
            setParentDataContext((quadalia.myo2.customer.coms.nativefrontend.ConsentSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable quadalia.myo2.customer.coms.nativefrontend.data.ConsentGroup DataContext) {
        // The field is written before the bit is set, so the pass started by the rebind request
        // reads the new group.
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setParentDataContext(@Nullable quadalia.myo2.customer.coms.nativefrontend.ConsentSettingsViewModel ParentDataContext) {
        // This sets bit 0x2 only, and 0x2 lies outside the 0x5 mask. The next pass therefore
        // rereads the view-model texts and the edit command but leaves the group's header,
        // visibilities and item list untouched.
        this.mParentDataContext = ParentDataContext;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes a count of 0), so there is
        // nothing to react to and false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock. A setter that runs during this pass
        // sets a fresh bit and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies let the whole pass work on one group and view model pair, even if a setter
        // replaces a field while the pass runs.
        quadalia.myo2.customer.coms.nativefrontend.data.ConsentGroup dataContext = mDataContext;
        quadalia.myo2.customer.coms.nativefrontend.ConsentSettingsViewModel parentDataContext = mParentDataContext;
        // These defaults apply when the group or one of its parts is null: false for the flags,
        // null for strings and lists, and 0 for the display name.
        int dataContextAction1ClientDisplayName = 0;
        java.util.List<quadalia.myo2.customer.coms.nativefrontend.data.ConsentItem> dataContextAllItems = null;
        java.lang.String consentOverViewTextMapConsentOverViewTextDataContext = null;
        android.text.Spanned dataContextHeaderAsSpan = null;
        quadalia.myo2.customer.coms.nativefrontend.data.ConsentGroupAction dataContextAction = null;
        java.lang.String stringResourceConsentSettingsLastChangePlaceHolder = null;
        int dataContextToGone = 0;
        quadalia.myo2.customer.coms.nativefrontend.data.ConsentGroupDetails dataContextDetails = null;
        int databindingBooleanTrueViewVisibility8Viewgone4 = 0;
        boolean dataContextHasClientAndDate = false;
        java.lang.String dataContextDetailsHeader = null;
        java.lang.String parentDataContextGetConsentFooterDataContextId = null;
        quadalia.myo2.arch.view.command.Command<quadalia.myo2.customer.coms.nativefrontend.data.ConsentGroup> parentDataContextEdit = null;
        java.lang.String parentDataContextGetConsentHeaderDataContextId = null;
        java.lang.String consentFooterDataContextIdMarkup = null;
        java.lang.String dataContextAction1ClientDisplayNameBinding = null;
        java.lang.String consentHeaderDataContextIdMarkup = null;
        java.lang.String consentOverViewTextMapConsentOverViewTextDataContextMarkup = null;
        java.util.Date dataContextAction1SubmittedAt = null;
        quadalia.myo2.customer.coms.nativefrontend.data.ConsentClient dataContextAction1Client = null;
        int androidLayoutO2themeConsentSettingsItemIntegerTrueDataContextVisibility = 0;
        boolean dataContextAnyGranted = false;

        // safeUnbox(true) yields true, so on a full refresh bit 0x100 is always added and the else
        // branch is never taken.
        if ((dirtyFlags & 0x4L) != 0) {
            if (androidx.databinding.ViewDataBinding.safeUnbox(true)) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // Group-derived values are computed when bit 0x1 or 0x4 is set. For example, after
        // setDataContext alone the flags are 0x1, and 0x1 & 0x5 = 0x1, so this block runs. After
        // setParentDataContext alone the flags are 0x2, and 0x2 & 0x5 = 0, so the block is
        // skipped.
        if ((dirtyFlags & 0x7L) != 0) {
                if((dirtyFlags & 0x5L) != 0) {
                    // With a null group every read is skipped and anyGranted and hasClientAndDate
                    // stay false. The no-grant block then shows, the list and the last-change line
                    // are gone, and the list is rebound with null.
                    if(dataContext != null) {
                        // read dataContext.anyGranted
                        dataContextAnyGranted = dataContext.isAnyGranted();
                        // read dataContext.details
                        dataContextDetails = dataContext.getDetails();
                        // read dataContext.hasClientAndDate
                        dataContextHasClientAndDate = dataContext.hasClientAndDate();
                        // read dataContext.allItems
                        dataContextAllItems = dataContext.getAllItems();
                        // read dataContext.action
                        dataContextAction = dataContext.getAction();
                    }
                if((dirtyFlags & 0x5L) != 0) {
                    if(dataContextAnyGranted) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(dataContextHasClientAndDate) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read dataContext.anyGranted ? View.VISIBLE : View.GONE
                    androidLayoutO2themeConsentSettingsItemIntegerTrueDataContextVisibility = ((dataContextAnyGranted) ? (View.VISIBLE) : (View.GONE));
                    // read dataContext.anyGranted ? View.GONE : View.VISIBLE
                    databindingBooleanTrueViewVisibility8Viewgone4 = ((dataContextAnyGranted) ? (View.GONE) : (View.VISIBLE));
                    // read dataContext.hasClientAndDate ? View.VISIBLE : View.GONE
                    dataContextToGone = ((dataContextHasClientAndDate) ? (View.VISIBLE) : (View.GONE));
                if(dataContextDetails != null) {
                    // read dataContext.details.header
                    dataContextDetailsHeader = dataContextDetails.getHeader();
                }
                if(dataContextAction != null) {
                    // read dataContext.action.submittedAt
                    dataContextAction1SubmittedAt = dataContextAction.getSubmittedAt();
                    // read dataContext.action.client
                    dataContextAction1Client = dataContextAction.getClient();
                }
                    // read ConsentMarkupParser.parseSpanned(dataContext.details.header)
                    dataContextHeaderAsSpan = ConsentMarkupParser.parseSpanned(dataContextDetailsHeader);


                if(dataContextAction1Client != null) {
                    // read dataContext.action.client.displayName
                    dataContextAction1ClientDisplayName = dataContextAction1Client.getDisplayName();
                }

                    // read BindingUtil.string(dataContext.action.client.displayName)
                    dataContextAction1ClientDisplayNameBinding = quadalia.myo2.arch.view.binding.BindingUtil.string(dataContextAction1ClientDisplayName);
                    // read @string/consent_settings_last_change
                    stringResourceConsentSettingsLastChangePlaceHolder = mboundView5.getResources().getString(R.string.consent_settings_last_change, dataContextAction1SubmittedAt, dataContextAction1ClientDisplayNameBinding);
            }
        }

        // View-model-derived values are computed on any bit because they depend on both the group
        // (its id or the group itself) and the view model. The id is read again here because the
        // group block above may have been skipped.
        java.lang.String dataContextId = null;
        if ((dirtyFlags & 0x7L) != 0) {

                if(dataContext != null) {
                    // read dataContext.id
                    dataContextId = dataContext.getId();
                }

            // Without a view model the overview text, header, footer and edit command stay null,
            // and the parser is still called on those nulls below.
            if(parentDataContext != null) {
                    // read parentDataContext.mapConsentOverViewText(dataContext)
                    consentOverViewTextMapConsentOverViewTextDataContext = parentDataContext.mapConsentOverViewText(dataContext);
                    // read parentDataContext.getEdit()
                    parentDataContextEdit = parentDataContext.getEdit();
            }

            if(parentDataContext != null) {
                    // read parentDataContext.getConsentHeader(dataContext.id)
                    parentDataContextGetConsentHeaderDataContextId = parentDataContext.getConsentHeader(dataContextId);
                    // read parentDataContext.getConsentFooter(dataContext.id)
                    parentDataContextGetConsentFooterDataContextId = parentDataContext.getConsentFooter(dataContextId);
            }
                    // read ConsentMarkupParser.parse(parentDataContext.mapConsentOverViewText(dataContext))
                    consentOverViewTextMapConsentOverViewTextDataContextMarkup = quadalia.myo2.customer.coms.nativefrontend.ConsentMarkupParser.parse(consentOverViewTextMapConsentOverViewTextDataContext);
                    // read ConsentMarkupParser.parse(parentDataContext.getConsentHeader(dataContext.id))
                    consentHeaderDataContextIdMarkup = quadalia.myo2.customer.coms.nativefrontend.ConsentMarkupParser.parse(parentDataContextGetConsentHeaderDataContextId);
                    // read ConsentMarkupParser.parse(parentDataContext.getConsentFooter(dataContext.id))
                    consentFooterDataContextIdMarkup = quadalia.myo2.customer.coms.nativefrontend.ConsentMarkupParser.parse(parentDataContextGetConsentFooterDataContextId);
        }
        // These are the group-driven views; the same header span goes to both the header layout
        // and the edit link.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setText(dataContextHeaderAsSpan);
            this.mboundView2.setText(dataContextHeaderAsSpan);
            this.mboundView3.setVisibility(databindingBooleanTrueViewVisibility8Viewgone4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringResourceConsentSettingsLastChangePlaceHolder);
            this.mboundView5.setVisibility(dataContextToGone);
            this.mboundView6.setVisibility(androidLayoutO2themeConsentSettingsItemIntegerTrueDataContextVisibility);
            // The container receives the previous list and layout together with the new ones. The
            // previous values must still hold the last pass's data at this point, which is why
            // they are updated only at the end of the method.
            quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.mboundView6,
                mOldDataContextAllItems,
                mOldAndroidLayoutO2themeConsentSettingsItem,
                null,
                null,
                false, dataContextAllItems, R.layout.o2theme_consent_settings_item, null, null, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This runs on any bit, so either a new view model or a new group refreshes the header
            // and footer markup, the overview HTML and the edit command. The current group is
            // passed along with the command.
            this.mboundView1.setText(consentHeaderDataContextIdMarkup);
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView2, parentDataContextEdit, dataContext, null, null);
                    quadalia.myo2.arch.view.adapter.CommonAdapter.setHtml(this.mboundView4, consentOverViewTextMapConsentOverViewTextDataContextMarkup, false);
                    this.mboundView7.setText(consentFooterDataContextIdMarkup);
        }
        // Only a full refresh reaches this block, and because its condition is constant true the
        // link always gets color_brand_2.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(true) ? getColorFromResource(this.mboundView2, R.color.color_brand_2) : getColorFromResource(this.mboundView2, R.color.color_brand_1));
        }
        // This uses the same 0x5 mask as the bindItems call, so the stored values always match
        // what the container was last given.
        if ((dirtyFlags & 0x5L) != 0) {
                    mOldDataContextAllItems = dataContextAllItems;
                    mOldAndroidLayoutO2themeConsentSettingsItem = R.layout.o2theme_consent_settings_item;
        }
    }
}
