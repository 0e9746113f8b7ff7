/*
 * Converts the popup background's colour strings into Android colour ints on each getGradient
 * call, logging and dropping any entry that Color.parseColor rejects. isDark looks only at the
 * first parsed colour. EMPTY is the shared fallback for popups without a background.
 */
package quadalia.myo2.app_datamodels.popups;

import android.graphics.Color;

import androidx.annotation.NonNull;

import model.Model;
import quadalia.myo2.app_utils.ContentDisplayUtils;
import quadalia.myo2.logging.L;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

//sample value: gradient: ['#FFCE00', '#FFAA00', '#FF6D00']
public class PopupBackground extends Model {

   public static final PopupBackground EMPTY = new PopupBackground();

   @SerializedName("gradient")
   private List<String> gradient;

   /**
    * Creates gradient colors from Values: #FFCE00, #FFAA00, #FF6D00
    */
   @NonNull
   public List<Integer> getGradient() {
      List<Integer> gradientList = new ArrayList<>();
      if (gradient != null) {
         for (String value : gradient) {
            try {
               gradientList.add(Color.parseColor(value));
            } catch (Exception e) {
               L.w("Cannot toJsonObject Value to Color!", e);
            }
         }
      }
      return gradientList;
   }

   public boolean isDark() {
      if (!getGradient().isEmpty()) {
         return !ContentDisplayUtils.isBrightColor(getGradient().get(0));
      }
      // Reached when the gradient is null, empty or has no parseable entry, so such a background
      // counts as not dark.
      return false;
   }

}
