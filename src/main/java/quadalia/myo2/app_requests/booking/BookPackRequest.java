/*
 * Books a subscription pack with a POST. Each constructor picks the data-snack URL or the general
 * pack URL from the pack's isSnack flag. Execute chooses the key, which is the supplementary offer
 * pack id, the offer id or the service item code, and passes it along with canBookTopup as text.
 * doAsyncWith turns these into a JSON body whose shape again depends on isSnack, and posts it with
 * SERVICE_VERSION.
 */
package quadalia.myo2.app_requests.booking;

import app.packs.SubscriptionPack;

import app.subscription.model.SupplementaryOffer;

import android.content.Context;

import quadalia.myo2.app_requests._base.Box7RequestProvider;
import quadalia.myo2.app_requests._base.Box7WriteRequest;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.RequestUrls;

public abstract class BookPackRequest extends Box7WriteRequest {

    //~ Instance fields --------------------------------------------------------------------------------------------------

    private static final String SERVICE_VERSION = "4";

    /**
     * Obtained in both constructors and used only by doAsyncWith.
     */
    private Box7RequestProvider mRequestProvider;

    /**
     * Read by Execute and again by doAsyncWith, so isSnack must give the same answer at
     * construction and at send time.
     */
    private SubscriptionPack bookablePackDto;

    /**
     * Set only by the second constructor. When it is non-null, it decides the key in Execute.
     */
    private SupplementaryOffer supplementaryOffers;

    //~ Constructors -----------------------------------------------------------------------------------------------------

    public BookPackRequest(Context context, boolean showProgress, SubscriptionPack bookablePackDto) {
        // Snack packs post to the data-snack URL and all others to the pack URL. doAsyncWith makes
        // the same test, so the URL and the body shape match. A null bookablePackDto throws
        // NullPointerException here.
        super(context, bookablePackDto.isSnack() == true ? RequestUrls.getPOST_ADD_DATASNACK_DATA_URL()
                : RequestUrls.getPACK_DATA_URL(), showProgress);
        this.bookablePackDto = bookablePackDto;
        mRequestProvider = Box7RequestProvider.getInstance(context);
    }

    public BookPackRequest(Context context, boolean showProgress, SubscriptionPack bookablePackDto,
            SupplementaryOffer supplementaryOffer) {

        // Same URL choice as the first constructor; the supplementary offer is the only addition.
        super(context, bookablePackDto.isSnack() == true ? RequestUrls.getPOST_ADD_DATASNACK_DATA_URL()
                : RequestUrls.getPACK_DATA_URL(), showProgress);

        this.bookablePackDto = bookablePackDto;
        this.supplementaryOffers = supplementaryOffer;
        mRequestProvider = Box7RequestProvider.getInstance(context);
    }

    //~ Methods ----------------------------------------------------------------------------------------------------------

    public void Execute() {
        // A supplementary offer replaces the pack's own id, for snack and non-snack packs alike.
        if (supplementaryOffers != null) {
            String key = supplementaryOffers.getSupplementaryOfferPackId();
            // The top-up flag is sent as the text "true" or "false".
            applyRequest(key, Boolean.toString(bookablePackDto.canBookTopup()));
        }
        else {
            // Example: a snack pack sends its offer id, and a non-snack pack sends its service
            // item code.
            String key = bookablePackDto.isSnack() ? bookablePackDto.getOfferId() : bookablePackDto.getServiceItemCode();
            applyRequest(key, Boolean.toString(bookablePackDto.canBookTopup()));
        }
    }

    @Override
    public RequestResult doAsyncWith(Context context, String url, String... params) {
        // Example: a non-snack pack with key X and top-up true gives {"newServiceItemCode":"X",
        // "volumeResettable": "true"}. A snack pack with key X gives {"id":"X"} and leaves
        // params[1] unused.
        String payload = bookablePackDto.isSnack()
                ? (new StringBuilder()).append("{\"id\":\"").append(params[0]).append("\"}").toString()
                : String.format("{\"newServiceItemCode\":\"%s\", \"volumeResettable\": \"%s\"}", params[0], params[1]);
        // SERVICE_VERSION "4" is sent with both body shapes.
        return mRequestProvider.postBox7Data(context, url, payload, true, SERVICE_VERSION);
    }
}
