/*
 * Shows a title and a text passed in as intent extras. The values, together with the tracking
 * screen name, are saved in onSaveInstanceState; after recreation they are restored from the saved
 * state, which then overrides the extras. Each onResume tracks a screen view under that name.
 */
package quadalia.myo2.help;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import quadalia.myo2.app_navigation.FragmentBackStackActivity;

import analytics2.AnalyticsTracker;

/**
 * Displays a help title and a help text.
 */
public class HelpViewerActivity extends FragmentBackStackActivity 
{
    //
    // Attributes
    //
    public View      viewerLayout;
    /**
     * Tracked on every resume. It is null when neither the extras nor the saved state supply it.
     */
    public String  	   screenName;
    /**
     * The empty defaults apply only when there are no extras; a missing key in the extras sets the
     * field to null.
     */
    public String     helpTitle = "";
    public String	   helpText  = "";

    //
    // Methods: LifeCycle
    //
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        
        Bundle extras = getIntent().getExtras();
        if ( extras != null ) 
        {
	    	helpTitle  = extras.getString("helptitle");
	    	helpText   = extras.getString("helptext");
	    	screenName = extras.getString("screenname");
        }
        
        // Read after the extras, so the saved values take precedence on recreation.
        if ( savedInstanceState != null) 
        {
	    	helpTitle  = savedInstanceState.getString("helptitle");
	    	helpText   = savedInstanceState.getString("helptext");
	    	screenName = savedInstanceState.getString("screenname");
        }
        
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated without a parent; the title and text views are filled before the layout is set
        // as the content view.
        viewerLayout = inflater.inflate( LayoutIds.o2theme_help_viewer, null );
        ((TextView)viewerLayout.findViewById(ResourceIds.help_viewer_title)).setText(helpTitle);
        ((TextView)viewerLayout.findViewById(ResourceIds.help_viewer_text)).setText(helpText);
 
        setContentView(viewerLayout);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }
    
    @Override
    public void onResume()
    {
        super.onResume();
        // track screenviews
        AnalyticsTracker.getInstance( getApplicationContext()).trackScreenView(screenName);
    }

    @Override
    public void onSaveInstanceState (Bundle outState)
    {
        // Stores the three values under the same keys that onCreate reads back.
        outState.putString("screenname",screenName);
    	outState.putString("helptitle",helpTitle );
    	outState.putString("helptext",helpText  );
        super.onSaveInstanceState(outState);
    }
}
