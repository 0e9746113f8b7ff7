/*
 * Shows the details of the direct-debit promotion: an HTML promo text, a FAQ link and an optional
 * PDF button, all driven by CMS strings. The content view is set only after the three setup steps
 * have filled the inflated layout.
 */
package quadalia.myo2.recharge;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import analytics2.AnalyticsTracker;

import quadalia.myo2.app_navigation.FragmentBackStackActivity;
import quadalia.myo2.utils.StringUtils;

import faq2.FaqCategory;

import velsalix.ExtTextLink;

import subclasses.ExtButton;

public class DirectDebitPromoDetailsActivity extends FragmentBackStackActivity {

    public View rootView;

    @Override
    public void onCreate( final Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setTrackScreenname("dd_promo");

        final LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A throwaway LinearLayout serves as parent so layout parameters resolve. attachToRoot
        // false keeps the view unattached until setContentView.
        rootView = li.inflate( LayoutIds.o2theme_recharge_promo_details, new LinearLayout(this ), false );

        showPromoMessage();
        setupFaqLink();
        setupPdfButton();

        setContentView(rootView);
    }

    private void setupFaqLink(){
        final ExtTextLink faqLink = (ExtTextLink) rootView.findViewById( ResourceIds.faqLink );
        // The FAQ link is optional in the layout; without it, nothing is configured.
        if (null!=faqLink)
            configureFaq(faqLink, StringResourceIds.HelpContact_FAQOverview_FAQBalanceAndPrepaid, FaqCategory.BALANCE_PREPAID,"balance_help_clicked", getTrackScreenname());

    }

    public final void setupPdfButton () {
        final ExtButton button = (ExtButton) rootView.findViewById( ResourceIds.button_promo_details_pdf );
        final String link = getCMSString("DirectDebitPromoDetailsPdfLink");
        // Without a CMS link the button is hidden. With one, a tap tracks an analytics event and
        // opens the PDF.
        if (StringUtils.isNotEmpty( link )) {
            button.setOnClickListener( view -> openBenefitMatrix(link, view));
        }
        else
            button.setVisibility( View.GONE );
    }

    public final void openBenefitMatrix( final String link , final View view) {
        AnalyticsTracker.getInstance(getApplicationContext()).trackCustomEvent(getTrackScreenname(), "open_benefit_matrix_clicked");
        showPDFDoc(link, "examplePromoVorteilsMatrix", getTrackScreenname() );
    }

    public final void showPromoMessage() {
        final String message = getCMSString("DirectDebitPromoMessageEnabledDetails");
        // An empty CMS message leaves the label with its layout text. Otherwise the message is
        // rendered as legacy-mode HTML.
        if( StringUtils.isNotEmpty( message ) ) {
            final TextView promoLabel = (TextView) rootView.findViewById( ResourceIds.label_promo_text );
            promoLabel.setText( Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
        }
    }

}
