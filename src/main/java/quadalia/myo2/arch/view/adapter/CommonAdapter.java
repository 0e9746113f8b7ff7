/*
 * Static data-binding adapters and converters for assorted views. They cover Boolean boxing for
 * two-way binding, inflating a nested bound layout, WebView loading, animated drawables, bold
 * text, text from CMS ids or HTML with popup links, image resources, a RelativeLayout rule and
 * reporting whether scrolling has ended. Most adapters leave the view unchanged on null, empty or
 * marker input instead of clearing it.
 */
package quadalia.myo2.arch.view.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseMethod;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.transition.ChangeBounds;
import androidx.transition.TransitionManager;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import quadalia.myo2.alerts.popups.SimplePopup;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.StringUtils;

import movement.UrlClickMovementMethod;
import velsalix.ExtTextLink;

import subclasses.ExtScrollView;
import subclasses.HeaderLayout;

public final class CommonAdapter {

    private CommonAdapter() {}

    /**
     * Returns the shared Boolean constants. Paired with unBoxBoolean, it turns a null Boolean into
     * false and back into Boolean.FALSE.
     */
    public static Boolean boxBoolean(boolean value) {
        return value ? Boolean.TRUE : Boolean.FALSE;
    }

    @InverseMethod("boxBoolean")
    public static boolean unBoxBoolean(Boolean value) {
        return value != null && value;
    }

    /**
     * All three attributes are required. A layout of -1 marks that there is no layout and leaves
     * the current children in place.
     */
    @BindingAdapter({"dataContext", "layout", "parentDataContext"})
    public static void inflateLayoutAndBindDataContext(@NonNull ViewGroup view, Object dataContext, @LayoutRes int layout, Object parentDataContext) {
        if (layout == -1) {
            return;
        }
        Context context = view.getContext();
        // Inflating without attaching, then removeAllViews and addView, replaces the previous
        // content, so each rebind discards the old nested binding.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layout, view, false);

        // Only a context that is a LifecycleOwner, such as an activity, gets set as owner. Only
        // then does the nested binding observe LiveData values.
        if (context instanceof LifecycleOwner) {
            binding.setLifecycleOwner((LifecycleOwner) context);
        }
        // binding variable ids of dataContext and parentDataContext
        binding.setVariable(10, dataContext);
        // setVariable returns false, and the result is ignored here, when the inflated layout
        // declares no variable with that id.
        binding.setVariable(29, parentDataContext);

        view.removeAllViews();
        view.addView(binding.getRoot());
    }

