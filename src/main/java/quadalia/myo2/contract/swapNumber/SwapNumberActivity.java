/*
 * Runs the number swap flow as four fragment steps in one container and submits a contact e-mail
 * to the server. The step fragments call back through SwapNumberCommunicator. moveToStep switches
 * screens, and submitEmail wraps the address as JSON and posts it. A successful post clears the
 * back stack and shows the success step without a back entry. applyFragment is kept so
 * onBackPressed can reset its swap check.
 */
package quadalia.myo2.contract.swapNumber;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.swap.ui.SwapEmailFragment;
import app.swap.ui.SwapNumberApplyFragment;
import app.swap.ui.SwapNumberCommunicator;
import app.swap.ui.SwapNumberIntroFragment;
import app.swap.ui.SwapNumberSuccessFragment;

import quadalia.myo2.app_navigation.FragmentBackStackActivity;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.sim.PostSwapNumberRequest;
import quadalia.myo2.utils.StringUtils;

import org.json.JSONObject;

public class SwapNumberActivity extends FragmentBackStackActivity implements SwapNumberCommunicator {
    public SwapNumberApplyFragment applyFragment;

    @Override
    public void submitEmail(String email) {
        // An empty address sends nothing and leaves the current step on screen.
        if (StringUtils.isNotEmpty(email)) {
            String body = buildEmailBody(
                    email
            ).toString();
            postSwapNumber(body);
        }
    }

    @Override
    public void moveToStep(int step, boolean addToBackStack) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Step 1 adds the intro fragment, while steps 2 to 4 replace the container content. Any
        // other number commits an empty transaction.
        switch (step) {
            case 1:
                ft.add(ResourceIds.fragment_container, SwapNumberIntroFragment.newInstance(), SwapNumberIntroFragment.TAG);
                break;
            case 2:
                // Only step 2 keeps a reference, so applyFragment always points at the most
                // recently created apply screen.
                applyFragment = SwapNumberApplyFragment.newInstance();
                ft.replace(ResourceIds.fragment_container, applyFragment, SwapNumberApplyFragment.TAG);
                break;
            case 3:
                ft.replace(ResourceIds.fragment_container, SwapEmailFragment.newInstance(), SwapEmailFragment.TAG);
                break;
            case 4:
                ft.replace(ResourceIds.fragment_container, SwapNumberSuccessFragment.newInstance(), SwapNumberSuccessFragment.TAG);
                break;
        }

        // The back stack entry is added without a name.
        if (addToBackStack) ft.addToBackStack(null);
        ft.commit();
        // Executes the commit immediately, so the step's fragment is attached before moveToStep
        // returns.
        getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    public void onCloseRequested() {
        finish();
    }

    public final JSONObject buildEmailBody(String e_mail) {
        JSONObject body = new JSONObject();
        try {

            body.put("contactMail", e_mail);
        } catch (Exception e) {
            // JSONObject.put throws a checked JSONException, which is rethrown unchecked so
            // callers need no handler.
            throw new RuntimeException("Cannot create Write Data", e);
        }
        return body;
    }

    public void postSwapNumber(String e_mail) {
        // onCancel does nothing, so a cancelled request leaves the user on the current step.
        PostSwapNumberRequest req = new PostSwapNumberRequest(this, true) {
            @Override
            public void onCancel() {
            }

            @Override
            public void onFailure(int requestId, int serverInternalErrorCodeOrZero, String errorMessage) {
                // Failures go to the activity's shared handler along with the request id, the
                // server error code (zero when there is none) and the message.
                SwapNumberActivity.this.genericRequestFailedHandling(requestId, serverInternalErrorCodeOrZero, errorMessage);
            }

            @Override
            public void onSuccess(RequestResult result) {
                // The back stack is cleared before step 4 is shown, so pressing back on the
                // success screen cannot reopen earlier steps.
                SwapNumberActivity.this.clearFragmentBackStack();
                SwapNumberActivity.this.moveToStep(4, false);

            }
        };
        req.Execute(e_mail);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The count is read after super has popped an entry, so the reset happens only when
        // exactly one entry remains and step 2 has already created an apply fragment.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1 && applyFragment != null) {
            applyFragment.setSwapChecked(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(LayoutIds.o2theme_contract_swap_number, null);
        // The intro step goes in without a back stack entry.
        moveToStep(1, false);
        setContentView(v);

    }
}
