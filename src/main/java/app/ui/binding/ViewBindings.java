package app.ui.binding;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.alerts.popups.MessageDialogAlert;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.StringUtils;

import velsalix.ExtTextLink;

import subclasses.ExtScrollView;
import subclasses.HeaderLayout;

import androidx.transition.TransitionManager;
import androidx.transition.ChangeBounds;

/**
 * ViewBindings
 *
 * DataBinding statements.
 */
public abstract class ViewBindings {

    /**
     * Returns the shared Boolean constants instead of new instances.
     */
    public static Boolean toBoolean(boolean value) {
        return value ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * dynamically inflates a layout with data binding and adds it to the group
     * @param container the container to add it to
     * @param viewModel the viewModel (bound to variable id 10)
     * @param layout the layout to inflate (pass -1 nothing will be inflated)
     * @param adapter the adapter (bound to variable id 29)
     */
    public static void inflateBinding(ViewGroup container, Object viewModel, @LayoutRes int layout, Object adapter) {
        // With -1 the container keeps its current children.
        if(layout == -1) return;

        Context context = container.getContext();
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layout, container, false);
        // Without a lifecycle owner, LiveData used in the layout is not observed by the binding.
        if (context instanceof LifecycleOwner) {
            binding.setLifecycleOwner((LifecycleOwner) context);
        }
        // The numeric ids must stay in step with the generated binding ids of the layout's
        // variables.
        binding.setVariable(10, viewModel);
        binding.setVariable(29, adapter);
        // Old views are removed only after inflation succeeds, so the container then holds exactly
        // one child.
        container.removeAllViews();
        container.addView(binding.getRoot());
    }

    /**
     * set text to bold style
     *
     * @param view The TextView
     * @param h is bold
     */
    public static void setBoldText(TextView view, boolean h) {
        if (h) {
            view.setTypeface(null, Typeface.BOLD);
        } else {
            view.setTypeface(null, Typeface.NORMAL);
        }
    }

