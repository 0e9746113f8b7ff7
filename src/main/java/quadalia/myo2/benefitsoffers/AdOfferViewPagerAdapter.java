/*
 * Builds the pages of a horizontal pager, one ad offer image per page, from the Android offer list
 * of an AdOffers object. instantiateItem inflates each page, starts an asynchronous image download
 * for it and attaches a click handler. If the offer has no image URL or the download fails, a
 * fallback image URL is read from a CMS entry instead. Clicks are checked by a
 * BenefitTargetValidator against the current subscription, then sent either to the hosting
 * activity, which must implement AdOfferListener, or to the OfferIdentifierDispatcher.
 */
package quadalia.myo2.benefitsoffers;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.benefitsoffers.AdOffer;
import quadalia.myo2.app_datamodels.benefitsoffers.AdOffers;
import quadalia.myo2.app_navigation.OfferIdentifierDispatcher;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.common.GsonFactory;
import quadalia.myo2.logging.L;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.imageaware.NonViewAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.List;

public class AdOfferViewPagerAdapter extends PagerAdapter
{

    /**
     * Callbacks the host activity must provide. onImageLoaded fires only when an offer's own image
     * loads, never for the fallback image.
     */
    public interface AdOfferListener
    {
        void onWebLinkClicked(String link, String title);
        void showHintNoTargetFound();
        void onImageLoaded(AdOffer adOffer, int position);
    }


    private final AdOfferListener callback;
    private final Context context;
    /**
     * Fetched once in the constructor. Every position passed to the pager methods indexes this
     * list, and getCount reports its size.
     */
    private final List<AdOffer> adOffers;
    private final BenefitTargetValidator benefitTargetValidator;


    /**
     * An activity that does not implement AdOfferListener makes the cast fail, and the constructor
     * rethrows a ClassCastException whose message names that activity.
     */
    public AdOfferViewPagerAdapter(Context context, AdOffers adOffers, Activity callback)
    {
        try
        {
            this.callback = (AdOfferListener) callback;
        }
        catch (ClassCastException e)
        {
            throw new ClassCastException(callback.toString() + " must implement OnLinkClickedListener");
        }

        this.context = context;
        this.adOffers = adOffers.getAdOffersForAndroid();
        this.benefitTargetValidator = new BenefitTargetValidator(context);
    }


    /**
     * The offer and its target are read when the click happens, not when the page is bound. A null
     * target, or one the validator rejects, shows the no-target hint. WEB and EXTERNALWEB pass the
     * offer's URL and marketing name to onWebLinkClicked, and any other valid target goes to the
     * dispatcher. A negative position or a layout without offerIV leaves the image unclickable.
     */
    private void addLink(final int position, final View w)
    {
        ImageView offerImg = w.findViewById(R.id.offerIV);
        if (position >= 0 && offerImg != null)
        {
            offerImg.setClickable(true);
            offerImg.setOnClickListener(v -> {

                BenefitTargets tar = adOffers.get(position).getTarget();

                if (tar != null && benefitTargetValidator.isTargetValid(tar))
                {
                    if (tar == BenefitTargets.WEB || tar == BenefitTargets.EXTERNALWEB)
                    {
                        String urlLink = adOffers.get(position).getUrlLink();
                        String marketingName = adOffers.get(position).getMarketingName();
                        callback.onWebLinkClicked(urlLink, marketingName);
                    }
                    else
                    {
                        OfferIdentifierDispatcher.getInstance().offerIdentifierSelected(tar);
                    }
                }
                else
                {
                    callback.showHintNoTargetFound();
                }
            });
        }
    }


    /**
     * Gson target for the CMS fallback entry. Only the urlAndroid key is mapped, and other keys in
     * the JSON are ignored.
     */
    private class FallbackUrl
    {
        @SerializedName("urlAndroid")
        String urlAndroid;

        public String getUrlAndroid()
        {
            return urlAndroid;
        }
    }


