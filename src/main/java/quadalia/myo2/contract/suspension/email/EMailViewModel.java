/*
 * Backs the suspension summary step. The constructor reads the suspension price from the CMS and
 * the current subscription's display name. processInit then takes the dates, reason and proof file
 * from the argument bundle, and fills the e-mail field from the customer record. The continue
 * command tracks the click and navigates to confirmation with these values and the current e-mail.
 * The e-mail is mutable LiveData, so the screen can edit it before continuing.
 */
package quadalia.myo2.contract.suspension.email;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.util.LiveDataUtil;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.command.DelegateCommand;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.suspension.SubscriptionSuspensionTargets;
import quadalia.myo2.contract.suspension.SubscriptionSuspensionViewModelBase;
import quadalia.myo2.contract.suspension.reasons.Reason;

import java.io.File;
import java.util.Date;

import javax.annotation.Nonnull;
import javax.inject.Inject;

@SuppressWarnings("WeakerAccess")
public class EMailViewModel extends SubscriptionSuspensionViewModelBase {
	/**
	 * The lambda calls the private next() below. getNext() only exposes this single command
	 * instance.
	 */
	private final Command<Object> next = new DelegateCommand<>(o -> next());
	private final MutableLiveData<String> email = new MutableLiveData<>();
	/**
	 * Fixed once at construction from the currently selected subscription, so it is not refreshed
	 * afterwards.
	 */
	private final String msisdn;
	private final String price;
	
	@NonNull private final BaseSubSelector baseSubSelector;
	@NonNull private final CustomerRepository customerRepository;
	@NonNull private final NavigationService navigationService;
	@NonNull private final TextAccessor textAccessor;
	@NonNull private final GATracker tracker;
	
	/**
	 * These four fields stay null until processInit runs with a non-null bundle, and next() passes
	 * them on as they are.
	 */
	private Date fromDate;
	private Date toDate;
	private Reason reason;
	private File file;
	
	@Inject
	public EMailViewModel(@NonNull CMSResourceHelper cms,
	                      @NonNull BaseSubSelector baseSubSelector,
	                      @NonNull CustomerRepository customerRepository,
	                      @NonNull NavigationService navigationService,
	                      @NonNull TextAccessor textAccessor,
	                      @NonNull GATracker tracker) {
		super(cms, textAccessor);
		this.baseSubSelector = baseSubSelector;
		price = cms.getCMSResourceSafe("suspensionPrice");
		msisdn = baseSubSelector.getCurrentSubscriptionDisplayName();
		this.customerRepository = customerRepository;
		this.navigationService = navigationService;
		this.textAccessor = textAccessor;
		this.tracker = tracker;
	}
	
	private void next() {
		tracker.trackButtonClick(EMailFragment.SCREEN_NAME, "contract_decommissioning_summary_continue");
		// email.getValue() is read at click time. The value sent is the user's edit or the loaded
		// customer e-mail, whichever was set last, and it is null if neither has been set.
		navigationService.navigate(SubscriptionSuspensionTargets.toConfirmation(fromDate, toDate, email.getValue(), reason, file, true));
	}
	
	@NonNull
	@Override
	public LiveData<String> getButtonText() {
		// A new LiveData wrapping the last-step label is built on every call. It replaces the base
		// class's button text for this step.
		return LiveDataUtil.liveDataOf(textAccessor.getText(R.string.subscription_suspension_last_step));
	}
	
	@Nonnull
	public MutableLiveData<String> getEmail() {
		return email;
	}
	
	@NonNull
	public Date getFromDate() {
		return fromDate;
	}
	
	@NonNull
	public String getMsisdn() {
		return msisdn;
	}
	
	@NonNull
	@Override
	public Command<Object> getNext() {
		return next;
	}
	
	@NonNull
	public String getPrice() {
		return price;
	}
	
	@NonNull
	public Date getToDate() {
		return toDate;
	}
	
	@Override
	protected void processInit(@Nullable Bundle args) {
		super.processInit(args);
		
		if(args != null) {
			// A missing key yields null. A key holding another type makes the cast throw
			// ClassCastException.
			fromDate = (Date) args.getSerializable("DATE_FROM");
			toDate = (Date) args.getSerializable("DATE_TO");
			reason = (Reason) args.getSerializable("PROOF_TYPE");
			file = (File) args.getSerializable("PROOF_FILE");
		}
		
		// Responses that are not complete successes are skipped, so the field keeps its current
		// value. Every successful emission overwrites the e-mail, which can replace text the user
		// has already typed.
		bind(customerRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), true), (ApiResponse<Customer> response) -> {
			if(!isCompleteSuccessResponse(response)) return;
			Customer contract = response.getBody();
			email.setValue(contract.getEmail());
		});
	}
}
