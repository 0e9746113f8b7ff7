package quadalia.myo2.app_datamodels.popups;

import app.alerts.model.AimType;
import app.alerts.model.PlacementType;
import app.alerts.model.PopupType;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.alerts.popups.PopupPersistModel;
import model.Model;
import quadalia.myo2.app_datamodels.subscription.SubscriptionType;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Server-configured popup or teaser with its display conditions. count and ts track local display
 * history and are restored through setStateFrom and saved through toPersistModel.
 */
public class Popup extends Model {

   //region serialized fields

   @SerializedName("background")
   private PopupBackground background;

   @SerializedName("buttons")
   private List<PopupButton> buttons;

   @SerializedName("closeButtonStyle")
   private PopupCloseButtonStyle closeButtonStyle;

   @SerializedName("conditions")
   private PopupConditions conditions;

   @SerializedName("defaultCloseButton")
   private Boolean defaultCloseButton;

   @SerializedName("description")
   private String description;

   @SerializedName("feature")
   private String feature;

   @SerializedName("heading")
   private String heading;

   @SerializedName("id")
   private String id;

   @SerializedName("imageurl")
   private String imageurl;

   @SerializedName("type")
   private PopupType type;

   //endregion

   //region budget counter

   private int count;

   /**
    * Epoch milliseconds of the last count() call, 0 when the popup was never shown.
    */
   private long ts;

   /**
    * Call once per display. isDone compares the counter with the configured frequency.
    */
   public void count() {
      this.count++;
      this.ts = System.currentTimeMillis();
   }

   //endregion

   //region is

   public boolean isPopup() {
      return type == PopupType.POPUP;
   }

   public boolean isTeaser() {
      return type == PopupType.TEASER;
   }

   //it is mandatory to set defaultCloseButton in every Popup

   private boolean isDefaultCloseButtonDefined() {
      return defaultCloseButton != null;
   }

   //endregion

   //region has

   public boolean hasDefaultCloseButton() {
      // Teasers always get a close button. Popups get one only when defaultCloseButton is
      // explicitly true, so an absent flag means none.
      return (isDefaultCloseButtonDefined() && defaultCloseButton) || isTeaser();
   }

   private boolean hasRequiresCustomerFeature() {
      return "EMAIL_VERIFICATION".equals(getFeature());
   }

   private boolean hasRequiresCustomerButtons() {
      for (PopupButton button : getButtons()) {
         // getAim and getType never return null, so this chain cannot throw on a button without an
         // aim.
         if (button.getAim().getType().equals(AimType.INTERNAL) &&
            "EMAIL_VERIFICATION".equals(button.getAim().getAim())) {
            return true;
         }
      }
      return false;
   }

   private boolean hasRequiresSubscriptionButtons() {
      for (PopupButton button : getButtons()) {
         // A PACK button needs subscription data only when it names a pack, so an empty aim code
         // is ignored.
         if (button.getAim().getType().equals(AimType.PACK) && StringUtils.isNotEmpty(button.getAim().getAim())) {
            return true;
         }
      }
      return false;
   }

   private boolean hasRequiresSubscriptionFlags() {
      // Each of these flags is checked against subscription data, so any one of them makes a
      // subscription necessary.
      return getFlags().contains(PopupFlags.ESIM) ||
         getFlags().contains(PopupFlags.NO_ESIM) ||
         getFlags().contains(PopupFlags.VVL_ALLOWED) ||
         getFlags().contains(PopupFlags.VVL_NOT_ALLOWED);
   }

   private boolean hasRequiresSubscriptionPacksConfig() {
      // A non-empty blacklist or bookable list means booked packs must be known.
      return !getBookedPacksBlacklist().isEmpty() || !getBookablePacks().isEmpty();
   }

   private boolean hasRequiresSubscriptionCampaignConfig() {
      // A subscription is needed when priority campaign flags or their blacklist are set
      return ((getPriorityCampaignFlagsBlacklist() != null && !getPriorityCampaignFlagsBlacklist().isEmpty()) ||
              (getPriorityCampaignFlags() != null && !getPriorityCampaignFlags().isEmpty()));
   }

   //endregion

   //region getters

