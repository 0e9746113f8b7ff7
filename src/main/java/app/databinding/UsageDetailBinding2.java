/*
 * Abstract binding base holding forty final view references for one layout built around a scroll
 * view. They include a bar chart, four buttons, four text links, twelve linear layouts or
 * sections, two images, a divider and fifteen TextViews. It also has a HighBillViewModel field
 * that is set after construction. The constructor takes every view as a parameter and only stores
 * it; nothing is observed or bound in this class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class UsageDetailBinding2 extends ViewDataBinding  {

   @NonNull
   public final android.widget.LinearLayout containerLayout;
   @NonNull
   public final android.widget.TextView sixthText;
   @NonNull
   public final android.widget.LinearLayout layoutA;
   /**
    * An MPAndroidChart BarChart. This class only keeps the reference and sets no chart data or
    * styling.
    */
   @NonNull
   public final com.github.mikephil.charting.charts.BarChart usageChart;
   @NonNull
   public final subclasses.ExtLinearLayout sectionB;
   @NonNull
   public final android.widget.ImageView firstImage;
   @NonNull
   public final velsalix.ExtTextLink firstLink;
   @NonNull
   public final android.widget.TextView titleText;
   @NonNull
   public final android.widget.TextView infoText5;
   @NonNull
   public final android.widget.LinearLayout layoutB;
   @NonNull
   public final android.widget.ImageView secondImage;
   @NonNull
   public final subclasses.ExtLinearLayout firstSection;
   @NonNull
   public final android.widget.TextView subtitleText;
   @NonNull
   public final subclasses.ExtButton primaryButton;
   @NonNull
   public final android.widget.TextView detailText1;
   @NonNull
   public final android.widget.TextView detailText2;
   @NonNull
   public final android.widget.LinearLayout fifthSection;
   @NonNull
   public final android.widget.LinearLayout layoutC;
   @NonNull
   public final android.widget.LinearLayout layoutD;
   @NonNull
   public final android.widget.TextView infoText3;
   @NonNull
   public final android.widget.TextView priceText;
   @NonNull
   public final android.widget.TextView infoText4;
   @NonNull
   public final android.widget.TextView thirdText;
   @NonNull
   public final velsalix.ExtTextLink secondLink;
   @NonNull
   public final android.widget.TextView infoText2;
   @NonNull
   public final subclasses.ExtLinearLayout fourthSection;
   @NonNull
   public final android.view.View divider;
   @NonNull
   public final android.widget.TextView infoText6;
   @NonNull
   public final velsalix.ExtTextLink thirdLink;
   @NonNull
   public final android.widget.LinearLayout layoutE;
   @NonNull
   public final android.widget.TextView discountText;
   @NonNull
   public final subclasses.ExtScrollView scrollView;
   @NonNull
   public final android.widget.TextView summaryText;
   @NonNull
   public final android.widget.TextView infoText1;
   @NonNull
   public final subclasses.ExtButton actionButton1;
   @NonNull
   public final subclasses.ExtButton actionButton2;
   @NonNull
   public final subclasses.ExtButton secondaryButton;
   /**
    * The only non-final field. It starts null and is the one value that can be replaced after
    * construction.
    */
   public quadalia.myo2.billing.HighBillViewModel billingViewModel;
   @NonNull
   public final subclasses.ExtLinearLayout secondSection;
   @NonNull
   public final subclasses.ExtLinearLayout infoSection;
   @NonNull
   public final velsalix.ExtTextLink fourthLink;

   /**
    * Parameter order differs from field declaration order; for example, thirdText comes after
    * detailText2, and links, images and layouts are interleaved. A caller must match parameter
    * positions, not the field list.
    */
   public UsageDetailBinding2(final Object _bindingComponent, final View _root, final int _localFieldCount, final android.widget.LinearLayout containerLayout,
       final android.widget.TextView titleText, final android.widget.TextView subtitleText, final subclasses.ExtButton primaryButton, final android.widget.TextView priceText,
       final android.widget.TextView discountText, final subclasses.ExtButton secondaryButton, final android.widget.TextView summaryText,
       final com.github.mikephil.charting.charts.BarChart usageChart, final subclasses.ExtLinearLayout firstSection, final subclasses.ExtLinearLayout secondSection,
       final android.widget.TextView detailText1, final subclasses.ExtLinearLayout fourthSection, final android.widget.LinearLayout fifthSection,
       final android.widget.TextView sixthText, final android.widget.LinearLayout layoutA, final android.widget.ImageView firstImage, final velsalix.ExtTextLink firstLink,
       final android.widget.LinearLayout layoutB, final subclasses.ExtLinearLayout sectionB, final android.widget.ImageView secondImage, final android.widget.TextView detailText2,
       final android.widget.TextView thirdText,
       final android.widget.LinearLayout layoutC, final android.widget.LinearLayout layoutD, final android.widget.LinearLayout layoutE, final velsalix.ExtTextLink secondLink,
       final android.widget.TextView infoText1, final android.widget.TextView infoText2, final android.widget.TextView infoText3, final android.widget.TextView infoText4,
       final subclasses.ExtLinearLayout infoSection, final android.widget.TextView infoText5, final android.widget.TextView infoText6, final android.view.View divider,
       final velsalix.ExtTextLink thirdLink, final subclasses.ExtScrollView scrollView, final subclasses.ExtButton actionButton1, final subclasses.ExtButton actionButton2,
       final velsalix.ExtTextLink fourthLink) {
      // Only the base constructor runs first. The assignments that follow have no side effects, so
      // their order, such as thirdText being stored right after summaryText, does not matter.
      super(_bindingComponent, _root, _localFieldCount);
      this.containerLayout = containerLayout;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.primaryButton = primaryButton;
      this.priceText = priceText;
      this.discountText = discountText;
      this.secondaryButton = secondaryButton;
      this.summaryText = summaryText;
      this.thirdText = thirdText;
      this.usageChart = usageChart;
      this.firstSection = firstSection;
      this.secondSection = secondSection;
      this.detailText1 = detailText1;
      this.fourthSection = fourthSection;
      this.fifthSection = fifthSection;
      this.sixthText = sixthText;
      this.layoutA = layoutA;
      this.firstImage = firstImage;
      this.firstLink = firstLink;
      this.layoutB = layoutB;
      this.sectionB = sectionB;
      this.secondImage = secondImage;
      this.detailText2 = detailText2;
      this.layoutC = layoutC;
      this.layoutD = layoutD;
      this.layoutE = layoutE;
      this.secondLink = secondLink;
      this.infoText1 = infoText1;
      this.infoText2 = infoText2;
      this.infoText3 = infoText3;
      this.infoText4 = infoText4;
      this.infoSection = infoSection;
      this.infoText5 = infoText5;
      this.infoText6 = infoText6;
      this.divider = divider;
      this.thirdLink = thirdLink;
      this.scrollView = scrollView;
      this.actionButton1 = actionButton1;
      this.actionButton2 = actionButton2;
      this.fourthLink = fourthLink;
   }
}
