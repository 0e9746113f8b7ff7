/*
 * Holds final references to the views of a card layout: a root ConstraintLayout, a CardView, two
 * LinearLayouts, an ExtImageView and three ExtTextViews for title, subtitle and body. It declares
 * no data variable, so a subclass only supplies the views through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardLayoutBinding extends ViewDataBinding {

    // views
    public final android.widget.LinearLayout firstLayout;
    public final android.widget.LinearLayout secondLayout;
    public final subclasses.ExtImageView imageView;
    public final subclasses.ExtTextView titleView;
    public final subclasses.ExtTextView subtitleView;
    public final subclasses.ExtTextView bodyView;
    public final androidx.cardview.widget.CardView cardView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * rootLayout and cardView come first here, which is not the field order. The three ExtTextView
     * arguments share one type, so the compiler cannot catch a swap between title, subtitle and
     * body.
     */
    public CardLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.cardview.widget.CardView cardView
        , android.widget.LinearLayout firstLayout
        , android.widget.LinearLayout secondLayout
        , subclasses.ExtImageView imageView
        , subclasses.ExtTextView titleView
        , subclasses.ExtTextView subtitleView
        , subclasses.ExtTextView bodyView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.bodyView = bodyView;
        this.cardView = cardView;
        this.rootLayout = rootLayout;
    }
}