   /**
    * Background with all colors for this popup
    */
   @NonNull
   public PopupBackground getBackground() {
      // Shared fallback instance, so changes to it would affect every popup without a background.
      return background != null ? background : PopupBackground.EMPTY;
   }

   /**
    * List of all bookable packs
    */
   @NonNull
   public List<String> getBookablePacks() {
      return conditions != null ? conditions.getBookablePacks() : Collections.emptyList();
   }

   /**
    * List of all booked packs which may not exist on the contract to show this popup
    */
   @NonNull
   public List<String> getBookedPacksBlacklist() {
      return conditions != null ? conditions.getBookedPacksBlacklist() : Collections.emptyList();

   }

   /**
    * List of all booked packs which must exist on the contract to show this popup
    */
   @NonNull
   public List<String> getBookedPacksWhitelist() {
      return conditions != null ? conditions.getBookedPacksWhitelist() : Collections.emptyList();
   }

   /**
    * List of all buttons displayed in this popup
    */
   @NonNull
   public List<PopupButton> getButtons() {
      return buttons != null ? buttons : Collections.emptyList();
   }

   /**
    * Style of the close button displayed on this popup
    */
   @NonNull
   public PopupCloseButtonStyle getCloseButtonStyle() {
      return closeButtonStyle != null ? closeButtonStyle : PopupCloseButtonStyle.EMPTY;
   }

   /**
    * Counting the occurrence of displayed popup for the specified popup.
    * If the count is greater or equal to the getFrequency() value, the popUp should not be shown anymore.
    */
   public int getCount() {
      return count;
   }

   /**
    * Description text shown on this popup
    */
   @NonNull
   public String getDescription() {
      return description != null ? description : "";
   }

   /**
    * Feature id of this pop-up
    */
   @NonNull
   public String getFeature() {
      return feature != null ? feature : "";
   }

   /**
    * List of all flags set as conditions to show this popup
    */
   @NonNull
   public List<PopupFlags> getFlags() {
      return conditions != null ? conditions.getFlags() : Collections.emptyList();
   }

   /**
    * Header text shown on this popup
    */
   @NonNull
   public String getHeading() {
      return heading != null ? heading : "";
   }

   /**
    * ID of this popup
    */
   @NonNull
   public String getId() {
      return id != null ? id : "";
   }

   /**
    * URL of the image displayed on this popup
    */
   @NonNull
   public String getImageurl() {
      return imageurl != null ? imageurl : "";
   }

   /**
    * List of all literals the pop-up should be shown on
    */
   @NonNull
   public List<String> getLiterals() {
      // Builds a new list on each call. It takes only LITERAL places with a non-empty name, so
      // "START" appears here and also, mapped, in getScreenIds.
      List<String> literals = new ArrayList<>();
      if (conditions != null) {
         for (PopupPlace place : conditions.getPlaces()) {
            if (place.getType() == PlacementType.LITERAL && !place.getPlace().isEmpty()) {
               literals.add(place.getPlace());
            }
         }
      }
      return literals;
   }

   /**
    * Priority value defining what pop up should be shown first in case more than one criteria
    * could be relevant. Defaults to Integer.MAX_VALUE if not set
    */
   public int getPriority() {
      // An unset priority becomes Integer.MAX_VALUE, so it never equals any configured value below
      // that.
      return conditions != null && conditions.getPriority() != null ? conditions.getPriority() : Integer.MAX_VALUE;
   }

   /**
    * List of all priority campaign flags. Can be null
    */
   @Nullable
   public List<String> getPriorityCampaignFlags() {
      return conditions != null ? conditions.getPriorityCampaignFlags() : null;
   }

   /**
    * List of all priority campaign flags that must not exist on the contract to show this popup (blacklist). Can be null
    */
   @Nullable
   public List<String> getPriorityCampaignFlagsBlacklist() {
      return conditions != null ? conditions.getPriorityCampaignFlagsBlacklist() : null;
   }

