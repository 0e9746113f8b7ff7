/*
 * Creates a new ContractEditViewModel on each get, using a ContractUpdateRepository pulled from
 * the stored provider at that moment. create and the constructor only keep the provider.
 */
package quadalia.myo2.contract.editContract.edit;

import quadalia.myo2.arch.repository.ContractUpdateRepository;

import di.factory.Factory;

import javax.inject.Provider;

public final class EditFragmentFactory implements Factory<ContractEditViewModel> {

    public final Provider<ContractUpdateRepository> repositoryProvider;

    public EditFragmentFactory(Provider<ContractUpdateRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static EditFragmentFactory create(Provider<ContractUpdateRepository> repositoryProvider) {
        return new EditFragmentFactory(repositoryProvider);
    }

    @Override public ContractEditViewModel get() {
        return newInstance(repositoryProvider.get());
    }

    /**
     * Builds the view model straight from a repository, without the provider.
     */
    public static ContractEditViewModel newInstance(ContractUpdateRepository repository) {
        return new ContractEditViewModel(repository);
    }
}
