/*
 * Shows the porting steps of one flow in a single fragment container, picking the screen from a
 * numeric step code. createFragment builds the base screen on the extras, starting at
 * FormStep.ENTRY, and routes every step result to showStep. navigateTo sends a navigation
 * operation with the porting details under "KEY_NUMBER_PORTING_OBJECT", and showStep reads that
 * key back. showStep applies redirects in a fixed order: entry page, then port-out request, then
 * the portability flag. The last to run wins. The two public fields keep their values across
 * steps.
 */
package quadalia.myo2.contract.allera;

import app.state.args.ArgFactory;

import app.base.nav.ArchActivity;

import app.operation.EnumOperation;

import app.portability.AlleRaEntryFragment;

import app.portout.PortOutDeclarationFragment;
import app.portout.PortOutInfoFragment;
import app.portout.PortOutSuccessFragment;

import portout.PortOutFragment;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelFragmentBinding;

import app.viewmodel.AbstractViewModel;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;

import quadalia.myo2.contract.allera.data.PortOutInfo;
import quadalia.myo2.utils.StringUtils;

import allera.ChangeoverTimeFragment;
import allera.EmailCheckFragment;
import allera.FormStep;
import allera.NavigationController;
import allera.AlleRaFormFragment;
import allera.PortingBusinessFragment;

import porting.model.PortingDetails;

/**
 * Startet das AlleRa Fragment
 * Übergabe an das Fragment:
 * - PARAM_ENTRY_PAGE erster Screen
 */
public class AlleRaActivity extends ArchActivity implements NavigationController {
    /**
     * Empty means not yet known. showStep fills it from the "frontend_order_id" extra only while
     * it is empty, then copies it into porting details that have no id yet.
     */
    public String frontendOrderId = "";
    /**
     * Re-read from the "PARAM_NUMBER_PORTABILITY" extra on each showStep, but only overwritten
     * when that extra exists. While true, every requested step becomes OUT_ENTRY.
     */
    public boolean alleRa = false;

    @Override
    public void navigateTo(PortingDetails portingDetails, boolean addToBackStack, int mappedResult) {
        // The details go in as a serializable argument under the same key that showStep reads.
        // mappedResult is the int form of a FormStep, and addToBackStack is passed along
        // unchanged.
        navigationService.navigate(EnumOperation.of(mappedResult, addToBackStack, ArgFactory.ofSerializable("KEY_NUMBER_PORTING_OBJECT", portingDetails)));
    }