   /**
    * List of all gaview ids + special screen IDs (for Start screen) the pop-up should be shown on
    */
   @NonNull
   public List<String> getScreenIds() {
      // Places [GA_VIEW "tariff", LITERAL "START", LITERAL "promo"] give ["tariff", "start_page"].
      // Other literals are left out.
      List<String> screenIds = new ArrayList<>();
      if (conditions != null) {
         for (PopupPlace place : conditions.getPlaces()) {
            if (place.getType() == PlacementType.GA_VIEW && !place.getPlace().isEmpty()) {
               screenIds.add(place.getPlace());
            } else if (place.getType() == PlacementType.LITERAL && place.getPlace().equals("START")) {
               screenIds.add("start_page");
            }
         }
      }
      return screenIds;
   }

   /**
    * List of all subscription types on which the pop-up shall be shown
    */
   @NonNull
   public List<SubscriptionType> getSubscriptionTypes() {
      return conditions != null ? conditions.getSubscriptionTypes() : Collections.emptyList();
   }

   /**
    * List of all tariff variation codes for which this pop-up shall be shown
    */
   @NonNull
   public List<String> getTariffVariationCodes() {
      return conditions != null ? conditions.getTariffVariationCodes() : Collections.emptyList();
   }

   /**
    * List of all tariff variation codes for which this pop-up shall NOT be shown
    */
   @NonNull
   public List<String> getTariffVariationCodesBlacklist() {
      return conditions != null ? conditions.getTariffVariationCodesBlacklist() : Collections.emptyList();
   }

   /**
    * Timestamp of the last displayed popup for the specified popup.
    */
   public long getTs() {
      return ts;
   }

   /**
    * Defines what type of the POPUP or TEASER
    */
   public PopupType getType() {
      return type != null ? type: PopupType.UNKNOWN;
   }

   //endregion

   //region other logic

   public boolean isDeeplinkable() {
      return conditions != null ? conditions.getDeepLinkable() : false;
   }

   public boolean isDone() {
      // A frequency of -1 means unlimited. With frequency 3, the third count() makes this true.
      // Missing conditions give frequency 0, which counts as done at once.
      return getFrequency() != -1 && count >= getFrequency();
   }

   public boolean isInTimeRange() {
      return conditions != null && conditions.isInTimeRange();
   }

   public boolean isReady() {
      // Reads the image loader's disk cache, so a popup whose image is not yet downloaded stays
      // not ready. A popup without an image is always ready.
      return getImageurl().isEmpty() || (ImageLoader.getInstance().getDiskCache().get(getImageurl()).exists());
   }

   public boolean osMatches() {
      return conditions != null && conditions.osMatches();
   }

   public boolean versionMatches() {
      return conditions != null && conditions.versionMatches();
   }

   public boolean requiresSubscription() {
      // True when any button, flag, pack or campaign condition depends on subscription data.
      return hasRequiresSubscriptionButtons() ||
         hasRequiresSubscriptionFlags() ||
         hasRequiresSubscriptionPacksConfig() ||
         hasRequiresSubscriptionCampaignConfig();
   }

   //endregion

   //region conversion

   public void setStateFrom(@Nullable PopupPersistModel popup) {
      // Without saved state the counter resets, so the popup counts as never shown.
      if (popup != null) {
         count = popup.getCount();
         ts = popup.getTs();
      } else {
         count = 0;
         ts = 0;
      }
   }

   public PopupPersistModel toPersistModel() {
      return new PopupPersistModel(this);
   }

   //endregion

   //region other

   public boolean isConfigValid() {
      // Popups and teasers have different mandatory fields. An UNKNOWN type is never valid.
      return isValidPopup() || isValidTeaser();
   }

   /**
    * A frequency of 0, which is also the value when conditions are missing, makes the popup
    * invalid. -1 passes.
    */
   private boolean isValidPopup() {
      return isPopup() &&
         !getDescription().isEmpty() &&
         isDefaultCloseButtonDefined() &&
         !getButtons().isEmpty() &&
         !getScreenIds().isEmpty() &&
         getFrequency() != 0;
   }

   private boolean isValidTeaser() {
      return isTeaser() &&
         !getImageurl().isEmpty() &&
         !getBackground().getGradient().isEmpty() &&
         !getButtons().isEmpty() &&
         !getScreenIds().isEmpty() &&
         getFrequency() != 0;
   }

   /**
    * Gives 0 when conditions are missing. 0 fails validation, and -1 means unlimited in isDone.
    */
   private int getFrequency() {
      return conditions != null ? conditions.getFrequency() : 0;
   }

   //endregion

}
