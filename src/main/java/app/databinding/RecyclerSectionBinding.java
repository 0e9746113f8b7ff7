/*
 * Binds a banner section to a BannerViewModel. A title and a button take their text and visibility
 * from the view model's header text and web bridge flag. A section layout is shown or hidden by
 * the empty state LiveData, and a RecyclerView takes its adapter from an adapter LiveData. The
 * presenter arrives as variable 42, and the two LiveData values are observed as local fields 0 and
 * 1. Each change only sets a dirty bit and requests a rebind; executeBindings reads the bits once
 * and updates the matching views, while button clicks reach onItemClick through the ClickAdapter
 * built in the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import banner.BannerAdapter;
import banner.BannerViewModel;

import listeners.ClickAdapter;

import subclasses.ExtButton;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RecyclerSectionBinding extends RecyclerListBinding implements ClickAdapter.ClickHandler {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final ExtButton sectionButton;

    public final LinearLayout sectionLayout;
    public final View.OnClickListener buttonClickListener;
    public final TextView sectionTitle;
    /**
     * Bits: 1 means the empty state changed, 2 the adapter data changed, 4 the presenter was
     * replaced, 8 a full invalidation. Masks: 12 covers the title and button visibility, 13 the
     * section layout, 14 the adapter, and 8 alone the click listener.
     */
    public long dirtyFlags;

    public RecyclerSectionBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 4, sIncludes, sViewsWithIds));
    }

    public RecyclerSectionBinding(DataBindingComponent bindings, View root, Object[] bindings1) {
        // Two local fields are observed; the RecyclerView at index 3 goes to the superclass
        // constructor and is reached here as recyclerView.
        super(bindings, root, 2, (RecyclerView) bindings1[3]);
        dirtyFlags = -1L;
        recyclerView.setTag(null);
        sectionLayout = (LinearLayout) bindings1[0];
        sectionLayout.setTag(null);
        sectionTitle = (TextView) bindings1[1];
        sectionTitle.setTag(null);
        sectionButton = (ExtButton) bindings1[2];
        sectionButton.setTag(null);
        setRootTag(root);
        // Created once, with this binding as the handler and id 1, and attached to the button only
        // on a full invalidation.
        buttonClickListener = new ClickAdapter(this, 1);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Only change code 0 marks bit 1, which the section layout mask 13 reads.
     */
    private boolean onDataChanged(MutableLiveData<Boolean> booleanMutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) return false;
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Field ids match the updateLiveDataRegistration calls below: 0 is the empty state and 1
        // the adapter data; other ids are no change.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return onListChanged((MutableLiveData<BannerAdapter>) obj, i2);
        } else {
            return onDataChanged((MutableLiveData<Boolean>) obj, i2);
        }
    }

    /**
     * Ignores both position and view and only asks the current presenter to show loading; nothing
     * happens while no presenter is set.
     */
    @Override
    public final void onItemClick(int position, View view) {
        BannerViewModel bannerViewModel = viewModel;
        if (bannerViewModel != null) {
            bannerViewModel.showLoading();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean b = true;
        // Only id 42, the presenter, is accepted.
        if (42 == variableId) {
            setPresenter((BannerViewModel) value);
        } else {
            b = false;
        }
        return b;
    }

    public final boolean onListChanged(MutableLiveData<BannerAdapter> adapterMutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public void setPresenter(BannerViewModel bannerViewModel) {
        viewModel = bannerViewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        boolean is_empty;
        String headerText;
        long l;
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        BannerViewModel bannerViewModel = viewModel;
        int size = 0;
        LiveData<Boolean> emptyState = null;
        String headerText2 = null;
        int isButtonVisible = 0;

        LiveData<BannerAdapter> dataSource = null;
        boolean isButtonVisibleLive = false;
        BannerAdapter data = null;
        if ((15L & l) != 0L) {
            if ((12L & l) != 0L) {
                if (bannerViewModel != null) {
                    headerText2 = bannerViewModel.getHeaderText();
                    isButtonVisibleLive = bannerViewModel.isWebBridgeEnabled();
                }
                if ((12L & l) != 0L) {
                    if (isButtonVisibleLive) {
                        l |= 128L;
                    } else {
                        l |= 64L;
                    }
                }
                // A false web bridge flag, including the false default when no presenter is set,
                // hides the button with GONE.
                if (isButtonVisibleLive) {
                    isButtonVisible = View.VISIBLE;
                } else {
                    isButtonVisible = View.GONE;
                }
            }
            if ((13L & l) != 0L) {
                if (bannerViewModel != null) {
                    emptyState = bannerViewModel.getEmptyState();
                }
                // Re-registering on each pass moves the observer to the current presenter's
                // LiveData; null drops the observation.
                updateLiveDataRegistration(0, emptyState);
                // safeUnbox turns a null LiveData or null value into false, which makes the
                // section layout GONE. Only an empty state of true makes it VISIBLE, e.g.
                // emptyState = true gives size = View.VISIBLE.
                is_empty = ViewDataBinding.safeUnbox(emptyState != null ? emptyState.getValue() : null);
                if ((13L & l) != 0L) {
                    if (is_empty) {
                        l |= 32L;
                    } else {
                        l |= 16L;
                    }
                }
                if (is_empty) {
                    size = View.VISIBLE;
                } else {
                    size = View.GONE;
                }
            }
            if ((14L & l) != 0L) {
                if (bannerViewModel != null) {
                    dataSource = bannerViewModel.getAdapterData();
                }
                updateLiveDataRegistration(1, dataSource);
                // A null LiveData or value leaves data null, and setAdapter(null) then detaches
                // any adapter from the list.
                if (dataSource != null) {
                    data = dataSource.getValue();
                }
            }
            headerText = headerText2;
        } else {
            // No bits are set, so only defaults apply and none of the updates below run.
            is_empty = false;
            headerText = null;
            data = null;
        }
        if ((14L & l) != 0L) {
            recyclerView.setAdapter(data);
        }
        if ((13L & l) != 0L) {
            sectionLayout.setVisibility(size);
        }
        if ((12L & l) != 0L) {
            TextViewBindingAdapter.setText(sectionTitle, headerText);
            sectionButton.setVisibility(isButtonVisible);
        }
        // The listener never changes, so it is set only on a full invalidation.
        if ((8L & l) != 0L) {
            sectionButton.setOnClickListener(buttonClickListener);
        }
    }
}