    /**
     * Every outcome ends by hiding the progress bar and showing the image view: an empty CMS
     * entry, a parse error, an empty URL, a failed load or a successful load. A page therefore
     * never keeps spinning, though it may show no picture. Unlike loadImage, success here neither
     * marks the offer loaded nor calls onImageLoaded.
     */
    private void loadFallbackImage(View view)
    {
        ImageView offerIV = view.findViewById(R.id.offerIV);
        ProgressBar progressBar = view.findViewById(R.id.offerInitProgressBar);

        String cmsTargetEntry = CMSResourceHelper.getInstance(context).getCMSResource("adserver-promo-xl-failcase");

        L.d("Trying to load fallback image from " + cmsTargetEntry);

        if (StringUtils.isEmpty(cmsTargetEntry))
        {
            progressBar.setVisibility(View.GONE);
            offerIV.setVisibility(ImageView.VISIBLE);
            return;
        }

        FallbackUrl fallbackUrl;
        String url;
        try
        {
            // Any exception thrown while parsing or reading the field, for example from malformed
            // JSON, is caught below and treated like a missing fallback.
            fallbackUrl = GsonFactory.getGson().fromJson(cmsTargetEntry, FallbackUrl.class);
            url = fallbackUrl.getUrlAndroid();
        }
        catch (Exception e)
        {
            progressBar.setVisibility(View.GONE);
            offerIV.setVisibility(ImageView.VISIBLE);
            return;
        }

        if (StringUtils.isEmpty(url))
        {
            progressBar.setVisibility(View.GONE);
            offerIV.setVisibility(ImageView.VISIBLE);
        }
        else
        {
            // A NonViewAware target means the loader does not set the image view itself. The
            // bitmap arrives only through this listener, which puts it on offerIV. The scale type
            // is still taken from offerIV.
            ImageLoader.getInstance().displayImage(url, new NonViewAware(new ImageSize(0,0), ViewScaleType.fromImageView(offerIV)), new ImageLoadingListener()
            {
                @Override
                public void onLoadingStarted(String imageUri, View view)
                {
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view)
                {
                    L.d("Loading fallback for imageUri " + imageUri + " is cancelled");
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason)
                {
                    L.e("Cannot load fallback image from " + imageUri + " due to " + failReason.getCause());
                    progressBar.setVisibility(View.GONE);
                    offerIV.setVisibility(ImageView.VISIBLE);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
                {
                    BitmapDrawable image = new BitmapDrawable(context.getResources(), loadedImage);
                    offerIV.setImageDrawable(image);
                    // Fades the image to full opacity over 500 ms.
                    offerIV.animate().alpha(1f).setDuration(500);
                    offerIV.setVisibility(ImageView.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            });
        }
    }


    /**
     * Shows the progress bar first, so it stays visible until a success or fallback path hides it.
     * An empty image URL skips the download and goes straight to the fallback.
     */
    private void loadImage(final int position, final View view)
    {
        final ImageView offerIV = view.findViewById(R.id.offerIV);
        final ProgressBar progressBar = view.findViewById(R.id.offerInitProgressBar);
        final AdOffer adOffer = adOffers.get(position);

        progressBar.setVisibility(View.VISIBLE);

        String url = adOffer.getImageUrl();

        if (StringUtils.isNotEmpty(url))
        {
            ImageLoader.getInstance().displayImage(url, new NonViewAware(new ImageSize(0,0), ViewScaleType.fromImageView(offerIV)), new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    L.d("Loading for imageUri " + imageUri + " is cancelled");
                }

                @Override
                public void onLoadingFailed(String imageUri, View failedView, FailReason failReason) {
                    L.e("Cannot load image from " + imageUri + " due to " + failReason.getCause());
                    // Passes the page view captured from the enclosing method, not the listener's
                    // failedView parameter, because the fallback looks up offerIV and the progress
                    // bar inside that page.
                    loadFallbackImage(view);

                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    BitmapDrawable image = new BitmapDrawable(context.getResources(), loadedImage);
                    offerIV.setImageDrawable(image);
                    offerIV.animate().alpha(1f).setDuration(500);
                    offerIV.setVisibility(ImageView.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    // The flag is set before the callback, so the listener already sees the offer
                    // marked as loaded.
                    adOffer.setImageLoaded(true);
                    callback.onImageLoaded(adOffer, position);
                }
            });
        }
        else
        {
            loadFallbackImage(view);
        }

    }


    /**
     * Casting to View works because instantiateItem returns the page view itself as the key
     * object.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        L.v("Destroy item for position: " + position);
        container.removeView((View) object);
    }


    /**
     * Returns null for any out-of-range position. For example, with 3 offers, pos 3 or -1 gives
     * null. The other methods index the list directly without this check.
     */
    @Nullable
    public AdOffer getAdOfferAt(int pos)
    {
        AdOffer adOffer = null;
        if (adOffers != null && pos >= 0 && pos < adOffers.size())
        {
            adOffer = adOffers.get(pos);
        }
        return adOffer;
    }


    @Override
    public int getCount()
    {
        return adOffers.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        L.v("Instantiate item for position: " + position);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent because the view is attached to the container by hand further
        // down.
        View view = inflater.inflate(R.layout.o2theme_o2offers_items, null);
        L.d(view.toString());

        loadImage(position, view);
        addLink(position, view);

        // Inserts the page at index 0 of the container's children.
        container.addView(view, 0);

        return view;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1)
    {
        // Each page view is its own key object, so the check is a plain equality test.
        return arg0.equals(arg1);
    }

    @Override
    public float getPageWidth(int position)
    {
        // Each page takes 93% of the pager width, so part of the next page stays visible at the
        // edge.
        return 0.93f;
    }

}
