/*
 * Binds a consent group and its settings view model to an eight-view row layout. setConsentItem()
 * and setPresenter() each store their value on the base class, set one dirty bit and request a
 * rebind. executeBindings() takes and clears the bits under the object's lock, recomputes only the
 * values whose inputs changed, and writes them into the views. Values that depend only on the
 * group are refreshed on bit 0 or 2: visibilities, header text, status line and the nested list.
 * Values that also need the view model, such as the CMS title and text and the link command, are
 * refreshed on any bit, and the link colour only on a full rebind.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import action.model.ObservableTrigger;
import app.ui.binding.CommandBinder;
import app.ui.binding.ViewBindings;
import app.consent4.ConsentAction;
import app.consent4.ConsentClient;
import app.consent4.ConsentDetails;
import app.consent4.ConsentGroup;
import app.consent4.ConsentItem;
import app.consents.ConsentSettingsViewModel;
import app.consents.MarkupFormatter;
import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.StringResourceIds;
import app.util.resources.ResourceUtils;

import quadalia.myo2.arch.view.list.ExtListContainer;

import velsalix.ExtStackableTextLink;
import velsalix.MarkupView;

import java.util.Date;
import java.util.List;

import subclasses.HeaderLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Keeps typed references to the views in bindings[0] to bindings[7]. The bound group and view
 * model are held in the inherited fields item and state.
 */
public class ConsentSettingsItemBinding extends ContentBinding4  {

