/*
 * Keeps the views of a shop module layout in step with a ShopViewModel, pushing seven LiveData
 * values (headline, distance, location, opening time, closed state, address, route button
 * appearance) and two commands into thirteen views. Each change sets a bit in mDirtyFlags and
 * requests a rebind, whether it comes from setDataContext, from invalidateAll, or from an observed
 * LiveData through onFieldChange. executeBindings then takes and clears those bits, re-reads and
 * re-registers only the sources whose masks match, derives visibilities, and writes only to the
 * views whose masks match. The route area depends on both the location and the headline, so a
 * change to either one recomputes it.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import quadalia.myo2.arch.api.util.location.LocationModel;
import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.help.zalvara.modules.ShopViewModel;
import quadalia.myo2.utils.StringUtils;

import velsalix.ExtStackableTextLink;

import button.model.ButtonAppearance;
import subclasses.ExtButton;

/**
 * In mDirtyFlags, bits 0x1 to 0x40 stand for LiveData slots 0 to 6 in the order onFieldChange
 * switches on them. Bit 0x80 means a new data context and 0x100 a full invalidate. Higher bits are
 * only ever set on the local copy inside executeBindings.
 */
public class O2themeZalvaRaModuleShopBindingImpl extends O2themeZalvaRaModuleShopBinding  {

