/*
 * Drives the callback booking flow by swapping fragments in one container. tagMap gives the next
 * step for a finished step's tag, and the single CallbackRequest is handed to each new fragment. A
 * step opened for editing from the summary is tracked through pendingTag: navigateWithPending sets
 * it and shows that step, and the next navigateTo or handleBack calls cancelPending to return to
 * the summary. Leaving is confirmed by a dialog, after which a request with an id leaves through
 * the activity's back handling and any other request restarts through resetToStart.
 */
package app.callback.booking;

import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.callback2.CallbackRequest;
import analytics3.AppLogger;
import quadalia.myo2.callback_engine.CallbackMainActivity;
import quadalia.myo2.utils.StringUtils;

import java.util.HashMap;

public class CallbackNavigator
{
    public FragmentManager fragmentManager;
    public int containerId;
    /**
     * Non-null while a step is shown for editing from the summary; navigateTo and handleBack then
     * return to the summary instead of moving on.
     */
    public String pendingTag;
    public Context context;
    public HashMap<String, String> tagMap;
    /**
     * Passed to every fragment built in showFragment and resetToStart; replaced by setRequest,
     * startWithRequest, navigateWithPending and resetToStart.
     */
    public CallbackRequest callbackRequest;

    public CallbackNavigator( Context c, FragmentManager fm, int cid )
    {
        context = c;
        fragmentManager = fm;
        containerId = cid;
        tagMap = buildTagMap();
    }

    public void handleBack( String tag )
    {
        // With no pending edit, or when back comes from the summary itself, the user is asked
        // whether to leave.
        if( pendingTag != null && !tag.equals( CallbackSummaryFragment.TAG ) )
            cancelPending();
        else
            showLeaveDialog();
    }

    public final void showLeaveDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage( context.getString( StringResourceIds.CDEdit_MsgAskLeave ) )
                .setTitle( context.getString( StringResourceIds.CDEdit_MsgAskLeaveTitle ) ).setCancelable( false )
                .setPositiveButton( context.getString( StringResourceIds.CDEdit_MsgAskLeaveButtonLeave ), ( DialogInterface dialog, int id ) -> confirmLeave(dialog, id) )
                .setNegativeButton( context.getString( StringResourceIds.Generic_MsgButtonCancel ), ( DialogInterface dialog, int id ) -> dismissDialog(dialog, id) );

