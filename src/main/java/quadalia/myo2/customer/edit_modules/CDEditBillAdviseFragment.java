/*
 * Shows an information screen with two buttons, and each button opens CDEditActivity for a further
 * edit. The billing-type button passes the EXTRAS_FLAG_DEFAULTACTIVE flag and the billing-address
 * button passes no flag. The layout is inflated and wired in onCreateView. Each time the screen
 * resumes, a screen view is sent to GATracker under the name set in onCreate. The fragment writes
 * no data itself, so its write callbacks are empty and onGetUpdatedData returns null.
 */
package quadalia.myo2.customer.edit_modules;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import quadalia.myo2.R;
import quadalia.myo2.app_globals.GATracker;

import subclasses.ExtButton;

/**
 * Display bill advise fragment with links to bill type and bill address editing.
 * 
 */
public class CDEditBillAdviseFragment extends CDAbstractEditFragment {
    private View mMainLayout;
    @SuppressWarnings("unused")
    private boolean defaultActive;

    /**
     * Both buttons pass the current edit data with the edit type, so the next screen starts from
     * the same customer data. mMainLayout must already be inflated before this runs.
     */
    private void initLayout() {
        ((ExtButton) mMainLayout.findViewById(R.id.edit_button_billtype)).setOnClickListener(v -> startActivity(CDEditActivity.makeIntent(getActivityContext(), CDEditType.BILLING_TYPE, getEditData(), CDEditType.ExtraFlag.EXTRAS_FLAG_DEFAULTACTIVE)));
        ((ExtButton) mMainLayout.findViewById(R.id.edit_button_billaddress)).setOnClickListener(v -> startActivity(CDEditActivity.makeIntent(getActivityContext(), CDEditType.BILLING_ADDRESS, getEditData())));
    }

    private void trackScreenView() {
        GATracker.getInstance(getActivityContext().getApplicationContext()).trackScreenView(getTrackScreenname());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The tracking name is set here because onCreate runs before onResume, which reads it
        // through getTrackScreenname.
        setTrackScreenname("customerdata_change_billaddress_info"); //$NON-NLS-1$
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mMainLayout = inflater.inflate(R.layout.o2theme_cdedit_billadvise, container, false);
        initLayout();
        return mMainLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        trackScreenView();
    }

    @Override
    protected String onGetUpdatedData(String accountId, String... writeData) {
        return null;
    }

    @Override
    protected void onWriteCanceled() {

    }

    @Override
    protected void onWriteFailed(int requestId, int failcode, String msg) {

    }

    @Override
    protected void onWriteSuccess(String writeData, String... args) {

    }

}
