/*
 * Button that can take its label from a CMS key given in XML and can add one extra drawable state
 * from a ButtonAppearance. The constructor reads the styled attribute and, when it is present,
 * replaces the text with the looked-up string. Setting an appearance refreshes the drawable state
 * so that state-aware backgrounds pick it up.
 */
package subclasses;

import app.resources.OfferGroup;

import button.model.ButtonAppearance;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import quadalia.myo2.cms.CMSResourceHelper;

import androidx.appcompat.widget.AppCompatButton;

public class ExtButton extends AppCompatButton {
   public ButtonAppearance buttonAppearance;

   public ExtButton(Context context, AttributeSet attrs) {
      this(context, attrs, android.R.attr.buttonStyle);
   }

   public ExtButton(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // Passes 0 for both default-style arguments, so values come only from the XML attributes and
      // the theme.
      TypedArray a = context.getTheme().obtainStyledAttributes(attrs, OfferGroup.ExtButton, 0, 0);

      try {
         if (a.hasValue(OfferGroup.ExtButton_textCmsKey)) {
            String cmsKey = a.getString(OfferGroup.ExtButton_textCmsKey);
            this.setText(CMSResourceHelper.getInstance(this.getContext()).getString(cmsKey));
         }
      } finally {
         // Recycled in finally, so the TypedArray is released even if the CMS lookup throws.
         a.recycle();
      }

   }

   public ButtonAppearance getButtonAppearance() {
      return this.buttonAppearance;
   }

   public void setButtonAppearance(ButtonAppearance newAppearance) {
      this.buttonAppearance = newAppearance;
      this.refreshDrawableState();
   }

   @Override
   public int[] onCreateDrawableState(int extraSpace) {
      // Asks for one extra slot so the appearance attribute fits when it is merged in.
      int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
      ButtonAppearance appearance = this.buttonAppearance;
      // With no appearance, the base states are returned unchanged.
      return appearance != null ? View.mergeDrawableStates(drawableState, new int[]{appearance.getAttr()}) : drawableState;
   }
}