    /**
     * Both static tables are null because the layout has no included layouts and no extra
     * id-mapped views, so mapBindings locates every view by its binding index alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * mboundView0 through mboundView12 hold the views at the matching index of the array built by
     * mapBindings, and their types fix which setters executeBindings can call.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ExtButton mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final ExtStackableTextLink mboundView12;
    @NonNull
    private final ExtButton mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final TextView mboundView9;

    /**
     * 13 is the number of view slots mapBindings fills, indices 0 to 12, and the private
     * constructor below casts each one.
     */
    public O2themeZalvaRaModuleShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private O2themeZalvaRaModuleShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 sizes the local observer slots, one for each LiveData that executeBindings registers
        // under ids 0 to 6.
        super(bindingComponent, root, 7
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each tag after the cast removes the marker mapBindings used to find the view,
        // leaving the tag free for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ExtButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ExtStackableTextLink) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (ExtButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the views are filled
        // even before any data context is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone is enough because every section mask in executeBindings (0x181,
                // 0x182 up to 0x1c0) contains it. Assigning instead of OR-ing loses nothing, since
                // that bit already reaches every section.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers hold, so a bit set on another thread is seen.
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
        // Only variable id 10 is handled. Any other id returns false, telling the caller this
        // binding has no such variable.
        if (10 == variableId) {
            setDataContext((ShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable ShopViewModel DataContext) {
        // Stored before the dirty bit is set, so the next executeBindings reads the new model.
        this.mDataContext = DataContext;
        synchronized(this) {
            // 0x80 is in every section mask, so a new model causes each LiveData to be re-read and
            // its observer moved from the old model's LiveData to the new one.
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of property 10, the same id that setVariable routes here.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration.
        // Returning true tells the base class to schedule a rebind; an unknown slot returns false
        // and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextShopHeadline((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeDataContextShopDistance((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeDataContextLocation((LiveData<LocationModel>) object, fieldId);
            case 3 :
                return onChangeDataContextShopOpeningTime((LiveData<CharSequence>) object, fieldId);
            case 4 :
                return onChangeDataContextIsClosed((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeDataContextShopAddress((LiveData<String>) object, fieldId);
            case 6 :
                return onChangeDataContextRouteButtonAppearance((LiveData<ButtonAppearance>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextShopHeadline(LiveData<String> DataContextShopHeadline, int fieldId) {
        // Bit 0x1 selects the headline text. Through mask 0x185 it also triggers the route
        // visibility check.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextShopDistance(LiveData<String> DataContextShopDistance, int fieldId) {
        // Bit 0x2 falls only in mask 0x182, so a distance change rewrites just mboundView6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextLocation(LiveData<LocationModel> DataContextLocation, int fieldId) {
        // Bit 0x4 falls in mask 0x185, so a location change recomputes location availability along
        // with both the route and no-route visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextShopOpeningTime(LiveData<CharSequence> DataContextShopOpeningTime, int fieldId) {
        // Bit 0x8 falls in mask 0x188, which refreshes both the opening-time text and its
        // container's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextIsClosed(LiveData<Boolean> DataContextIsClosed, int fieldId) {
        // Bit 0x10 falls in mask 0x190, which recomputes the closed and open panel visibilities
        // together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextShopAddress(LiveData<String> DataContextShopAddress, int fieldId) {
        // Bit 0x20 falls in mask 0x1a0, which covers only the address text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextRouteButtonAppearance(LiveData<ButtonAppearance> DataContextRouteButtonAppearance, int fieldId) {
        // Bit 0x40 falls in mask 0x1c0, which covers only the route button appearance.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a LiveData change arriving during this pass
        // sets fresh bits and triggers another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every section of this pass uses the same model even if setDataContext runs
        // meanwhile.
        ShopViewModel dataContext = mDataContext;
        LiveData<String> dataContextShopHeadline = null;
        String dataContextShopHeadlineObserveValue = null;
        String dataContextShopDistanceObserveValue = null;
        boolean dataContextLocationAvailable = false;
        Command<Object> dataContextCalculateRoute = null;
        Command<Object> dataContextToShopfinder = null;
        CharSequence dataContextShopOpeningTimeObserveValue = null;
        int shopOpeningTimeVisibility = 0;
        int dataContextIsClosedVisibility = 0;
        int dataContextIsOpenVisibility = 0;
        String dataContextShopAddressObserveValue = null;
        ButtonAppearance dataContextRouteButtonAppearanceObserveValue = null;
        boolean shopHeadlineNotEmpty = false;
        int routeVisibility = 0;
        int noRouteVisibility = 0;

        // 0x1ff covers all nine source bits. When none of them is set, no section below runs.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                    if (dataContext != null) {
                        // read dataContext.shopHeadline
                        dataContextShopHeadline = dataContext.getShopHeadline();
                    }
                    // Called even with null, so the observer on a previous model's headline is
                    // dropped. With a non-null LiveData it keeps slot 0 observed, so onFieldChange
                    // fires on later values.
                    updateLiveDataRegistration(0, dataContextShopHeadline);

                    if (dataContextShopHeadline != null) {
                        // read dataContext.shopHeadline.getValue()
                        dataContextShopHeadlineObserveValue = dataContextShopHeadline.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    LiveData<String> dataContextShopDistance = null;
                    if (dataContext != null) {
                        // read dataContext.shopDistance
                        dataContextShopDistance = dataContext.getShopDistance();
                    }
                    updateLiveDataRegistration(1, dataContextShopDistance);

                    if (dataContextShopDistance != null) {
                        // read dataContext.shopDistance.getValue()
                        dataContextShopDistanceObserveValue = dataContextShopDistance.getValue();
                    }
            }
            // This mask also contains the headline bit because showRoute combines both values, so
            // a change to the headline alone re-reads the location here.
            if ((dirtyFlags & 0x185L) != 0) {
                    LiveData<LocationModel> dataContextLocation = null;
                    LocationModel dataContextLocationObserveValue = null;
                    boolean dataContextLocationObserveValueIsLocationAvailable = false;
                    if (dataContext != null) {
                        // read dataContext.location
                        dataContextLocation = dataContext.getLocation();
                    }
                    updateLiveDataRegistration(2, dataContextLocation);

                    if (dataContextLocation != null) {
                        // read dataContext.location.getValue()
                        dataContextLocationObserveValue = dataContextLocation.getValue();
                    }

                    if (dataContextLocationObserveValue != null) {
                        // read dataContext.location.getValue().isLocationAvailable()
                        dataContextLocationObserveValueIsLocationAvailable = dataContextLocationObserveValue.isEnabled;
                    }
                dataContextLocationAvailable = ViewDataBinding.safeUnbox(dataContextLocationObserveValueIsLocationAvailable);
                // Setting 0x10000 here is what lets the block after this if read the headline for
                // the route check.
                if(dataContextLocationAvailable) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // The commands are plain properties, not LiveData, so they are re-read only for a new
            // model or a full invalidate.
            if ((dirtyFlags & 0x180L) != 0) {
                    if (dataContext != null) {
                        // read dataContext.calculateRoute
                        dataContextCalculateRoute = dataContext.getCalculateRoute();
                        // read dataContext.toShopfinder
                        dataContextToShopfinder = dataContext.getToShopfinder();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    LiveData<CharSequence> dataContextShopOpeningTime = null;
                    if (dataContext != null) {
                        // read dataContext.shopOpeningTime
                        dataContextShopOpeningTime = dataContext.getShopOpeningTime();
                    }
                    updateLiveDataRegistration(3, dataContextShopOpeningTime);

                    if (dataContextShopOpeningTime != null) {
                        // read dataContext.shopOpeningTime.getValue()
                        dataContextShopOpeningTimeObserveValue = dataContextShopOpeningTime.getValue();
                    }

                // read quadalia.myo2.utils.StringUtils.isNotEmpty(dataContext.shopOpeningTime.getValue())
                boolean shopOpeningTimeNotEmpty = StringUtils.isNotEmpty(dataContextShopOpeningTimeObserveValue);
                if(shopOpeningTimeNotEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
                // When StringUtils.isNotEmpty reports false, the whole container mboundView8 is
                // hidden, though mboundView9 still receives the value at the end of the pass.
                shopOpeningTimeVisibility = ((shopOpeningTimeNotEmpty) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    LiveData<Boolean> dataContextIsClosed = null;
                    if (dataContext != null) {
                        // read dataContext.isClosed
                        dataContextIsClosed = dataContext.isClosed();
                    }
                    updateLiveDataRegistration(4, dataContextIsClosed);

                // safeUnbox turns a null LiveData or a null value into false, so an unknown closed
                // state shows the open panel.
                boolean dataContextIsClosedValue = ViewDataBinding.safeUnbox(dataContextIsClosed != null ? dataContextIsClosed.getValue() : null);
                if(dataContextIsClosedValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                // The two visibilities are always opposite, so exactly one of mboundView1 and
                // mboundView3 is shown.
                dataContextIsClosedVisibility = ((dataContextIsClosedValue) ? (View.VISIBLE) : (View.GONE));
                if(!dataContextIsClosedValue) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                dataContextIsOpenVisibility = ((!dataContextIsClosedValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    LiveData<String> dataContextShopAddress = null;
                    if (dataContext != null) {
                        // read dataContext.shopAddress
                        dataContextShopAddress = dataContext.getShopAddress();
                    }
                    updateLiveDataRegistration(5, dataContextShopAddress);

                    if (dataContextShopAddress != null) {
                        // read dataContext.shopAddress.getValue()
                        dataContextShopAddressObserveValue = dataContextShopAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    LiveData<ButtonAppearance> dataContextRouteButtonAppearance = null;
                    if (dataContext != null) {
                        // read dataContext.routeButtonAppearance
                        dataContextRouteButtonAppearance = dataContext.getRouteButtonAppearance();
                    }
                    updateLiveDataRegistration(6, dataContextRouteButtonAppearance);

                    if (dataContextRouteButtonAppearance != null) {
                        // read dataContext.routeButtonAppearance.getValue()
                        dataContextRouteButtonAppearanceObserveValue = dataContextRouteButtonAppearance.getValue();
                    }
            }
        }
        // Repeats the headline read because the location section can run without the headline
        // section. For example, if only 0x4 is dirty, the 0x181 block was skipped, yet showRoute
        // still needs the headline. This block is entered only when location is available, so
        // otherwise shopHeadlineNotEmpty stays false.
        if ((dirtyFlags & 0x10000L) != 0) {
                if (dataContext != null) {
                    // read dataContext.shopHeadline
                    dataContextShopHeadline = dataContext.getShopHeadline();
                }
            updateLiveDataRegistration(0, dataContextShopHeadline);

                if (dataContextShopHeadline != null) {
                    // read dataContext.shopHeadline.getValue()
                    dataContextShopHeadlineObserveValue = dataContextShopHeadline.getValue();
                }

                // read !quadalia.myo2.utils.StringUtils.isEmpty(dataContext.shopHeadline.getValue())
                shopHeadlineNotEmpty = !StringUtils.isEmpty(dataContextShopHeadlineObserveValue);
        }

        // Example: with location isEnabled true and a headline that StringUtils.isEmpty does not
        // flag, showRoute is true, so mboundView4 is VISIBLE and mboundView11 is GONE. With
        // isEnabled false the result is the reverse, whatever the headline.
        if ((dirtyFlags & 0x185L) != 0) {
            // the route is shown only when the location is available and the shop has a headline
            boolean showRoute = ((dataContextLocationAvailable) ? (shopHeadlineNotEmpty) : (false));
                if(showRoute) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }

            // The two values are opposites, so the route area and the fallback area are never
            // shown together.
            routeVisibility = ((showRoute) ? (View.VISIBLE) : (View.GONE));
            noRouteVisibility = ((showRoute) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.mboundView1.setVisibility(dataContextIsClosedVisibility);
            this.mboundView3.setVisibility(dataContextIsOpenVisibility);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.mboundView10.setButtonAppearance(dataContextRouteButtonAppearanceObserveValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The route button runs calculateRoute, while mboundView12 and mboundView2 both run
            // the same toShopfinder command.
            ButtonAdapter.setCommand(this.mboundView10, dataContextCalculateRoute, null, null, null);
            ButtonAdapter.setCommand(this.mboundView12, dataContextToShopfinder, null, null, null);
            ButtonAdapter.setCommand(this.mboundView2, dataContextToShopfinder, null, null, null);
        }
        // Uses the same mask as the showRoute computation, so these views are written only in a
        // pass that computed fresh visibilities.
        if ((dirtyFlags & 0x185L) != 0) {
            this.mboundView11.setVisibility(noRouteVisibility);
            this.mboundView4.setVisibility(routeVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Written only under 0x181, so the headline re-read done for the route check does not
            // by itself rewrite this text.
            TextViewBindingAdapter.setText(this.mboundView5, dataContextShopHeadlineObserveValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, dataContextShopDistanceObserveValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, dataContextShopAddressObserveValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.mboundView8.setVisibility(shopOpeningTimeVisibility);
            // The text is written even while the container is GONE, so it is already in place when
            // the value later passes the non-empty check.
            TextViewBindingAdapter.setText(this.mboundView9, dataContextShopOpeningTimeObserveValue);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x100 before
     * any pass runs. Every later read or write happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
