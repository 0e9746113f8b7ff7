/*
 * Abstract binding base that keeps final references to the views of a card layout, passed in by a
 * concrete binding's constructor. These are text views, image views, nested linear layouts and the
 * CardView. It binds no data itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardGridBinding extends ViewDataBinding {
    public final TextView caption;
    public final CardView card;
    public final ImageView chevron;
    public final ImageView icon;
    public final LinearLayout iconBox;
    public final ImageView imageA;
    public final ImageView imageB;
    public final ImageView imageC;
    public final TextView label;
    public final TextView subtitle;
    public final TextView title;
    public final LinearLayout subBox;
    public final LinearLayout row3;
    public final LinearLayout row2;
    public final LinearLayout row1;
    public final LinearLayout row4;
    public final TextView footer;

    /**
     * Parameters arrive in a different order from the field declarations, and each is stored in
     * the field its name starts with (row12 into row1, row21 into row2, row42 into row4). Callers
     * must pass views in this parameter order, not in field order.
     */
    public CardGridBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon1,
            LinearLayout iconBox1, TextView title1, ImageView chevron1, LinearLayout subBox1, TextView subtitle1,
            CardView card1, LinearLayout row12, LinearLayout row21, TextView caption1, ImageView imageA1,
            ImageView imageB1, LinearLayout row31, TextView label1, ImageView imageC1, LinearLayout row42,
            TextView footer1) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon1;
        this.iconBox = iconBox1;
        this.title = title1;
        this.chevron = chevron1;
        this.subBox = subBox1;
        this.subtitle = subtitle1;
        this.card = card1;
        this.row1 = row12;
        this.row2 = row21;
        this.caption = caption1;
        this.imageA = imageA1;
        this.imageB = imageB1;
        this.row3 = row31;
        this.label = label1;
        this.imageC = imageC1;
        this.row4 = row42;
        this.footer = footer1;
    }
}
