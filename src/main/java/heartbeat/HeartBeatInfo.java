/*
 * Declares getHeartBeatsTask, which returns a Task and is implemented by HeartBeatController.
 */
package heartbeat;

import com.google.android.gms.tasks.Task;

public interface HeartBeatInfo {
  Task getHeartBeatsTask();
}