    @BindingAdapter("loadUrl")
    public static void loadUrl(@NonNull WebView webView, String url) {
        // A null or empty url keeps whatever page is already loaded.
        if (StringUtils.isNotEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /**
     * ON_DEMAND neither starts nor loops the drawable. AUTO_START starts it once. A drawable that
     * is not an animated vector is left alone.
     */
    @BindingAdapter("animationMode")
    public static void setAnimatableDrawable(@NonNull ImageView view, @NonNull AnimationMode animationMode) {
        Drawable drawable = view.getDrawable();
        // For the compat drawable, the restart-on-end callback is registered for the loop mode.
        if(drawable instanceof AnimatedVectorDrawableCompat){
            AnimatedVectorDrawableCompat animatable = (AnimatedVectorDrawableCompat) drawable;
            if(animationMode == AnimationMode.AUTO_START_LOOP){
                animatable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                    @Override
                    public void onAnimationEnd(Drawable drawable) {
                        // Posting runs start on a later main-loop pass, after this end callback
                        // has returned.
                        view.post(animatable::start);
                    }
                });
            }
            if (animationMode != AnimationMode.ON_DEMAND) {
                animatable.start();
            }
        }
        else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && drawable instanceof AnimatedVectorDrawable) {
            AnimatedVectorDrawable animatable = (AnimatedVectorDrawable) drawable;
            if(animationMode == AnimationMode.AUTO_START_LOOP) {
                animatable.registerAnimationCallback(new Animatable2.AnimationCallback() {
                    @Override
                    public void onAnimationEnd(Drawable drawable) {
                        view.post(animatable::start);
                    }
                });
            }
            if (animationMode != AnimationMode.ON_DEMAND) {
                animatable.start();
            }
        }
    }

    @BindingAdapter("isBold")
    public static void setBold(TextView textView, boolean isBold) {
        if (isBold) {
            textView.setTypeface(null, Typeface.BOLD);
        } else {
            textView.setTypeface(null, Typeface.NORMAL);
        }
    }

    @BindingAdapter("clickableSubstringText")
    public static void setClickableSubstringText(@NonNull TextView textView, SpannableString clickableSubstringText) {
        // Null or empty text keeps the previous text. LinkMovementMethod makes clickable spans in
        // the text respond to taps.
        if (StringUtils.isNotEmpty(clickableSubstringText)) {
            textView.setText(clickableSubstringText);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @BindingAdapter("cmsHtml")
    public static void setCmsHtml(@NonNull TextView textView, String cmsId) {
        if (StringUtils.isBlank(cmsId)) {
            return;
        }

        CMSResourceHelper cmsResourceHelper = CMSResourceHelper.getInstance(textView.getContext());
        String cmsString = cmsResourceHelper.getCMSResourceSafe(cmsId);
        // CMS HTML goes through the same parsing and popup-link handling as setHtml, but never
        // animates.
        setHtml(textView, cmsString, false);
    }

    @BindingAdapter("cmsLinkText")
    public static void setCmsLinkText(@NonNull ExtTextLink textView, String cmsId) {
        if (StringUtils.isBlank(cmsId)) {
            return;
        }

        CMSResourceHelper cmsResourceHelper = CMSResourceHelper.getInstance(textView.getContext());
        String cmsString = cmsResourceHelper.getCMSResource(cmsId);
        textView.setLinkText(cmsString);
    }

    @BindingAdapter("cmsText")
    public static void setCmsText(@NonNull TextView textView, String cmsId) {
        if (StringUtils.isBlank(cmsId)) {
            return;
        }

        CMSResourceHelper cmsResourceHelper = CMSResourceHelper.getInstance(textView.getContext());
        textView.setText(cmsResourceHelper.getCMSResource(cmsId));
    }

    /**
     * Overload of cmsText for HeaderLayout. Data binding picks between the two overloads by the
     * bound view's type.
     */
    @BindingAdapter("cmsText")
    public static void setCmsText(@NonNull HeaderLayout headerLayout, String cmsId) {
        if (StringUtils.isBlank(cmsId)) {
            return;
        }

        CMSResourceHelper cmsResourceHelper = CMSResourceHelper.getInstance(headerLayout.getContext());
        headerLayout.setText(cmsResourceHelper.getCMSResource(cmsId));
    }

    @BindingAdapter("dismissPopup")
    public static void setDismissPopup(@NonNull AutoCompleteTextView textView, ObservableBoolean dismissPopup) {
        // Only a true flag dismisses the dropdown. False or null leave it as it is, and the flag
        // is not reset here.
        if (dismissPopup != null && dismissPopup.get()) {
            textView.dismissDropDown();
        }
    }

    /**
     * When animated is omitted it defaults to false. A null html changes nothing, so the previous
     * text stays.
     */
    @BindingAdapter(requireAll = false, value = {"setHtml", "animated"})
    public static void setHtml(@NonNull TextView textView, String html, boolean animated) {
        // The transition has to begin before the text changes, so ChangeBounds records the old
        // bounds. An unchanged text begins none, as that would cut short the one still running and
        // leave the views at their old bounds.
        //noinspection deprecation
        Spanned text = html == null ? null : Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(html);
        // Plain text is compared, so markup-only changes, such as "<b>a</b>" replacing "a", start
        // no transition.
        if (animated && textView.getParent() instanceof ViewGroup && text != null
                && !text.toString().equals(textView.getText().toString())) {
            TransitionManager.beginDelayedTransition((ViewGroup) textView.getParent(), new ChangeBounds());
        }
        if (html != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textView.setText(text, TextView.BufferType.SPANNABLE);
            } else {
                //noinspection deprecation
                textView.setText(Html.fromHtml(html), TextView.BufferType.SPANNABLE);
            }

            // The movement method is replaced only when the html contains an anchor. Text without
            // links keeps whatever movement method was set before.
            if (html.contains("<a ")) {
                textView.setMovementMethod(new UrlClickMovementMethod() {
                    @Override
                    public boolean onUrlClick(@NonNull TextView view, @NonNull String href) {
                        // Every "popup:" is removed and the rest is split at the first "|". For
                        // example, "popup:A|B|C" shows a popup with "A" and "B|C". Without a "|",
                        // nothing is shown, but the click still counts as handled. Other hrefs
                        // return false.
                        if (href.startsWith("popup:")) {
                            String[] arr = href.replace("popup:", "").split("\\|", 2);
                            if (arr.length > 1) {
                                SimplePopup.show(view.getContext(), arr[0], arr[1]);
                            }

                            return true;
                        }

                        return false;
                    }
                });
            }

        }
    }

    @BindingAdapter("imageResource")
    public static void setImageResource(ImageView imageView, @DrawableRes int resource) {
        // -1 and 0 both mean no image and keep the current one.
        if (resource != -1 && resource != 0) {
            imageView.setImageResource(resource);
        }
    }

    @BindingAdapter("android:layout_below")
    public static void setLayoutBelow(View view, int anchorId) {
        // The view must sit in a RelativeLayout, or the cast throws ClassCastException. An
        // anchorId of 0 adds no rule, but a BELOW rule already present stays.
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        if (anchorId != 0) {
            layoutParams.addRule(RelativeLayout.BELOW, anchorId);
        }
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("onEditorActionListener")
    public static void setOnEditorActionListener(@NonNull AutoCompleteTextView textView, TextView.OnEditorActionListener onEditorActionListener) {
        // A null listener does not clear one that is already set.
        if (onEditorActionListener != null) {
            textView.setOnEditorActionListener(onEditorActionListener);
        }
    }

    @SuppressWarnings("deprecation")
    @BindingAdapter("scrollEnded")
    public static void setOnScrollChangeListener(@NonNull ScrollView scrollView, MutableLiveData<Boolean> scrollEnded) {
        if (scrollView instanceof ExtScrollView) {
            scrollEnded.setValue(!((ExtScrollView) scrollView).canScrollDown());
        } else {
            scrollEnded.setValue(scrollView.isShown() && !scrollView.canScrollVertically(1));
        }
    }

    @BindingAdapter({"setPostUrl", "postData"})
    public static void setPostUrl(@NonNull WebView webView, String url, String postData) {
        if (StringUtils.isNotEmpty(url) && StringUtils.isNotEmpty(postData)) {
            // getBytes uses the platform default charset, which is UTF-8 on Android. Both url and
            // postData must be non-empty.
            byte[] postArray = postData.getBytes();
            webView.postUrl(url, postArray);
        }
    }

    @BindingAdapter("adapter")
    public static void setStringAdapter(@NonNull AutoCompleteTextView textView, ArrayAdapter<String> dictionaryAdapter) {
        // A null adapter keeps the current one.
        if (dictionaryAdapter != null) {
            textView.setAdapter(dictionaryAdapter);
        }
    }
}
