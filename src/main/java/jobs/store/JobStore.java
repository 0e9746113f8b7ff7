/*
 * Declares a closeable store of job records keyed by JobKey, with existence and count checks, bulk
 * insert and removal, lookup, cleanup, last-run stamping and get-or-create.
 */
package jobs.store;

import jobs.model.JobData;
import jobs.model.JobKey;

import java.io.Closeable;

public interface JobStore extends Closeable {
    boolean exists(JobKey key);

    void removeAll(Iterable items);

    int cleanUp();

    void insertAll(Iterable items);

    Iterable findAllFor(JobKey key);

    Iterable getAll();

    long countFor(JobKey key);

    void setLastRun(JobKey key, long time);

    CustomerDataModel getOrCreate(JobKey key, JobData data);
}
