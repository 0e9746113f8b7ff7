/*
 * Shows the logistics-center documents site in a WebView with JavaScript, DOM storage and database
 * storage enabled. When the arguments carry an order under "orderObjectKey", it POSTs a form body
 * holding the order's display id and postal code. Without an order, it loads the site's base link.
 * Back presses first step through the WebView history, except with a navigation drawer or on the
 * overview page, where normal back navigation happens. Downloads started by the page open the
 * fixed logistics-center link through an ACTION_VIEW intent.
 */
package quadalia.myo2.order.documents;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.activationorder.OrderModel;
import quadalia.myo2.app_datamodels.customer.BillingAddress;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.util.BackNavigationBehavior;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;
import quadalia.myo2.arch.view.viewmodel.HasNoViewModel;
import quadalia.myo2.databinding.O2themeActivationOrderDeliveryDocumentsLogisticsCenterBinding;
import quadalia.myo2.logging.L;
import quadalia.myo2.utils.StringUtils;

import java.util.Objects;

/**
 * <p>Fragment will load the documents website for the user by
 * posting their ORDER ID and POSTAL CODE to the documents website URL</p>
 */

public class OrderDocumentsLogisticsCenterFragment extends ArchFragment<HasNoViewModel> {

    public static final String TAG = OrderDocumentsLogisticsCenterFragment.class.getCanonicalName();

    public static final String SCREEN_NAME = "delivery_documents";

    /**
     * Assigned in onViewArgumentsReady. navigateBack checks for null in case back is pressed
     * before then.
     */
    private WebView webView;

    @NonNull
    public static OrderDocumentsLogisticsCenterFragment newInstance(@Nullable Bundle data) {
        OrderDocumentsLogisticsCenterFragment fragment = new OrderDocumentsLogisticsCenterFragment();
        fragment.setArguments(data);
        return fragment;
    }

    /**
     * With a drawer this returns GO_BACK. Otherwise it returns DO_NOT_GO_BACK only when
     * navigateBack actually stepped back inside the WebView.
     */
    @Override
    public BackNavigationBehavior onBackPressed() {
        if (hasNavigationDrawer()){
            return BackNavigationBehavior.GO_BACK;
        } else {
            if (navigateBack()) {
                return BackNavigationBehavior.DO_NOT_GO_BACK;
            } else {
                return BackNavigationBehavior.GO_BACK;
            }
        }
    }

    @Override
    public void onViewArgumentsReady(@Nullable Bundle arguments, @Nullable Bundle savedInstanceState) {
        super.onViewArgumentsReady(arguments, savedInstanceState);

        webView = ((O2themeActivationOrderDeliveryDocumentsLogisticsCenterBinding) Objects.requireNonNull(getBinding())).webView;
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to another app.
        webView.setWebViewClient(new WebViewClient());

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // JavaScript alerts are logged and confirmed at once, so the page never waits on a dialog.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                L.d(message);
                result.confirm();
                return true;
            }
        });

        // The download's url, type and length are not used. The fixed logistics-center link is
        // opened instead, and the context check avoids starting an activity while the fragment is
        // detached.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            if (this.getContext() != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.activation_order_delivery_documents_link_logistic_center)));
                startActivity(intent);
            }
        });

        // Without an order there is nothing to post, so a plain load of the entry link is used.
        if (arguments == null || arguments.getSerializable("orderObjectKey") == null) {
            webView.loadUrl(getString(R.string.activation_order_delivery_documents_link_logistic_center));
        } else {
            final OrderModel orderModel = (OrderModel) arguments.getSerializable("orderObjectKey");
            if (orderModel != null) { // paranoia !null
                final BillingAddress invoiceAddress = orderModel.getInvoiceAddress();
                final BillingAddress shippingAddress = orderModel.getShippingAddress();
                // The postal code comes from the shipping address first, then the invoice address,
                // then "". For example, a null shipping zip and an invoice zip of 12345 give
                // 12345.
                String postalCode = null;
                if (shippingAddress != null) {
                    postalCode = shippingAddress.getZip();
                }
                if (postalCode == null && invoiceAddress != null) {
                    postalCode = invoiceAddress.getZip();
                }
                if (postalCode == null) {
                    postalCode = "";
                }

                // The parts are joined in order, so order id A1 and postal code 12345 give
                // "Delivery=A1&Postalcode=12345".
                String postData = StringUtils.joinObjects(new String[]{"Delivery=", determineOrderId(orderModel), "&", "Postalcode=", postalCode});

                // getBytes() encodes with the platform default charset, which is UTF-8 on Android.
                webView.postUrl(getString(R.string.activation_order_delivery_documents_link_logistic_center_post), postData.getBytes());
            }
        }

    }

    @NonNull
    @Override
    public FragmentResource<HasNoViewModel> provideFragmentResource(final ControllerBuilder<HasNoViewModel> controllerBuilder) {

        return controllerBuilder
                .setLayoutId(R.layout.o2theme_activation_order_delivery_documents_logistics_center)
                .setRefreshType(RefreshType.REFRESH_DISABLED)
                .setTitle(getString(R.string.activation_order_delivery_documents_label))
                .setTrackScreenName(SCREEN_NAME)
                .setBundle(getArguments())
                .buildForFragment();
    }

    /**
     * Returns true only when it called goBack. On the overview page it returns false even with
     * history left, so back leaves the fragment from there.
     */
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    private boolean navigateBack() {
        if (webView != null && webView.canGoBack()) {
            if (webView.getUrl().equals(getString(R.string.activation_order_delivery_documents_link_logistic_center_overview))) {
                return false;
            } else {
                webView.goBack();
                return true;
            }
        }
        return false;
    }

    /**
     * Follows the same choice as OrderDetailsViewModel.determineOrderId, except that a null
     * frontend logistics id is returned as null rather than "".
     */
    private String determineOrderId(@Nullable OrderModel orderModel) {
        @Nullable
        String orderId = "";
        if (orderModel.isHardwareOrder()) {
            if (orderModel.getOrderLogisticsInfo() != null) {
                orderId = orderModel.getOrderLogisticsInfo().getFrontendLogisticsOrderId();
            }
        } else {
            orderId = orderModel.getOrderId();
        }
        return orderId;
    }

}
