/*
 * get builds a new ContractListViewModel on each call with no dependencies. create always returns
 * the one shared factory held in SingletonHolder.
 */
package quadalia.myo2.contract.editContract.list;

import di.factory.Factory;

public final class ListFragmentFactory implements Factory<ContractListViewModel> {

    @Override public ContractListViewModel get() {
        return newInstance();
    }

    public static ListFragmentFactory create() {
        return SingletonHolder.getInstance();
    }

    public static ContractListViewModel newInstance() {
        return new ContractListViewModel();
    }

    public static abstract class SingletonHolder {

        /**
         * Created when SingletonHolder is first initialized, which happens on the first call to
         * create.
         */
        public static final ListFragmentFactory INSTANCE = new ListFragmentFactory();

        public static ListFragmentFactory getInstance() {
            return INSTANCE;
        }
    }
}