    /**
     * Turns a step code into one fragment replace in the container. First it resolves the porting
     * details and the final step, then it builds and commits the transaction.
     */
    private void showStep(int mappedResult, boolean addToBackStack, Bundle args) {
        PortingDetails portingDetails = null;

        // With no args at all a fresh PortingDetails is used. Args without the key give null,
        // which the id copy below guards against; the detail-based fragments then receive null.
        if (args != null) {
            portingDetails = (PortingDetails) args.getSerializable("KEY_NUMBER_PORTING_OBJECT");
        } else {
            portingDetails = new PortingDetails();
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        FormStep result = FormStep.parse(mappedResult);

        // The extra is read as a Serializable and unboxed to Boolean. If it is absent, alleRa
        // keeps its earlier value.
        if (getIntent().getExtras() != null && getIntent().getExtras().getSerializable("PARAM_NUMBER_PORTABILITY") != null) {
            alleRa = (Boolean) getIntent().getExtras().getSerializable("PARAM_NUMBER_PORTABILITY");
        }

        // IN_OUT_SELECTION is replaced when the selector disables it or an entry page extra
        // exists. With entry page FORM the step becomes FORM; with no entry page and the selection
        // disabled it becomes ENTRY. getEntryPage re-reads the extras on each call.
        if(result.equals(FormStep.IN_OUT_SELECTION) && (!getSubSelector().isInOutSelectionEnabled() || getEntryPage() != null)){
            result = getEntryPage() != null ? getEntryPage() : FormStep.ENTRY;
        }
        // Runs after the redirect above, so it applies only while the step is still
        // IN_OUT_SELECTION and the screen was opened for a requested port-out
        // (IntentFactory.openAlleRaWithPortOutRequested). It shows OUT_DATA when the intent
        // carries PortOutInfo, otherwise OUT_ENTRY.
        if(result.equals(FormStep.IN_OUT_SELECTION) && getIntent().getBooleanExtra("SUBSCRIPTION_PORT_OUT_REQUESTED", false)){
            result = getPortOutInfo() != null ? FormStep.OUT_DATA : FormStep.OUT_ENTRY;
        }


        // Reads the intent id only while the field is still empty, so a value found on an earlier
        // step is kept.
        if (StringUtils.isEmpty(frontendOrderId) && getFrontendOrderId() != null){
            frontendOrderId = getFrontendOrderId();
        }

        // An id already present on the details is never overwritten.
        if (portingDetails != null && portingDetails.getFrontendOrderId() == null && StringUtils.isNotEmpty(frontendOrderId)) {
            portingDetails.setFrontendOrderId(frontendOrderId);
        }

        // Checked after both redirects above, so it overrides them.
        if(alleRa) {
            result = FormStep.OUT_ENTRY;
        }

        // EMAIL, BUSINESS_FORM and THIRD_FORM get the PortingDetails object, FORM gets no
        // arguments, and the other steps get the raw args Bundle. A step not listed adds no
        // replace, but the transaction is still committed below.
        switch (result) {
            case EMAIL:
                transaction.replace(ResourceIds.fragment_container, EmailCheckFragment.newInstance(portingDetails), EmailCheckFragment.TAG);
                break;

            case BUSINESS_FORM:
                transaction.replace(ResourceIds.fragment_container, PortingBusinessFragment.newInstance(portingDetails), PortingBusinessFragment.TAG);
                break;

            case FORM:
                transaction.replace(ResourceIds.fragment_container, AlleRaFormFragment.newInstance(), AlleRaFormFragment.TAG);
                break;

            case IN_OUT_SELECTION:
                transaction.replace(ResourceIds.fragment_container,PortOutFragment.newInstance(args), PortOutFragment.TAG);
                break;

            case ENTRY:
                transaction.replace(ResourceIds.fragment_container, AlleRaEntryFragment.newInstance(args), AlleRaEntryFragment.TAG);
                break;

            case OUT_ENTRY:
                transaction.replace(ResourceIds.fragment_container, PortOutDeclarationFragment.newInstance(args), PortOutDeclarationFragment.TAG);
                break;

            case OUT_SUCCESS:
                transaction.replace(ResourceIds.fragment_container, PortOutSuccessFragment.newInstance(args), PortOutSuccessFragment.TAG);
                break;

            case OUT_DATA:
                transaction.replace(ResourceIds.fragment_container, PortOutInfoFragment.newInstance(args), PortOutInfoFragment.TAG);
                break;

            case SECOND_FORM:
                // Fully qualified because the imported allera.AlleRaFormFragment has the same
                // simple name.
                transaction.replace(ResourceIds.fragment_container, app.portability.AlleRaFormFragment.newInstance(args), app.portability.AlleRaFormFragment.TAG);
                break;

            case THIRD_FORM:
                transaction.replace(ResourceIds.fragment_container, ChangeoverTimeFragment.newInstance(portingDetails), ChangeoverTimeFragment.TAG);
                break;

            default:
                break;
        }

        if (addToBackStack) {
            // No back-stack name is given, so a back press pops only this replace.
            transaction.addToBackStack(null);
        }

        // execute the transaction
        transaction.commit();
    }


    public final FormStep getEntryPage() {
        // Returns the "PARAM_ENTRY_PAGE" extra only when it is a FormStep; a missing value or any
        // other type gives null.
        if ((getIntent().getExtras() != null && getIntent().getExtras().getSerializable("PARAM_ENTRY_PAGE") != null) && getIntent().getExtras().getSerializable("PARAM_ENTRY_PAGE") instanceof FormStep) {
            return (FormStep) getIntent().getExtras().getSerializable("PARAM_ENTRY_PAGE");
        }

        return null;
    }

    public final String getFrontendOrderId() {
        // Returns the "frontend_order_id" extra only when it is a String, otherwise null.
        if ((getIntent().getExtras() != null && getIntent().getExtras().getSerializable("frontend_order_id") != null) && getIntent().getExtras().getSerializable("frontend_order_id") instanceof String) {
            return (String) getIntent().getExtras().getSerializable("frontend_order_id");
        }

        return null;
    }

    public final PortOutInfo getPortOutInfo(){
        // Returns the "PORT_OUT_INFO_MODEL" extra only when it is a PortOutInfo. showStep only
        // checks whether it is null to choose OUT_DATA over OUT_ENTRY.
        if ((getIntent().getExtras() != null && getIntent().getExtras().getSerializable("PORT_OUT_INFO_MODEL") != null) && getIntent().getExtras().getSerializable("PORT_OUT_INFO_MODEL") instanceof PortOutInfo) {
            return (PortOutInfo) getIntent().getExtras().getSerializable("PORT_OUT_INFO_MODEL");
        }

        return null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The keyboard is hidden after the default back handling has run.
        hideKeyboard();
    }

  @Override
  public ViewModelFragmentBinding createFragment(ScreenBuilder builder) {
    // The intent extras become the screen arguments, and each result from the screen is routed to
    // showStep with its step code, back-stack flag and args.
    return builder.layout(LayoutIds.o2theme_number_portability)
            .setIndex(FormStep.ENTRY)
            .arguments(getIntent().getExtras())
            .setResultListener((result, addToBackStack, args) -> showStep(result, addToBackStack, args))
            .buildFragment(
                    new ScreenListener<AbstractViewModel>() {
                      @Override
                      public void onBindingCreated(AbstractViewModel viewModel, ViewDataBinding viewDataBinding, Bundle arguments) {
                        super.onBindingCreated(viewModel, viewDataBinding, arguments);
                        // The returned boolean is not used. The login check runs once the binding
                        // has been created.
                        isLoggedIn(AlleRaActivity.this);
                      }
                    }
            );
  }

  /**
   * Static wrapper that returns checkLogin for the given activity.
   */
  public static boolean isLoggedIn(AlleRaActivity activity) {
        return activity.checkLogin();
  }
}
