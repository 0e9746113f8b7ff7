package quadalia.myo2.arch.test;

/**
 * Hands out a new MobileDataOverviewViewModelBuilder for each overview that is built.
 */
public class MobileDataOverviewViewModelBuilderFactory {

    public MobileDataOverviewViewModelBuilder create() {
        return new MobileDataOverviewViewModelBuilder();
    }
}