        builder.create().show();
    }

    public static void dismissDialog( DialogInterface dialogInterface, int id )
    {
        dialogInterface.dismiss();
    }

    /**
     * Next-step table: book new, category, time slot, description, contact data, summary, created.
     * The main fragment also leads to the summary, and the created step has no entry.
     */
    public final HashMap<String,String> buildTagMap()
    {
        HashMap<String, String> map = new HashMap<String, String>();

        map.put( BookNewCallbackFragment.TAG, CallbackCategoryFragment.TAG );
        map.put( CallbackCategoryFragment.TAG, TimeSlotFragment.TAG );
        map.put( TimeSlotFragment.TAG, CallbackDescriptionFragment.TAG );
        map.put( CallbackDescriptionFragment.TAG, CallbackContactDataFragment.TAG );
        map.put( CallbackContactDataFragment.TAG, CallbackSummaryFragment.TAG );
        map.put( CallbackMainFragment.TAG, CallbackSummaryFragment.TAG );
        map.put( CallbackSummaryFragment.TAG, CallbackCreatedFragment.TAG );

        return map;
    }

    public void startWithRequest( CallbackRequest request )
    {
        this.callbackRequest = request;

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace( ResourceIds.fragment_container, CallbackMainFragment.newInstance( this.callbackRequest ), CallbackMainFragment.TAG );
        transaction.commit();

        // Executing the pending transactions right after commit makes the replace take effect
        // before the back stack is popped.
        fragmentManager.executePendingTransactions();
        fragmentManager.popBackStackImmediate( 0, 1 );
    }

    public final void popAllFragments()
    {
        // popBackStack only queues a pop, so the count stays the same during the loop and one pop
        // is queued for each entry counted at the start.
        for( int i = 0; i < fragmentManager.getBackStackEntryCount(); i++ )
            fragmentManager.popBackStack();
    }

    /**
     * Both pops run immediately, so the summary is added on top of the back stack as it was before
     * the edit began.
     */
    public final void cancelPending()
    {
        // pop pending fragment
        fragmentManager.popBackStackImmediate();

        // pop current fragment (as it is still considered foreground and not in backstack)
        fragmentManager.popBackStackImmediate();

        // go back to summary screen
        showFragment( CallbackSummaryFragment.TAG );

        pendingTag = null;
    }

    public final void confirmLeave( DialogInterface dialog, int id )
    {
        // A request with an id leaves through the activity's back handling, which requires context
        // to be a CallbackMainActivity; a request without an id restarts the flow.
        if( StringUtils.isNotEmpty(callbackRequest.getCallbackRequestId()) )
            ( (CallbackMainActivity) context ).onBackPressed();
        else
            resetToStart();
    }

    public void clearPending()
    {
        pendingTag = null;
    }

    public void setRequest( CallbackRequest renewedRequest )
    {
        this.callbackRequest = renewedRequest;
    }

    public final void showFragment( String tag )
    {
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Each known tag builds its fragment from the current callbackRequest, and
        // BookNewCallbackFragment is always built without the failure flag.
        if( tag.equals( CallbackCreatedFragment.TAG ) )
            transaction.replace( containerId, CallbackCreatedFragment.newInstance( callbackRequest ), tag );
        else if( tag.equals( CallbackCategoryFragment.TAG ) )
            transaction.replace( containerId, CallbackCategoryFragment.newInstance( callbackRequest ), tag );
        else if( tag.equals( CallbackDescriptionFragment.TAG ) )
            transaction.replace( containerId, CallbackDescriptionFragment.newInstance( callbackRequest ), tag );
        else if( tag.equals( CallbackContactDataFragment.TAG ) )
            transaction.replace( containerId, CallbackContactDataFragment.newInstance( callbackRequest ), tag );
        else if( tag.equals( TimeSlotFragment.TAG ) )
            transaction.replace( containerId, TimeSlotFragment.newInstance( callbackRequest ), tag );
        else if( tag.equals( CallbackSummaryFragment.TAG ) )
            transaction.replace( containerId, CallbackSummaryFragment.newInstance( callbackRequest ), tag );
        else if( tag.equals( BookNewCallbackFragment.TAG ) )
            transaction.replace( containerId, BookNewCallbackFragment.newInstance( callbackRequest, false ), tag );
        else if( tag.equals( CallbackMainFragment.TAG ) )
            transaction.replace( containerId, CallbackMainFragment.newInstance( callbackRequest ), tag );
        else
            AppLogger.logDebug( "CallbackEngineFragmentNavigator: Fragment tag " + tag + " not integrated" );

        // Every step shown here goes on the back stack, which cancelPending and popAllFragments
        // rely on.
        transaction.addToBackStack( null );
        transaction.commit();
    }

    public void resetToStart()
    {
        popAllFragments();

        pendingTag = null;
        // The flow restarts with a fresh, empty request, which the start fragment receives below.
        callbackRequest = new CallbackRequest();

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The start screen replaces the container without being added to the back stack.
        transaction.replace( containerId, BookNewCallbackFragment.newInstance( callbackRequest, false ), BookNewCallbackFragment.TAG );
        transaction.commit();
    }

    public void navigateTo( String currentTag )
    {
        if( pendingTag != null )
            cancelPending();
        else
            showFragment( tagMap.get( currentTag ) );
    }

    /**
     * The request is replaced only when one is given. The edited step's tag is recorded, and
     * currentTag is shown directly rather than looked up in tagMap.
     */
    public void navigateWithPending( String pendingTag, String currentTag, CallbackRequest renewRequest )
    {
        if( renewRequest != null )
            this.callbackRequest = renewRequest;

        this.pendingTag = pendingTag;
        showFragment( currentTag );
    }
}