    /**
     * Both are null, so mapBindings() has no included layouts or id-only views to add to the
     * array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // items and layout last handed to the list container
    public List items;
    public int itemLayoutId;
    // bit 0: item, bit 1: presenter, bit 2: rebind everything
    public long dirtyFlags = -1L;
    // views
    public final HeaderLayout headerLayout;
    public final MarkupView markupTitle;
    public final ExtStackableTextLink stackableLink;
    public final LinearLayout secondaryContainer;
    public final TextView headerText;
    public final TextView statusText;
    public final ExtListContainer listContainer;
    public final MarkupView markupDescription;

    public ConsentSettingsItemBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the root's eight bound views into an array, which the second constructor reads by
        // index 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ConsentSettingsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 means the base class allocates no observable listener slots.
        super(bindingComponent, root, 0
            );
        // Each view's tag is cleared right after the view is stored, because mapBindings() has
        // already used it to find the view.
        this.headerLayout = (HeaderLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.markupTitle = (MarkupView) bindings[1];
        this.markupTitle.setTag(null);
        this.stackableLink = (ExtStackableTextLink) bindings[2];
        this.stackableLink.setTag(null);
        this.secondaryContainer = (LinearLayout) bindings[3];
        this.secondaryContainer.setTag(null);
        this.headerText = (TextView) bindings[4];
        this.headerText.setTag(null);
        this.statusText = (TextView) bindings[5];
        this.statusText.setTag(null);
        this.listContainer = (ExtListContainer) bindings[6];
        this.listContainer.setTag(null);
        this.markupDescription = (MarkupView) bindings[7];
        this.markupDescription.setTag(null);
        setRootTag(root);
        // This schedules the first full bind, so all views are filled even if no setter is ever
        // called.
        invalidateAll();
    }

    /**
     * dirtyFlags starts at -1, so this reports pending work even before the first invalidateAll().
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Sets only bit 0x4, which makes every gated block in executeBindings() run on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * The base is built with 0 observed fields and this always returns false. Item and presenter
     * contents therefore refresh only through the setters or invalidateAll().
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A wrong object type for either id throws ClassCastException. Any other id returns false,
        // which tells the caller that this binding has no such variable.
        if (10 == variableId) {
            setConsentItem((ConsentGroup) variable);
        }
        else if (29 == variableId) {
            setPresenter((ConsentSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setConsentItem(ConsentGroup item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // The id passed to notifyPropertyChanged() matches the one setVariable() maps to this
        // setter, so listeners see the same variable id.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setPresenter(ConsentSettingsViewModel presenter) {
        this.state = presenter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setter that runs during this pass
        // then sets bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ConsentGroup item = this.item;
        final ConsentSettingsViewModel state = this.state;
        if ((dirtyFlags & 0x4L) != 0) {
            dirtyFlags |= ViewDataBinding.safeUnbox(Boolean.TRUE) ? 0x100L : 0x80L;
        }
        // Mask 0x5 means a new group (bit 0) or a full rebind (bit 2). After a presenter-only
        // change these locals keep their defaults, and the blocks that would use them are skipped.
        final boolean boolItemGrantAnyConsentsAllGranted = ((dirtyFlags & 0x5L) != 0) ? ((item) != null ? item.isAnyGranted() : false) : false;
        final ConsentDetails itemDetails = ((dirtyFlags & 0x5L) != 0) ? ((item) != null ? item.getDetails() : null) : null;
        final boolean boolItemHasClientAndDate = ((dirtyFlags & 0x5L) != 0) ? ((item) != null ? item.hasClientAndDate() : false) : false;
        final List<ConsentItem> itemAllItems = ((dirtyFlags & 0x5L) != 0) ? ((item) != null ? item.getAllItems() : null) : null;
        final ConsentAction itemAction = ((dirtyFlags & 0x5L) != 0) ? ((item) != null ? item.getAction() : null) : null;
        if ((dirtyFlags & 0x5L) != 0) {
            dirtyFlags |= boolItemGrantAnyConsentsAllGranted ? 0x50L : 0x28L;
            dirtyFlags |= boolItemHasClientAndDate ? 0x400L : 0x200L;
        }
        // The two visibilities are always opposite. If any consent is granted, listContainer is
        // VISIBLE and secondaryContainer is GONE; if none is, the reverse. A null group counts as
        // not granted.
        final int boolItemGrantAnyConsentsAllGrantedViewVISIBLEViewGONE = ((dirtyFlags & 0x5L) != 0) ? (boolItemGrantAnyConsentsAllGranted ? View.VISIBLE : View.GONE) : 0;
        final int boolItemGrantAnyConsentsAllGrantedViewGONEViewVISIBLE = ((dirtyFlags & 0x5L) != 0) ? (boolItemGrantAnyConsentsAllGranted ? View.GONE : View.VISIBLE) : 0;
        final int boolItemHasClientAndDateViewVISIBLEViewGONE = ((dirtyFlags & 0x5L) != 0) ? (boolItemHasClientAndDate ? View.VISIBLE : View.GONE) : 0;
        final String itemDetailsHeader = ((dirtyFlags & 0x5L) != 0) ? ((itemDetails) != null ? itemDetails.getHeader() : null) : null;
        final Date itemActionSubmittedAt = ((dirtyFlags & 0x5L) != 0) ? ((itemAction) != null ? itemAction.getSubmittedAt() : null) : null;
        final ConsentClient consentActionClient = ((dirtyFlags & 0x5L) != 0) ? ((itemAction) != null ? itemAction.getClient() : null) : null;
        // The header string is turned into a Spanned once here and the same object is given to
        // both headerLayout and stackableLink.
        final Spanned htmlFromUtilHtmlHtmlString = ((dirtyFlags & 0x5L) != 0) ? MarkupFormatter.toSpanned(itemDetailsHeader) : null;

        // When the action or its client is null, 0 is passed to ResourceUtils.getString() in place
        // of a display name.
        final String clientDisplayName = ((dirtyFlags & 0x5L) != 0) ? ResourceUtils.getString(consentActionClient != null ? consentActionClient.getDisplayName() : 0)
            : null;

        // The format string gets two arguments, the submitted date and then the client name. This
        // line runs whenever mask 0x5 is set, even if statusText is then hidden because
        // hasClientAndDate() is false.
        final String lastChangeText = ((dirtyFlags & 0x5L) != 0) ? this.statusText.getResources().getString(StringResourceIds.consent_settings_last_change, itemActionSubmittedAt, clientDisplayName)
            : null;

        // Mask 0x7 matches any change. The group id is read here again because the view model
        // needs it for both CMS lookups.
        final String id = ((dirtyFlags & 0x7L) != 0) ? ((item) != null ? item.getId() : null) : null;
        final String commandTriggerTargetOverviewText = ((dirtyFlags & 0x7L) != 0) ? ((state) != null ? state.overviewText(item) : null) : null;
        final ObservableTrigger commandTriggerSendable = ((dirtyFlags & 0x7L) != 0) ? ((state) != null ? state.getListener() : null) : null;
        // Title and text are looked up on the view model by the group id. If the group is null, a
        // null id is passed.
        final String cmsTitle = ((dirtyFlags & 0x7L) != 0) ? ((state) != null ? state.resolveCmsTitle(id) : null) : null;
        final String cmsText = ((dirtyFlags & 0x7L) != 0) ? ((state) != null ? state.resolveCmsText(id) : null) : null;
        final String triggerHelperHtml = ((dirtyFlags & 0x7L) != 0) ? MarkupFormatter.markup(commandTriggerTargetOverviewText)
            : null;

        final String markupTitleText = ((dirtyFlags & 0x7L) != 0) ? MarkupFormatter.markup(cmsTitle)
            : null;

        final String markupDescriptionText = ((dirtyFlags & 0x7L) != 0) ? MarkupFormatter.markup(cmsText)
            : null;

        if ((dirtyFlags & 0x5L) != 0) {
            // Runs only on a group change or a full rebind. A presenter change alone leaves the
            // header, status line, visibilities and list untouched.
            this.headerLayout.setText(htmlFromUtilHtmlHtmlString);
            this.stackableLink.setText(htmlFromUtilHtmlHtmlString);
            this.secondaryContainer.setVisibility(boolItemGrantAnyConsentsAllGrantedViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.statusText, lastChangeText);
            this.statusText.setVisibility(boolItemHasClientAndDateViewVISIBLEViewGONE);
            this.listContainer.setVisibility(boolItemGrantAnyConsentsAllGrantedViewVISIBLEViewGONE);
            // this.items and this.itemLayoutId still hold the previous pass's values here, next to
            // the new list and layout. They are overwritten only at the end of executeBindings(), so that
            // assignment must stay after this call.
            ExtListContainer.bindItems(this.listContainer, this.items, this.itemLayoutId, /*Null*/null, /*Null*/null, false, itemAllItems, LayoutIds.o2theme_consent_settings_item, /*Null*/null, /*Null*/null, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.markupTitle.setText(markupTitleText);
            // The whole group is passed as the command parameter, so the trigger gets the group
            // whose link was tapped.
            CommandBinder.bindLinkCommand(this.stackableLink, commandTriggerSendable, item, /*Null*/null, /*Null*/null);
            ViewBindings.setHtmlTextWithLinks(this.headerText, triggerHelperHtml, false);
            this.markupDescription.setText(markupDescriptionText);
        }
        // safeUnbox(Boolean.TRUE) is always true, so the colour chosen is always color_brand_2.
        // Because of this gate, the colour is set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.stackableLink.setTextColor(ViewDataBinding.getColorFromResource(this.stackableLink, ViewDataBinding.safeUnbox(Boolean.TRUE ) ? ColorResources.color_brand_2 : ColorResources.color_brand_1));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.items = itemAllItems;
            this.itemLayoutId = LayoutIds.o2theme_consent_settings_item;
        }
    }
}
