/*
 * Binds a scrolling product detail screen to a product info view model held in the inherited
 * validator field. Plain getters of the model fill texts and visibilities when the model is set or
 * everything is invalidated. Three LiveData objects (the error, the cycle label and the ready
 * state) are observed under local IDs 0 to 2, and each refreshes only its own view. A click on the
 * body text passes the model's download URL to openPdf through onItemClick. Pending work is a bit
 * set that is taken and cleared under the binding's lock before any view is set.
 */
package app.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.ViewBindings;
import velsalix.legallinktextview.LegalLinkTextView;
import customer.LegalDocumentsViewModel;
import listeners.ClickAdapter;
import app.order.cart.ProductInfoViewModel;
import app.resources.ResourceIds;
import subclasses.ExtLinearLayout;
import subclasses.ExtScrollView;
import subclasses.HeaderLayout;

public
class ScrollDetailBinding extends LegalLinkBinding implements ClickAdapter.ClickHandler
{

  public static final ViewDataBinding.IncludedLayouts includes;
  public static final SparseIntArray sparseViews;
  static {
    includes = null;
    sparseViews = new SparseIntArray();
    // Slots 10 and 11 are views found by resource ID only and are passed to the super constructor;
    // slots 0 to 9 are read in the constructor.
    sparseViews.put(ResourceIds.cost_period_divider, 10);
    sparseViews.put(ResourceIds.legal_info_tv, 11);
  };

  public final TextView descriptionView;
  public final HeaderLayout headerLayout;
  public final ImageView imageView;
  public final ExtLinearLayout linearLayout;
  public final TextView priceText;
  public final ExtScrollView scrollView;
  public final TextView subtitleText;
  public final TextView titleText2;
  public final TextView footerText;
  public final View.OnClickListener clickListener;

  /**
   * Bits: 0x1 the error LiveData, 0x2 the cycle label, 0x4 the ready MediatorLiveData, 0x8 a new
   * product model and 0x20 a full invalidate. Masks below combine these; for example, 0x29 is 0x20
   * | 0x8 | 0x1.
   */
  public long dirtyFlags = -1L;


