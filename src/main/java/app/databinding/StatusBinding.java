/*
 * Abstract binding base that holds fourteen final view references for one layout: eight TextViews,
 * two ImageViews, a button, a LinearLayout, a plain View and a ConstraintLayout Group. A subclass
 * supplies every view through the constructor, which only stores them. Nothing is observed or
 * bound in this class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StatusBinding extends ViewDataBinding  {

   @NonNull
   public final android.widget.LinearLayout container;
   @NonNull
   public final android.widget.TextView titleText;
   @NonNull
   public final android.widget.TextView valueSecond;
   @NonNull
   public final android.widget.TextView labelFirst;
   @NonNull
   public final android.widget.ImageView iconSecond;
   @NonNull
   public final android.view.View separator;
   @NonNull
   public final android.widget.TextView labelSecond;
   @NonNull
   public final android.widget.TextView valueFirst;
   @NonNull
   public final android.widget.TextView valueThird;
   @NonNull
   public final android.widget.ImageView iconFirst;
   @NonNull
   public final android.widget.TextView subtitleText;
   /**
    * A ConstraintLayout Group sets the visibility of all the views it references at once.
    */
   @NonNull
   public final androidx.constraintlayout.widget.Group group;
   @NonNull
   public final subclasses.ExtButton actionButton;
   @NonNull
   public final android.widget.TextView valueFourth;

   /**
    * Parameters come in a different order from the field declarations, so a subclass must pass
    * views by parameter position: icons first, then title and subtitle, container, button,
    * separator, labels, group and the four values.
    */
   public StatusBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
       final android.widget.ImageView iconFirst, final android.widget.ImageView iconSecond,
       final android.widget.TextView titleText, final android.widget.TextView subtitleText,
       final android.widget.LinearLayout container, final subclasses.ExtButton actionButton,
       final android.view.View separator, final android.widget.TextView labelFirst,
       final android.widget.TextView labelSecond, final androidx.constraintlayout.widget.Group group,
       final android.widget.TextView valueFirst, final android.widget.TextView valueSecond,
       final android.widget.TextView valueThird, final android.widget.TextView valueFourth) {
      // Only the base constructor runs before the assignments. No tags are cleared and no rebind
      // is requested here.
      super(_bindingComponent, _root, _localFieldCount);
      this.iconFirst = iconFirst;
      this.iconSecond = iconSecond;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.container = container;
      this.actionButton = actionButton;
      this.separator = separator;
      this.labelFirst = labelFirst;
      this.labelSecond = labelSecond;
      this.group = group;
      this.valueFirst = valueFirst;
      this.valueSecond = valueSecond;
      this.valueThird = valueThird;
      this.valueFourth = valueFourth;
   }
}
