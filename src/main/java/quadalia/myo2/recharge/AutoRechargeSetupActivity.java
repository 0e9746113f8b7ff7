/*
 * Screen that hosts the threshold, monthly and pack auto-recharge setup fragments from its layout,
 * and shows or hides each one according to a string flag. Each flag comes from the saved state
 * when present and otherwise from CMS, and isTrue turns it into a boolean. As a
 * BalanceCountersView, it finishes with a distinct result code when the error, empty or data state
 * becomes visible or a refresh is requested. When any fragment reports changes, a back press asks
 * for confirmation through showLeaveConfirmDialog.
 */
package quadalia.myo2.recharge;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_navigation.FragmentBackStackActivity;
import quadalia.myo2.balancecounters.BalanceCountersView;

public class AutoRechargeSetupActivity extends FragmentBackStackActivity implements BalanceCountersView
{
  public String mStatusTopupAutomatic;
  
  public String mStatusThreshold;
  
  public String mStatusPack;
  
  public AutoRechargeSetupMonthFragment mMonthFragment;
  
  public AutoRechargeSetupTresholdFragment mThresholdFragment;
  
  public AutoRechargeSetupPackFragment mPackFragment;
  
  /**
   * Each state callback ignores false. For true it finishes with its own code: error 1, empty 2,
   * data 3. refresh always finishes with 5.
   */
  @Override
  public void setErrorVisible(final boolean visible)
  {
    if(visible)
    {
      setResult(1);
      finish();
    }
  }
  
  @Override
  public void setEmptyVisible(final boolean visible)
  {
    if(visible)
    {
      setResult(2);
      finish();
    }
  }
  
  @Override
  public void refresh()
  {
    setResult(5);
    finish();
  }
  
  @Override
  public void setDataVisible(final boolean visible)
  {
    if(visible)
    {
      setResult(3);
      finish();
    }
  }
  
  /**
   * Null-tolerant and case-insensitive: null gives false, "TRUE" or "true" gives true, and any
   * other text gives false.
   */
  public final boolean isTrue(final String value){
    return value!=null?value.equalsIgnoreCase("true"):false;
  }
  
  @Override
  public void onCreate(final Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    
    // Restores the three flags saved under allow_threshold, allow_monthly and allow_pack. A key
    // missing from the bundle leaves its flag null, so the CMS default below fills it in.
    if(savedInstanceState!=null){
      mStatusThreshold = savedInstanceState.getString("allow_threshold");
      mStatusTopupAutomatic = savedInstanceState.getString("allow_monthly");
      mStatusPack = savedInstanceState.getString("allow_pack");
    }
    //default values
    if(mStatusTopupAutomatic==null){
      mStatusTopupAutomatic = getCMSString("topup_recharge_automatic_available");
    }
    if(mStatusThreshold==null){
      mStatusThreshold = getCMSString("topup_threshold_available");
    }
    if(mStatusPack==null){
      mStatusPack = getCMSString("topup_pack_available");
    }
    
    
    // The fragment lookups below run after setContentView. A lookup may return null, and the null
    // checks then skip that fragment's visibility call.
    LayoutInflater inflater=(LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View view=inflater.inflate(LayoutIds.o2theme_recharge_setup_automatic,null);
    setContentView(view);
    
    mThresholdFragment=(AutoRechargeSetupTresholdFragment)getSupportFragmentManager().findFragmentById(ResourceIds.autosetup_threshold_setup_fragment);
    if(mThresholdFragment!=null)
    {
     
      // For example, a threshold flag of "True" shows the fragment, while "false" or "no" hides
      // it.
      if(isTrue(mStatusThreshold)){
        mThresholdFragment.showView();
      }else{
        mThresholdFragment.hideView();
      }
    }
    mMonthFragment=(AutoRechargeSetupMonthFragment)getSupportFragmentManager().findFragmentById(ResourceIds.autosetup_monthly_setup_fragment);
    if(mMonthFragment!=null)
    {
      if(isTrue(mStatusTopupAutomatic))
      {
        mMonthFragment.showView();
      }
      else
      {
        mMonthFragment.hideView();
      }
    }
    mPackFragment=(AutoRechargeSetupPackFragment)getSupportFragmentManager().findFragmentById(ResourceIds.autosetup_pack_setup_fragment);
    if(mPackFragment!=null)
    {
      if( isTrue(mStatusPack)){
        mPackFragment.showPack();
      }else{
        mPackFragment.hidePack();
      }
    }
  }
  
  /**
   * Any null argument is replaced by a built-in string resource. The dialog is not cancelable, so
   * only its buttons close it: the positive button finishes the activity, and the negative one
   * just closes the dialog through the empty onDialogDismiss.
   */
  public final void showLeaveConfirmDialog(String message,String ok,String cancel)
  {
    final AlertDialog.Builder dialogBuilder=new AlertDialog.Builder(this);
    message=message==null?getString(StringResourceIds.CDEdit_MsgAskLeave):message;
    ok=ok==null?getString(StringResourceIds.CDEdit_MsgAskLeaveButtonLeave):ok;
    cancel=cancel==null?getString(StringResourceIds.Generic_MsgButtonCancel):cancel;

    dialogBuilder.setMessage(message).setTitle(getString(StringResourceIds.Recharge_Alert_MsgAskLeaveTitle)).setCancelable(false).setPositiveButton(ok,(dialog,which)->onLeaveConfirmed(dialog,which)).setNegativeButton(cancel,(dialog,which)->AutoRechargeSetupActivity.onDialogDismiss(dialog,which));
    final AlertDialog dialog=dialogBuilder.create();
    dialog.show();
  }
  
  
  public static void onDialogDismiss(final DialogInterface arg0,final int arg1){}
  
  
  public final void onLeaveConfirmed(final DialogInterface dialog,final int which)
  {
    finish();
  }

  /** Asks for confirmation before leaving when one of the setup fragments has unsaved changes. */
  @Override
  public void onBackPressed()
  {
    // The pack fragment is checked with isModified, the other two with isUserModified, and a
    // missing fragment never counts as changed. For example, if only the monthly fragment was
    // edited, the dialog appears and the activity stays open until the positive button is pressed.
    boolean changes= false;
    if( mThresholdFragment!=null && mThresholdFragment.isUserModified()){
      changes=true;
    }
    if( mMonthFragment!=null && mMonthFragment.isUserModified()){
      changes=true;
    }
    if( mPackFragment!=null && mPackFragment.isModified()){
      changes=true;
    }
    if(changes){
        // All three strings passed here are non-null, so the null defaults in
        // showLeaveConfirmDialog are not used on this path.
        showLeaveConfirmDialog(getString(StringResourceIds.Recharge_Alert_MsgAskLeaveText),getString(StringResourceIds.Generic_MsgButtonRefusal),getString(StringResourceIds.Generic_MsgButtonNo));
    }else{
      super.onBackPressed();
    }
  }
  
  @Override
  public Customer getCustomer()
  {
    return null;
  }
}
