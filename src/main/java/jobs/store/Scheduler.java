/*
 * Stops work, exposes a Session, and schedules valued, kinded, named entries.
 */
package jobs.store;

import jobs.session.Session;
import jobs.session.SessionEntry;

public interface Scheduler {
    void stop();

    Session getSession();

    void schedule(long value, SessionEntry.Kind kind, String name);
}
