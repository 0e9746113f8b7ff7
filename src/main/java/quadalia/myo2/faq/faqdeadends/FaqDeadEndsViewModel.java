/*
 * Builds the list of contact module view models for an FAQ dead end from a contact-reasons entry
 * in the init arguments, and keeps that list sorted so open modules come before closed ones.
 * processInit adds a hotline call reason to the bundle, creates one child per known contact module
 * through the factory, then links each child's refresh action and closed state back here. refresh
 * forwards to every child.
 */
package quadalia.myo2.faq.faqdeadends;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.help.zalvara.api.ContactModule;
import quadalia.myo2.help.zalvara.api.ContactReasonsEntry;
import quadalia.myo2.help.zalvara.modules.ContactModuleFactory;
import quadalia.myo2.help.zalvara.modules.ContactModuleViewModel;
import quadalia.myo2.help.hotline.api.HotlineCallReason;
import quadalia.myo2.utils.UnboxUtil;

import java.util.Comparator;
import java.util.List;

import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

public class FaqDeadEndsViewModel extends ViewModelBase {
    private final MutableLiveData<List<ContactModuleViewModel>> viewModels = new MutableLiveData<>();

    private final ContactModuleFactory contactModuleFactory;
    private final BaseSubSelector baseSubSelector;

    public FaqDeadEndsViewModel(@NonNull ContactModuleFactory contactModuleFactory, @NonNull BaseSubSelector baseSubSelector) {
        this.contactModuleFactory = contactModuleFactory;
        this.baseSubSelector = baseSubSelector;
    }

    /**
     * Compares only the closed flag: equal flags give 0, otherwise the closed module goes last,
     * e.g. (closed, open) gives 1 and (open, closed) gives -1, so sorting moves closed modules to
     * the end.
     */
    private Comparator<ContactModuleViewModel> compareContactModules() {
        return (contactModule1, contactModule2) -> {

            if (UnboxUtil.safeUnbox(contactModule1.isClosed().getValue()) == UnboxUtil.safeUnbox(contactModule2.isClosed().getValue())) {
                return 0;
            }

            return UnboxUtil.safeUnbox(contactModule1.isClosed().getValue()) ? 1 : -1;
        };
    }

    public MutableLiveData<List<ContactModuleViewModel>> getViewModels() {
        return viewModels;
    }

    @Override
    protected void processInit(@Nullable Bundle arguments) {
        super.processInit(arguments);

        ContactReasonsEntry contactReasonsEntry = null;

        // The instanceof check covers a missing key as well as a value of another type; in either
        // case, or with null arguments, the method returns and the list stays unset.
        if (arguments != null && arguments.get("frontend_categories_entry") instanceof ContactReasonsEntry) {
            contactReasonsEntry = (ContactReasonsEntry) arguments.get("frontend_categories_entry");
        }

        if (contactReasonsEntry == null)
            return;

        // Put into the same bundle that is handed to each child below, so every contact module
        // view model can read the reason and subscription id.
        arguments.putSerializable("hotline_call_reason", new HotlineCallReason(contactReasonsEntry.getReasonId(), baseSubSelector.getCurrentSubscriptionId()));

        viewModels.setValue(StreamSupport.stream(contactReasonsEntry.getKnownContactModules())
                .map(contactModule -> createContactModuleViewModel(arguments, contactModule))
                .collect(Collectors.toList()));

        if (viewModels.getValue() != null) {
            for (ContactModuleViewModel viewModel : viewModels.getValue()) {
                // Registering the child's refresh action as a source with an empty handler keeps
                // it observed while this one is observed; its result is not used here.
                getRefreshAction().addSource(viewModel.getRefreshAction(), refreshResult -> {
                });

                // bind to isClosed to make sure any state change leads to a list update.
                bind(viewModel.isClosed(), isClosed -> { viewModels.setValue(StreamSupport.stream(viewModels.getValue())
                        .sorted(compareContactModules())
                        .collect(Collectors.toList())); });
            }
        }
    }

    @Override
    public void refresh(boolean forceRefresh) {
        super.refresh(forceRefresh);

        // Before processInit has set a list, refresh reaches only the base class.
        if (viewModels.getValue() != null) {
            for (ContactModuleViewModel viewModel : viewModels.getValue()) {
                viewModel.refresh(forceRefresh);
            }
        }
    }

    public ContactModuleViewModel createContactModuleViewModel(Bundle arguments, ContactModule contactModule) {
        return contactModuleFactory.createViewModelForContactModule(contactModule, arguments);
    }
}