    /** Sets movement method to LinkMovementMethod and text */
    public static void setSpannableText(TextView view, SpannableString text){
        // Only non-empty text is set; otherwise the text and movement method stay as they are.
        if(StringUtils.isNotEmpty(text)){
            view.setText(text);
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Sets html text with links, its id in cms is the string parameter
     * @param text id in cms
     */
    public static void setCmsHtmlText(TextView view, String text){
        // A blank id leaves the view unchanged.
        if (!StringUtils.isBlank(text)) {
            setHtmlTextWithLinks(view,
                    CMSResourceHelper.getInstance(view.getContext()).getText(text), false);
        }
    }

    /**
     * Sets Text, its id in cms is the string parameter
     */
    public static void setCmsText(TextView view, String text){
        if (!StringUtils.isBlank(text)) {
            view.setText(CMSResourceHelper.getInstance(view.getContext()).getString(text));
        }
    }

    public static void setCmsLinkText(ExtTextLink view, String text){
        if (!StringUtils.isBlank(text)) {
            view.setLinkText(CMSResourceHelper.getInstance(view.getContext()).getString(text));
        }
    }

    public static void setCmsHeaderText(HeaderLayout view, String text){
        if (!StringUtils.isBlank(text)) {
            view.setText(CMSResourceHelper.getInstance(view.getContext()).getString(text));
        }
    }

    /**
     * Sets text, its id in cms will be from the field string parameter
     */
    public static void setCmsButtonText(Button view, String field, String id){
        if (!StringUtils.isBlank(field) && !StringUtils.isBlank(id)) {
            view.setText(CMSResourceHelper.getInstance(view.getContext()).getStringField(field, id));
        }
    }

    /**
     * Sets text, its id in cms will be from the field string parameter
     */
    public static void setCmsTextWithArgs(TextView view, String field, String args){
        // Both field and args are required here. The HTML variant below needs only field.
        if (!StringUtils.isBlank(field) && !StringUtils.isBlank(args)) {
            view.setText(CMSResourceHelper.getInstance(view.getContext()).getStringField(field, args));
        }
    }

    /**
     * Sets html text with links, its id in cms will be from the field string parameter
     */
    public static void setCmsHtmlTextWithArgs(TextView view, String field, String args){
        if (!StringUtils.isBlank(field)) {
            setHtmlTextWithLinks(view, CMSResourceHelper.getInstance(view.getContext())
                    .getStringField(field, args), false);
        }
    }

    public static void dismissDropDownIfRequested(AutoCompleteTextView view, ObservableBoolean dismissRequested) {
        if(dismissRequested != null && dismissRequested.get()) {
            view.dismissDropDown();
        }
    }

    /**
     * @param animate if true, it will animate the layout change, caused by changed text
     */
    public static void setHtmlTextWithLinks(TextView view, String text, boolean animate) {
        // Runs before the text is set, so the layout change from the new text can be animated.
        if(animate && (view.getParent() instanceof ViewGroup)){
            TransitionManager.beginDelayedTransition((ViewGroup) view.getParent(), new ChangeBounds());
        }
        if (text != null) {
            view.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
            // A popup handler is chosen only when both substrings occur in the text; all other
            // HTML gets plain link handling.
            if (text.contains("<a ") && text.contains("popup:")) {
                view.setMovementMethod(new movement.UrlClickMovementMethod() {
                    @Override
                    public boolean onUrlClick(TextView widget, String url) {
                        // Expects popup:first|second and splits at the first '|'. For example,
                        // "popup:Terms|a|b" gives "Terms" and "a|b". Without '|' nothing is shown,
                        // but the click is still consumed. Other URLs return false.
                        if (url.startsWith("popup:")) {
                            String content = url.replace("popup:", "");
                            String[] parts = content.split("\\|", 2);
                            if (parts.length > 1) {
                                MessageDialogAlert.showMessage(widget.getContext(), parts[0], parts[1]);
                            }
                            return true;
                        }
                        return false;
                    }
                });

            } else {
                view.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    public static void setImageResourceIfValid(ImageView view, @DrawableRes int drawableRes) {
        // Both -1 and 0 mean no image, and the view keeps its previous one.
        if(drawableRes != -1 && drawableRes != 0) {
            view.setImageResource(drawableRes);
        }
    }

    /**
     * Set the id of a view that this view should be positioned below in a RelativeLayout.
     */
    public static void setBelowRule(View view, @IdRes int viewId) {
        // Needs RelativeLayout params, or the cast throws. An id of 0 adds no rule and removes no
        // earlier one.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        if (viewId != 0) {
            layoutParams.addRule(RelativeLayout.BELOW, viewId);
        }
        view.setLayoutParams(layoutParams);
    }

    public static void setEditorActionListener(AutoCompleteTextView view, TextView.OnEditorActionListener listener) {
        if(listener != null) {
            view.setOnEditorActionListener(listener);
        }
    }

    /** Reports whether the scroll view is shown and scrolled to its bottom */
    public static void updateScrollAtBottom(ScrollView scrollView, MutableLiveData<Boolean> atBottom) {
        // ExtScrollView decides with its own check and skips isShown. Other views must be shown
        // and unable to scroll down, which content that does not scroll also meets.
        boolean bottom;
        if (scrollView instanceof ExtScrollView) {
            bottom = !((ExtScrollView) scrollView).canScrollDown();
        } else {
            bottom = scrollView.isShown() && !scrollView.canScrollVertically(1);
        }
        // The binding observes this LiveData and calls here again on each change: set only a new value.
        if (!Boolean.valueOf(bottom).equals(atBottom.getValue())) {
            atBottom.setValue(bottom);
        }
    }

    public static void setAdapterIfPresent(AutoCompleteTextView view, ArrayAdapter adapter){
        if(adapter != null){
            view.setAdapter(adapter);
        }
    }

    public static boolean unboxBoolean(Boolean bool){
        // Null reads as false.
        return bool != null && bool;
    }
}
