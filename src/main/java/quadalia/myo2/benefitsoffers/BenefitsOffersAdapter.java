/*
 * Supplies the pages of the offer carousel from the Android offers of an AdOffers set and reports
 * back to the hosting activity through OnOfferActionListener. instantiateItem inflates a page,
 * starts loading its image and wires its click. The image arrives asynchronously, marks the offer
 * as loaded and calls onOfferImageLoaded; an empty URL or a failed load goes to showFallbackImage.
 * A click resolves the offer's target: a visible web target goes to onLinkClicked, other visible
 * targets go to the navigation hub, and anything else goes to onTargetNotFound.
 */
package quadalia.myo2.benefitsoffers;

import app.json.GsonFactory;
import app.navigation2.NavItem;
import app.navigation2.NavItemVisibility;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import androidx.viewpager.widget.PagerAdapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import analytics3.AppLogger;
import quadalia.myo2.app_datamodels.benefitsoffers.AdOffer;
import quadalia.myo2.app_datamodels.benefitsoffers.AdOffers;
import quadalia.myo2.app_navigation.NavigationListenerHub;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.StringUtils;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Objects;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.imageaware.NonViewAware;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;

import java.util.List;

public class BenefitsOffersAdapter extends PagerAdapter {

    public final Context context;
    public final List offers;
    public final OnOfferActionListener listener;
    /**
     * Decides whether a navigation target may be opened; it is checked on each click.
     */
    public final NavItemVisibility navItemVisibility;

