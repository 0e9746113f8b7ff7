/*
 * Keeps a pack container and a status indicator in step with a product details view model,
 * redrawing only the parts that changed. Setting the product or invalidating marks everything
 * dirty. Each of the model's ten observable fields is registered under its own local ID, so a
 * change to one sets only its bit through onFieldChange and the matching on...Changed method.
 * executeBindings then takes and clears the bits, re-reads and re-registers the dirty fields, and
 * pushes their values to the two views. Every write to the flag field in these methods happens
 * under the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import action.model.ObservableTrigger;
import app.ui.binding.CommandBinder;
import quadalia.myo2.app_datamodels.subscription.PackStatus;
import quadalia.myo2.app_datamodels.subscription.SubscriptionCategory;
import quadalia.myo2.product.ProductDetailsViewModel;
import velsalix.PackContainer;
import velsalix.StatusIndicator;
import velsalix.StatusColor;
import presentation.PresentationType;

public
class PackContentBinding extends ProductBinding
{

  /**
   * Both are null, so the two slots mapBindings fills hold only the pack container and the status
   * indicator cast in the constructor below.
   */
  public static final ViewDataBinding.IncludedLayouts includes = null;
  public static final SparseIntArray sparseViews = null;

  public final PackContainer packContainer;
  public final StatusIndicator statusIndicator;

  /**
   * Bit set of pending changes. Bits 0x1 to 0x200 are the ten observable fields in local-ID order
   * (description 0x1, subscription 0x2, visible 0x4, and so on up to header 0x200). 0x400 is a new
   * product model and 0x800 a full invalidate. It starts at -1, but the constructor's
   * invalidateAll replaces that with 0x800.
   */
  public long dirtyFlags = -1L;


  public PackContentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, sparseViews));
  }
  public PackContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 10 is the count of observable local IDs, matching cases 0 to 9 in onFieldChange.
    super(bindingComponent, root, 10
        );
    this.packContainer = (PackContainer) bindings[0];
    this.packContainer.setTag(null);
    this.statusIndicator = (StatusIndicator) bindings[1];
    this.statusIndicator.setTag(null);
    setRootTag(root);
    // Requests the first full bind, so the views show the model before any field has changed.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs. 0x800 is part of every mask in executeBindings (0xc01,
      // 0xd00, 0xe00 and so on), so this one bit makes every value be re-read and every view be
      // set.
      dirtyFlags = 0x800L;
    }
    requestRebind();
  }

  /**
   * Local ID 9. Only fieldId 0 sets the header bit 0x200 and returns true; any other property ID
   * returns false and leaves the flags alone. The other on...Changed methods follow the same rule
   * with their own bits.
   */
  private boolean onHeaderChanged(ObservableField<String> object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x200L;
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
    // Only variable ID 10 is accepted, and it is cast to the product view model, so a value of
    // another type throws ClassCastException. Any other ID returns false and changes nothing.
    if (10 == variableId) {
      setProduct((ProductDetailsViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index each observable was registered under in executeBindings, and the
    // casts rely on that pairing. Adding a field means changing its registration index and its
    // case together. Unknown IDs return false.
    switch (localFieldId) {
      case 0 :
        return onDescriptionChanged((ObservableField<String>) object, fieldId);
      case 1 :
        return onSubscriptionChanged((ObservableField<PackStatus>) object, fieldId);
      case 2 :
        return onVisibleChanged((ObservableBoolean) object, fieldId);
      case 3 :
        return onDescriptionSubChanged((ObservableField<String>) object, fieldId);
      case 4 :
        return onStatusTextChanged((ObservableField<String>) object, fieldId);
      case 5 :
        return onPricePeriodChanged((ObservableField<String>) object, fieldId);
      case 6 :
        return onPresentationTypeChanged((ObservableField<SubscriptionCategory>) object, fieldId);
      case 7 :
        return onPackNameChanged((ObservableField<String>) object, fieldId);
      case 8 :
        return onPriceTextChanged((ObservableField<String>) object, fieldId);
      case 9 :
        return onHeaderChanged((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  /**
   * Local ID 3; bit 0x8 refreshes only the container's secondary description.
   */
  public final boolean onDescriptionSubChanged(ObservableField<String> object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * Local ID 7; bit 0x80 refreshes only the pack name.
   */
  public final boolean onPackNameChanged(ObservableField<String> object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  /**
   * Local ID 1; bit 0x2 refreshes both the status colour and the indicator's visibility.
   */
  public final boolean onSubscriptionChanged(ObservableField<PackStatus> object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Local ID 4; bit 0x10 refreshes only the status indicator's text.
   */
  public final boolean onStatusTextChanged(ObservableField<String> object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  /**
   * Local ID 6; bit 0x40 re-runs the presentation type conversion.
   */
  public final boolean onPresentationTypeChanged(ObservableField<SubscriptionCategory> object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  /**
   * Local ID 5; bit 0x20 refreshes only the price period.
   */
  public final boolean onPricePeriodChanged(ObservableField<String> object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  /**
   * Local ID 8; bit 0x100 refreshes only the price text.
   */
  public final boolean onPriceTextChanged(ObservableField<String> object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  /**
   * Local ID 2; bit 0x4 refreshes only the container's visibility.
   */
  public final boolean onVisibleChanged(ObservableBoolean object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Local ID 0; bit 0x1 refreshes only the description.
   */
  public final boolean onDescriptionChanged(ObservableField<String> object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Stores the model in the inherited productInfo field and sets 0x400, which every mask in
   * executeBindings includes. All fields of the new model are therefore read and re-registered,
   * and the old model's observables are dropped. notifyPropertyChanged uses the same ID 10 that
   * setVariable accepts.
   */
  public void setProduct(ProductDetailsViewModel Product) {
    this.productInfo = Product;
    synchronized(this) {
      dirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // Copying and clearing happen in one locked step, so a field that changes while the views are
    // being set marks a fresh bit for another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ProductDetailsViewModel productInfo = this.productInfo;
    java.lang.String productInfoDescriptionGet = null;
    java.lang.String productInfoHeaderGet = null;
    java.lang.String statusTextGet = null;
    java.lang.String priceTextGet = null;
    StatusColor packStatusStatus = null;
    java.lang.String productInfoDescriptionSubGet = null;
    java.lang.String productInfoPackNameGet = null;
    int statusIndicatorVisibility = 0;
    int packContainerVisibility = 0;
    PresentationType productInfoPresentationType = null;
    boolean productInfoIsButtonChevron = false;
    java.lang.String pricePeriodGet = null;
    ObservableTrigger productInfoOnClick = null;

    // 0xfff covers all twelve bits in use, so when nothing is dirty no getter runs.
    if ((dirtyFlags & 0xfffL) != 0) {


        // Each block's mask is 0xc00 plus its own field bit. Example: a price text change sets
        // only 0x100. 0x100 & 0xd00 is non-zero but 0x100 & 0xc01 is zero, so only the price text
        // is read and only setPriceText runs.
        if ((dirtyFlags & 0xc01L) != 0) {
                ObservableField<String> productInfoDescription = null;
                if (productInfo != null) {
                    productInfoDescription = productInfo.getDescription();
                }
                // Registers the current description observable under local ID 0, replacing the
                // previous one. With no model it registers null, and the view receives a null
                // description.
                updateRegistration(0, productInfoDescription);


                if (productInfoDescription != null) {
                    productInfoDescriptionGet = productInfoDescription.get();
                }
        }
        if ((dirtyFlags & 0xc02L) != 0) {
                ObservableField<PackStatus> subscription = null;
                PackStatus subscriptionGet = null;
                if (productInfo != null) {
                    subscription = productInfo.getSubscription();
                }
                updateRegistration(1, subscription);


                if (subscription != null) {
                    subscriptionGet = subscription.get();
                }


                // StatusColor.from receives null when there is no model, no field or no value.
                packStatusStatus = StatusColor.from(subscriptionGet);
                boolean hasSubscription = subscriptionGet != null;

                if ((dirtyFlags & 0xc02L) != 0) {
                    if (hasSubscription) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // The indicator shows only for a non-null status; a missing model or field also
                // gives GONE.
                statusIndicatorVisibility = hasSubscription ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xc04L) != 0) {
                ObservableBoolean productInfoVisible = null;
                boolean productInfoVisibleBooleanGet = false;
                if (productInfo != null) {
                    productInfoVisible = productInfo.getVisible();
                }
                updateRegistration(2, productInfoVisible);


                if (productInfoVisible != null) {
                    productInfoVisibleBooleanGet = productInfoVisible.get();
                }

                if ((dirtyFlags & 0xc04L) != 0) {
                    if (productInfoVisibleBooleanGet) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // With no model the flag stays false, so the whole container is GONE.
                packContainerVisibility = productInfoVisibleBooleanGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xc08L) != 0) {
                ObservableField<String> productInfoDescriptionSub = null;
                if (productInfo != null) {
                    productInfoDescriptionSub = productInfo.getDescriptionSub();
                }
                updateRegistration(3, productInfoDescriptionSub);


                if (productInfoDescriptionSub != null) {
                    productInfoDescriptionSubGet = productInfoDescriptionSub.get();
                }
        }
        // isButtonChevron and getOnClick are plain getters with no registration. Their values
        // refresh only on the 0x400 product bit or the 0x800 invalidate bit, not when the model
        // changes them later.
        if ((dirtyFlags & 0xc00L) != 0) {
                if (productInfo != null) {
                    productInfoIsButtonChevron = productInfo.isButtonChevron();
                    productInfoOnClick = productInfo.getOnClick();
                }

                if ((dirtyFlags & 0xc00L) != 0) {
                    if (productInfoIsButtonChevron) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
        }
        if ((dirtyFlags & 0xc10L) != 0) {
                ObservableField<String> statusText = null;
                if (productInfo != null) {
                    statusText = productInfo.getStatusText();
                }
                updateRegistration(4, statusText);


                if (statusText != null) {
                    statusTextGet = statusText.get();
                }
        }
        if ((dirtyFlags & 0xc20L) != 0) {
                ObservableField<String> pricePeriod = null;
                if (productInfo != null) {
                    pricePeriod = productInfo.getPricePeriod();
                }
                updateRegistration(5, pricePeriod);


                if (pricePeriod != null) {
                    pricePeriodGet = pricePeriod.get();
                }
        }
        if ((dirtyFlags & 0xc40L) != 0) {
                ObservableField<SubscriptionCategory> presentationType = null;
                if (productInfo != null) {
                    presentationType = productInfo.getPresentationType();
                }
                updateRegistration(6, presentationType);


                // The conversion runs even when the model or field is absent, with null passed to
                // PresentationType.from.
                productInfoPresentationType = PresentationType.from(presentationType != null ? presentationType.get() : null);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
                ObservableField<String> packName = null;
                if (productInfo != null) {
                    packName = productInfo.getPackName();
                }
                updateRegistration(7, packName);


                if (packName != null) {
                    productInfoPackNameGet = packName.get();
                }
        }
        // 0xd00 is 0x800 | 0x400 | 0x100, the price text bit.
        if ((dirtyFlags & 0xd00L) != 0) {
                ObservableField<String> priceText = null;
                if (productInfo != null) {
                    priceText = productInfo.getPriceText();
                }
                updateRegistration(8, priceText);


                if (priceText != null) {
                    priceTextGet = priceText.get();
                }
        }
        // 0xe00 is 0x800 | 0x400 | 0x200, the header bit.
        if ((dirtyFlags & 0xe00L) != 0) {
                ObservableField<String> productInfoHeader = null;
                if (productInfo != null) {
                    productInfoHeader = productInfo.getHeader();
                }
                updateRegistration(9, productInfoHeader);


                if (productInfoHeader != null) {
                    productInfoHeaderGet = productInfoHeader.get();
                }
        }
    }
    // Second phase: each setter runs under the same mask that produced its value. A view is
    // touched only when its source was read above, so a local left at its default is never pushed.
    if ((dirtyFlags & 0xc04L) != 0) {
        packContainer.setVisibility(packContainerVisibility);
    }
    if ((dirtyFlags & 0xc01L) != 0) {
        packContainer.setDescription(productInfoDescriptionGet);
    }
    if ((dirtyFlags & 0xc08L) != 0) {
        packContainer.setDescriptionSub(productInfoDescriptionSubGet);
    }
    if ((dirtyFlags & 0xe00L) != 0) {
        packContainer.setHeaderText(productInfoHeaderGet);
    }
    if ((dirtyFlags & 0xc80L) != 0) {
        packContainer.setPackName(productInfoPackNameGet);
    }
    if ((dirtyFlags & 0xc40L) != 0) {
        packContainer.setPresentationType(productInfoPresentationType);
    }
    if ((dirtyFlags & 0xc20L) != 0) {
        packContainer.setPricePeriod(pricePeriodGet);
    }
    if ((dirtyFlags & 0xd00L) != 0) {
        packContainer.setPriceText(priceTextGet);
    }
    if ((dirtyFlags & 0xc00L) != 0) {
        packContainer.setButtonIsChevron(productInfoIsButtonChevron);
        // Binds the click command to the container; with no model, null is passed as the command.
        CommandBinder.bindLinkCommand(this.packContainer, productInfoOnClick, null, null, null);
    }
    // Colour and visibility come from the same status read, so they are set together.
    if ((dirtyFlags & 0xc02L) != 0) {
        this.statusIndicator.setVisibility(statusIndicatorVisibility);
        this.statusIndicator.setStatus(packStatusStatus);
    }
    if ((dirtyFlags & 0xc10L) != 0) {
        this.statusIndicator.setText(statusTextGet);
    }
  }
}
