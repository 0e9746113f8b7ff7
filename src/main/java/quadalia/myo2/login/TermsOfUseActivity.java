/*
 * Shows terms-of-use text taken from the CMS helper and keeps the continue button disabled until
 * the acceptance checkbox is ticked. One listener object handles both the checkbox and the clicks.
 * The details link opens a CMS-provided address in a viewer activity. Continue starts
 * LoginActivity with EXTRA_READ_TERMS_OF_USE set to true and closes this screen.
 */
package quadalia.myo2.login;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import quadalia.myo2.app_navigation.FragmentBackStackActivity;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.StringUtils;

public class TermsOfUseActivity extends FragmentBackStackActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener
{
    /**
     * Boolean extra that this screen puts on the LoginActivity intent, always with the value true.
     */
    public static final String EXTRA_READ_TERMS_OF_USE = "EXTRA_READ_TERMS_OF_USE";
    private View mMainLayout;
    private View mDetailsLink;
    private Button mContinueButton;
    private CMSResourceHelper mCmsHelper;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMainLayout = inflater.inflate(LayoutIds.o2theme_terms_of_use, null);
        setContentView(mMainLayout);
        // Must be set before init(), which reads the text and link keys through it.
        mCmsHelper = CMSResourceHelper.getInstance(this);
        init();
    }

    private void init()
    {
        setTitle(getResources().getString(StringResourceIds.Terms_Of_Use));

        TextView txt = (TextView) mMainLayout.findViewById(ResourceIds.text);
        txt.setText(mCmsHelper.getString("TermsOfUseText"));

        mDetailsLink = mMainLayout.findViewById(ResourceIds.details);
        mDetailsLink.setOnClickListener(this);

        CheckBox checkBox = (CheckBox) mMainLayout.findViewById(ResourceIds.accecptBox);
        checkBox.setOnCheckedChangeListener(this);
        mContinueButton = (Button) mMainLayout.findViewById(ResourceIds.continueButton);
        // Starts disabled, and onCheckedChanged is the only place that enables it, so continuing
        // requires a ticked checkbox.
        mContinueButton.setEnabled(false);
        mContinueButton.setOnClickListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        mContinueButton.setEnabled(isChecked);
    }

    @Override
    public void onClick(View v)
    {
        // Only the details view and the continue button are registered with this listener, so any
        // view other than the details link is treated as continue.
        if (v.equals(mDetailsLink))
        {
            String uri = mCmsHelper.getString("TermsOfUseLink");
            if (StringUtils.isNotEmpty(uri))
            {
                if (!uri.startsWith("http://") && !uri.startsWith("https://"))
                {
                    uri = "http://" + uri;
                }
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
            }
        }
        else
        {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra(EXTRA_READ_TERMS_OF_USE, true);
            startActivity(intent);
            // Finishing removes this screen from the back stack, so pressing back on login does
            // not return here.
            finish();
        }
    }

}
