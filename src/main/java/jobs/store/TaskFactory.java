/*
 * Builds a DataVolume from five injected providers. get() resolves the first two into JobExecutor
 * instances and the third and fourth into plain objects, which newInstance then casts to
 * BaseRenameBinding and StoreDatabase. The fifth provider is passed on without calling get(), so
 * DataVolume receives the provider itself and resolves its value when it chooses.
 */
package jobs.store;

import app.inject.InstanceProvider;
import jobs.exec.JobExecutor;

import javax.inject.Provider;

public final class TaskFactory implements InstanceProvider {
    private final javax.inject.Provider firstProvider;
    private final Provider secondProvider;
    private final Provider thirdProvider;
    private final Provider fourthProvider;
    private final Provider fifthProvider;

    public TaskFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    public static TaskFactory create(Provider childExecutor, Provider uiExecutor, Provider logger, Provider node, Provider moshi) {
        return new TaskFactory(childExecutor, uiExecutor, logger, node, moshi);
    }

    public static DataVolume newInstance(JobExecutor childExecutor, JobExecutor uiExecutor, Object logger, Object node, Provider moshi) {
        // A ClassCastException is thrown here if the third or fourth provider yields some other
        // type, while the last argument stays an unresolved Provider.
        return new DataVolume(childExecutor, uiExecutor, (BaseRenameBinding) logger, (StoreDatabase) node, moshi);
    }

    @Override
    public DataVolume get() {
        return newInstance((JobExecutor) this.firstProvider.get(), (JobExecutor) this.secondProvider.get(), this.thirdProvider.get(), this.fourthProvider.get(), this.fifthProvider);
    }
}
