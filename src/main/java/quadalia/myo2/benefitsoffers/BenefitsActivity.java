/*
 * Shows a swipeable carousel of offers, with one dot per page marking the selected one, and shows
 * an empty-state fragment when there are no offers or the request fails. Each resume requests the
 * offers again. A successful response is parsed, then setupPager builds the adapter, initPager
 * rebuilds the dots and registers the page listener, and the data layout is revealed.
 * currentPosition is the shared state: it is restored after recreation, applied to the pager on
 * each rebuild and updated on page changes.
 */
package quadalia.myo2.benefitsoffers;

import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import analytics2.AnalyticsTracker;
import analytics3.AppLogger;
import quadalia.myo2.app_datamodels.benefitsoffers.AdOffer;
import quadalia.myo2.app_datamodels.benefitsoffers.AdOffers;
import quadalia.myo2.app_datamodels.benefitsoffers.AdOffersFactory;
import quadalia.myo2.app_navigation.BaseNavActivity;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.cms.AdOffersRequest;
import quadalia.myo2.dialog.EmptyStateFragment;
import quadalia.myo2.utils.StringUtils;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class BenefitsActivity extends BaseNavActivity implements BenefitsOffersAdapter.OnOfferActionListener {

    public ViewPager pager;
    /**
     * Holds the dot TextViews in page order, so index i is the dot for page i; it is cleared and
     * refilled each time initPager rebuilds the dots.
     */
    public final List dotViews = new ArrayList();
    private final static String EXTRA_Current_Position = "offerPosition";

    public AdOffers offers;
    public BenefitsOffersAdapter adapter;
    /**
     * Index of the selected page; it starts at 0, is restored from the saved bundle in onCreate
     * and is written by onPageSelected.
     */
    public int currentPosition = 0;
    public EmptyStateFragment emptyStateFragment;

    /**
     * Hides the data layout at start, so nothing shows until the request has decided between
     * offers and the empty state.
     */
    private void initLayout(){
        final View data_layout = findViewById(ResourceIds.data_layout);
        if(data_layout != null) {
            data_layout.setVisibility(View.GONE);
        }
    }

    /**
     * reset is passed straight to execute; the overridden callbacks decide which view becomes
     * visible.
     */
    private void loadOffers(boolean reset){
        new AdOffersRequest(this, true) {

            @Override
            public void onCancel(RequestResult requestResult) {
            }

            @Override
            public void onData(RequestResult result) {

                offers = AdOffersFactory.createAdOffers(result.getJson());

                // If there are no Android offers, the screen counts as empty, so the empty state
                // is shown instead of a pager with zero pages.
                if(!offers.hasAndroidOffers()){
                    showEmptyState();
                } else {
                    setupPager();
                    showDataLayout();
                }
            }

            @Override
            public void onFailure(RequestResult requestResult) {
                AppLogger.logDebug("onFailure called: what: " + requestResult.getWhat() + ", statusCode: " + requestResult.getStatusCode() + ", content: "+  requestResult.getContent());
                showEmptyState();
            }
        }.execute(reset);
    }

    @Override
    public void onTargetNotFound() {
        // The adapter calls this when an offer's target is null or not visible; the user then gets
        // a hint instead of navigation.
        showHint(BenefitsActivity.this.getResources().getString(StringResourceIds.O2Offers_CanNotFoundTargetForOffer));
    }

    @Override
    public void onLinkClicked(String urlLink, String marketingName) {

        // An empty link is ignored. A marketing name selects the tracked path, which records a
        // click event and opens a teaser with login handover; without a name, the link just opens
        // in the browser.
        if( StringUtils.isNotEmpty(urlLink)){

            if(StringUtils.isNotEmpty(marketingName)){
                AnalyticsTracker.getInstance(getApplicationContext()).trackStandardClickWithInfo(getTrackScreenname(), "offer_teaser", marketingName);
                showTeaserWithLoginHandover(urlLink, "offer_teaser", marketingName);
            }else {
                launchBrowser(urlLink, "start_web_teaser");
            }
        }
    }

    @Override
    public void onOfferImageLoaded(AdOffer offer, int position){
        // Images finish loading asynchronously, so only a load on the page shown now is tracked;
        // other pages are tracked by onPageSelected when the user reaches them.
        if(position == currentPosition){
            trackOfferShown(offer);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTrackScreenname("home_offers");

        // Restores the page the user was on; if the key is missing, the page is 0.
        if(savedInstanceState != null){
            currentPosition = savedInstanceState.getInt(EXTRA_Current_Position, 0);
        }

        setContentView(LayoutIds.o2theme_benefits);

        // The empty-state fragment starts hidden; hideContentAndShowEmptyState and showDataLayout
        // switch it later.
        emptyStateFragment = (EmptyStateFragment) getFragment(ResourceIds.empty_page_fragment);
        emptyStateFragment.hideView();

        initLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        checkLogin();
        AnalyticsTracker.getInstance(getApplicationContext()).trackScreenView(getTrackScreenname());
        // Each resume rebuilds the pager and dots from fresh data, while currentPosition keeps the
        // user's page.
        loadOffers(false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(EXTRA_Current_Position, currentPosition);

        super.onSaveInstanceState(outState);
    }

    public final void setupPager(){
        adapter = new BenefitsOffersAdapter(this, offers, this);

        pager = (ViewPager)findViewById(ResourceIds.viewpager);

        //margin
        if(pager != null) {
            // With clip-to-padding off, pages may draw into the pager's padding area as well.
            pager.setClipToPadding(false);

            // Converts 12 dp to pixels for the gap between pages and truncates the result to int;
            // at density 2.0 this gives 24 px.
            int margin = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
            pager.setPageMargin(margin);

            pager.setAdapter(adapter);

            //dots
            initPager();
        }
    }

    public final void initPager(){
        final LinearLayout lb_dots = (LinearLayout) findViewById(ResourceIds.dots);
        if(lb_dots != null) {
            lb_dots.removeAllViews();
            dotViews.clear();

            // Creates an adapter if initPager runs before setupPager has set one, because the
            // number of dots comes from the adapter's count.
            if(adapter == null){
                adapter = new BenefitsOffersAdapter(this, offers, this);
            }

            for (int i = 0; i < adapter.getCount(); i++) {
                final TextView tv = new TextView(this);
                // Each dot is an HTML bullet character at size 30 in scaled pixels.
                tv.setText(Html.fromHtml("&#8226;"));
                tv.setTextSize(30);
                lb_dots.addView(tv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                dotViews.add(tv);
            }
        }

        // Jumps to the saved page before colouring the dots and tracking, so both use
        // currentPosition.
        pager.setCurrentItem(currentPosition);
        updateDotColors(currentPosition);
        //Initial AnalyticsTracking
        trackCurrentOffer();


        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeping currentPosition in sync lets onOfferImageLoaded and onSaveInstanceState
                // refer to the page shown now.
                currentPosition = position;
                updateDotColors(currentPosition);
                trackCurrentOffer();
            }
        });
    }

    public final void showEmptyState(){
        hideContentAndShowEmptyState();
    }

    public final void updateDotColors(int position){
        // The dot of the selected page gets color_neutral_2 and the others get color_neutral_3;
        // for example, with 3 pages and position 1, dots 0 and 2 get neutral_3.
        for(int i=0;i<adapter.getCount();i++){
            if(position==i) {
                ((TextView)dotViews.get(i)).setTextColor(ContextCompat.getColor(getActivityContext(), ColorResources.color_neutral_2));
            } else {
                ((TextView)dotViews.get(i)).setTextColor(ContextCompat.getColor(getActivityContext(), ColorResources.color_neutral_3));
            }
        }
    }

    public final void hideContentAndShowEmptyState(){
        // Hides both content containers; either may be absent from the layout, hence the null
        // checks.
        View data_layout = findViewById(ResourceIds.data_layout);
        if(data_layout != null){
            data_layout.setVisibility(View.GONE);
        }
        View scrollView = findViewById(ResourceIds.scrollView1);
        if(scrollView != null){
            scrollView.setVisibility(View.GONE);
        }

        emptyStateFragment.showView();
    }

    public final void showDataLayout() {
        View data_layout = findViewById(ResourceIds.data_layout);
        if(data_layout != null){
            data_layout.setVisibility(View.VISIBLE);
        }
        View scrollView = findViewById(ResourceIds.scrollView1);
        if(scrollView != null){
            scrollView.setVisibility(View.VISIBLE);
        }
        emptyStateFragment.hideView();
    }

    public final void trackCurrentOffer(){
        // adapter stays null until the first successful load; getOffer returns null for positions
        // out of range, and trackOfferShown ignores null.
        if(adapter != null){
            trackOfferShown(adapter.getOffer(currentPosition));
        }
    }

    public final void trackOfferShown(AdOffer offer){
        // Requires a loaded image, so an offer whose image never arrives sends no show event.
        if(offer != null && offer.isImageLoaded()){
            AnalyticsTracker.getInstance(getApplicationContext()).trackCustomEventWithInfo(getTrackScreenname(), "offer_teaser_show", offer.getMarketingName());
        }
    }

}