  public ScrollDetailBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, sparseViews));
  }
  public ScrollDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the count of observed local IDs, matching the three cases in onFieldChange.
    super(bindingComponent, root, 3
        , (TextView) bindings[10]
        , (LegalLinkTextView) bindings[11]
        , (TextView) bindings[5]
        );
    this.descriptionView = (TextView) bindings[3];
    this.descriptionView.setTag(null);
    this.headerLayout = (HeaderLayout) bindings[1];
    this.headerLayout.setTag(null);
    this.imageView = (ImageView) bindings[4];
    this.imageView.setTag(null);
    this.linearLayout = (ExtLinearLayout) bindings[2];
    this.linearLayout.setTag(null);
    this.priceText = (TextView) bindings[6];
    this.priceText.setTag(null);
    this.scrollView = (ExtScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.subtitleText = (TextView) bindings[8];
    this.subtitleText.setTag(null);
    this.titleText2 = (TextView) bindings[7];
    this.titleText2.setTag(null);
    this.bodyText.setTag(null);
    this.footerText = (TextView) bindings[9];
    this.footerText.setTag(null);
    setRootTag(root);
    // The adapter takes this binding as its ClickHandler, so clicks arrive in onItemClick. It is
    // attached to the body text only by a full bind (bit 0x20).
    this.clickListener = new ClickAdapter(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is in every mask used by executeBindings, so all views are set and the click listener
      // is attached.
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  /**
   * Local ID 1, the cycle label. Only fieldId 0 sets 0x2, which refreshes just the footer text.
   */
  private boolean onSecondaryDataChanged(LiveData SecondaryData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local ID 0, the error LiveData. Only fieldId 0 sets 0x1, which refreshes just the subtitle
   * text.
   */
  private boolean onPrimaryDataChanged(LiveData PrimaryData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local ID 2, the ready state. Only fieldId 0 sets 0x4, which re-runs just the scroll update.
   */
  public final boolean onPriceDataChanged(MediatorLiveData PriceData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // IDs 10 and 42 are accepted; any other ID returns false. Each setter casts, so a value of the
    // wrong type throws ClassCastException.
    if (10 == variableId) {
      setViewModel((ProductInfoViewModel) variable);
    }
    else if (42 == variableId) {
      setPresenter((LegalDocumentsViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onPrimaryDataChanged((LiveData) object, fieldId);
      case 1 :
        return onSecondaryDataChanged((LiveData) object, fieldId);
      case 2 :
        return onPriceDataChanged((MediatorLiveData) object, fieldId);
    }
    return false;
  }

  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    ProductInfoViewModel viewModel = this.validator;
    if (viewModel != null) {
        viewModel.openPdf(viewModel.getDownloadUrl());
    }
  }

  /**
   * Stores the model and sets 0x8, which is part of masks 0x28, 0x29, 0x2a and 0x2c. The plain
   * values are re-read and all three LiveData registrations move to the new model.
   */
  public void setViewModel(ProductInfoViewModel ViewModel) {
    this.validator = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  /**
   * Only stores the presenter in the inherited viewModel field; no bit is set and no rebind is
   * requested.
   */
  public void setPresenter(LegalDocumentsViewModel Presenter) {
    this.viewModel = Presenter;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing happen together under the lock, so a LiveData change that arrives
    // mid-bind sets a fresh bit for the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ProductInfoViewModel viewModel = this.validator;
    int viewModelIsVviVzRelevantVisibility = 0;
    int viewModelHasDownloadUrlVisibility = 0;
    MediatorLiveData viewModelReady = null;
    java.lang.String viewModelPostboxHead = null;
    SpannableString viewModelPostboxLink = null;
    java.lang.String viewModelProductName = null;
    java.lang.String viewModelMandatoryInfo = null;
    java.lang.String viewModelMandatoryInfoHint = null;
    java.lang.String viewErrorToString = null;
    java.lang.String viewModelCycleLabelToString = null;

    if ((dirtyFlags & 0x2fL) != 0) {


        // 0x28 fires only on a new model or a full invalidate. These seven values come from plain
        // getters, so a later change inside the model shows only after setViewModel or
        // invalidateAll. With no model every value stays null or false, which hides the header,
        // layout, image and body text.
        if ((dirtyFlags & 0x28L) != 0) {
                boolean viewModelIsVviVzRelevant = false;
                boolean viewModelHasDownloadUrl = false;
                if (viewModel != null) {
                    viewModelIsVviVzRelevant = viewModel.isVviVzRelevant();
                    viewModelMandatoryInfo = viewModel.getMandatoryInfoText();
                    viewModelPostboxHead = viewModel.getPostboxHeadline();
                    viewModelProductName = viewModel.getProductName();
                    viewModelPostboxLink = viewModel.getPostboxLink();
                    viewModelHasDownloadUrl = viewModel.hasDownloadUrl();
                    viewModelMandatoryInfoHint = viewModel.getMandatoryInfoHintText();
                }

                if ((dirtyFlags & 0x28L) != 0) {
                    if(viewModelIsVviVzRelevant) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x28L) != 0) {
                    if(viewModelHasDownloadUrl) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // One flag drives two views each: the relevance flag controls both headerLayout
                // and linearLayout, and the download URL flag controls both imageView and
                // bodyText.
                viewModelIsVviVzRelevantVisibility = viewModelIsVviVzRelevant ? View.VISIBLE : View.GONE;
                viewModelHasDownloadUrlVisibility = viewModelHasDownloadUrl ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x29L) != 0) {
                LiveData viewError = null;
                if (viewModel != null) {
                    viewError = viewModel.getError();
                }
                // Registers the current error LiveData under local ID 0, dropping the observer on
                // the previous one. Its value is cast to String, so it must hold a String or null.
                updateLiveDataRegistration(0, viewError);


                if (viewError != null) {
                    viewErrorToString = (String) viewError.getValue();
                }
        }
        if ((dirtyFlags & 0x2aL) != 0) {
                LiveData viewModelCycleLabel = null;
                if (viewModel != null) {
                    viewModelCycleLabel = viewModel.getCycleLabel();
                }
                updateLiveDataRegistration(1, viewModelCycleLabel);


                if (viewModelCycleLabel != null) {
                    viewModelCycleLabelToString = (String) viewModelCycleLabel.getValue();
                }
        }
        if ((dirtyFlags & 0x2cL) != 0) {
                if (viewModel != null) {
                    viewModelReady = viewModel.getReady();
                }
                // Registers the ready MediatorLiveData under local ID 2; the scroll helper below
                // receives the object itself, not its value.
                updateLiveDataRegistration(2, viewModelReady);


                if (viewModelReady != null) {
                    Boolean value = (Boolean) viewModelReady.getValue();
                }
        }
    }
    if ((dirtyFlags & 0x2cL) != 0) {
        // Runs on a ready change as well as on a new model or a full invalidate; with no model it
        // receives null.
        ViewBindings.updateScrollAtBottom(this.scrollView, viewModelReady);
    }
    if ((dirtyFlags & 0x28L) != 0) {
        this.descriptionView.setText(viewModelMandatoryInfo);
        this.headerLayout.setVisibility(viewModelIsVviVzRelevantVisibility);
        this.headerLayout.setText(viewModelPostboxHead);
        this.imageView.setVisibility(viewModelHasDownloadUrlVisibility);
        this.linearLayout.setVisibility(viewModelIsVviVzRelevantVisibility);
        this.priceText.setText(viewModelMandatoryInfoHint);
        // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged.
        TextViewBindingAdapter.setText(this.titleText2, viewModelProductName);
        TextViewBindingAdapter.setText(this.bodyText, viewModelPostboxLink);
        this.bodyText.setVisibility(viewModelHasDownloadUrlVisibility);
    }
    if ((dirtyFlags & 0x29L) != 0) {
        TextViewBindingAdapter.setText(this.subtitleText, viewErrorToString);
    }
    if ((dirtyFlags & 0x2aL) != 0) {
        TextViewBindingAdapter.setText(this.footerText, viewModelCycleLabelToString);
    }
    if ((dirtyFlags & 0x20L) != 0) {
        // Attached only on the full bind the constructor requests, not on every model change.
        this.bodyText.setOnClickListener(clickListener);
    }
  }
}