    /**
     * The activity must implement OnOfferActionListener; if it doesn't, the cast fails and is
     * rethrown with the activity's string in the message.
     */
    public BenefitsOffersAdapter(Context context, AdOffers offers, Activity activity){
        try {
            listener = (OnOfferActionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnLinkClickedListener");
        }

        this.context = context;
        this.offers = offers.getAndroidOffers();

        navItemVisibility = new NavItemVisibility(context);
    }

    @Override
    public int getCount(){
        return offers.size();
    }

    @Override
    public float getPageWidth(int position){
        // Each page takes 93% of the pager width, so part of the next page stays in view; a 1000
        // px pager gives 930 px pages.
        return 0.93f;
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the page key, so a view matches a key
        // only when they are the same view.
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        AppLogger.logWarning("Instantiate item for position: " + position);
        final LayoutInflater  inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The page is inflated without a parent and added to the container below at index 0.
        final View view = inflater.inflate(LayoutIds.o2theme_o2offers_items, null);
        AppLogger.logVerbose(view.toString());

        loadOfferImage(position, view);
        setItemClickListener(position, view);

        container.addView(view,0);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        AppLogger.logWarning("Destroy item for position: " + position);
        container.removeView((View)object);
    }

    public final void setItemClickListener(int position, View view){
        final ImageView offerIV = (ImageView) view.findViewById(ResourceIds.offerIV);

        // A negative position or a layout without the image view gets no listener; the lambda
        // captures position, so each page opens its own offer.
        if(position >= 0 && null != offerIV ){
            offerIV.setClickable(true);

            offerIV.setOnClickListener(v -> onOfferClicked(position, v));
        }
    }

    public AdOffer getOffer(int position){
        // Returns null instead of throwing when the list is null or the index is outside
        // 0..size-1.
        if(offers != null && position >= 0 && position < offers.size()){
            return (AdOffer) offers.get(position);
        } else{
            return null;
        }
    }

    public final void onOfferClicked(int position, View v) {
        NavItem selectedNavItem = ((AdOffer)offers.get(position)).getTarget();

        // A null target, or one that NavItemVisibility reports as not visible, counts as not
        // found.
        if (selectedNavItem != null && navItemVisibility.isVisible(selectedNavItem)) {
            // For web targets the activity handles the URL and marketing name; other targets are
            // announced through NavigationListenerHub.
            if (selectedNavItem == NavItem.WEB || selectedNavItem == NavItem.EXTERNALWEB) {
                String urlLink = ((AdOffer)offers.get(position)).getUrlLink();
                String marketingName = ((AdOffer)offers.get(position)).getMarketingName();

                listener.onLinkClicked(urlLink, marketingName);
            } else {
                NavigationListenerHub.getInstance().notifySelected(selectedNavItem);
            }
        } else {
            listener.onTargetNotFound();
        }
    }

    public final void loadOfferImage(int position, View view){
        final ImageView imageView = (ImageView) view.findViewById(ResourceIds.offerIV);
        final ProgressBar progressbar = (ProgressBar) view.findViewById(ResourceIds.offerInitProgressBar);

        final AdOffer offer = (AdOffer)offers.get(position);

        // The spinner stays visible until the image or the fallback handling hides it.
        progressbar.setVisibility(View.VISIBLE);

        final String imageUrl = offer.getImageUrl();

        if(StringUtils.isNotEmpty(imageUrl)) {
            ImageLoadingListener loadingListener = new ImageLoadingListener() {

                @Override
                public void onLoadingStarted(String imageUri, View view) {

                }

                @Override
                public void onLoadingFailed(String imageUri, View failedView, FailReason failReason) {
                    AppLogger.logDebug("Cannot load image from "+imageUri+ " due to "+failReason.getType());
                    // Passes the page view from the enclosing call, not the loader's view
                    // argument.
                    showFallbackImage(view);
                }

                @Override
                public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                    BitmapDrawable myDrawable = new BitmapDrawable(context.getResources(), bitmap);

                    imageView.setImageDrawable(myDrawable);

                    imageView.animate().alpha(1.0f).setDuration(500);
                    imageView.setVisibility(View.VISIBLE);
                    progressbar.setVisibility(View.GONE);
                    // Marking the offer as loaded lets the activity's trackOfferShown count it,
                    // either now or on a later page change.
                    offer.setImageLoaded(true);

                    listener.onOfferImageLoaded(offer, position);
                }

                @Override
                public void onLoadingCancelled(String s, View view) {
                    AppLogger.logVerbose("Loading for imageUri " + s + " is cancelled");
                }
            };

            // A NonViewAware target means the loader does not set the ImageView itself;
            // onLoadingComplete puts the bitmap on imageView.
            ImageLoader.getInstance().displayImage(imageUrl,
                    new NonViewAware(new ImageSize(0, 0), ViewScaleType.fromImageView(imageView)),
                    loadingListener);
        } else {
           showFallbackImage(view);
        }
    }

    public final void showFallbackImage(View view){
        final ImageView imageView = view.findViewById(ResourceIds.offerIV);
        final ProgressBar progressbar = view.findViewById(ResourceIds.offerInitProgressBar);

        // The fallback is a CMS string read under a fixed key.
        final String fallback_img = CMSResourceHelper.getInstance(context).getString("adserver-promo-xl-failcase");

        AppLogger.logVerbose("Trying to load fallback image from " + fallback_img);

        // With no fallback configured, the spinner is hidden and the image view is shown with
        // whatever drawable it already has.
        if(StringUtils.isEmpty(fallback_img)){
            progressbar.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            return;
        }

        try {
            final FallbackImageConfig fallbackImageConfig = GsonFactory.createGson().fromJson(fallback_img, FallbackImageConfig.class);
            Objects.requireNonNull(fallbackImageConfig);

            // Always ends in the catch block below
            throw null;
        } catch (Exception e) {
            progressbar.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Callbacks the hosting activity must implement; the adapter's constructor enforces this with
     * a cast.
     */
    public interface OnOfferActionListener {
        void onTargetNotFound();
        void onLinkClicked(String urlLink, String marketingName);
        void onOfferImageLoaded(AdOffer offer, int position);
    }

    /**
     * Target type for parsing the fallback JSON; it declares no fields.
     */
    public abstract class FallbackImageConfig {}
}
