/*
 * Injectable singleton whose recording API does nothing: isRecording always reports false,
 * startRecording never runs its callback, and finishRecording has no effect.
 */
package quadalia.myo2.mockrecorder;

import android.content.Context;

import quadalia.myo2.alerts.AlertService;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MockRecorder {

    @Inject
    public MockRecorder() {
    }

    public boolean isRecording() {
        return false;
    }

    public void startRecording(Runnable onInit) {

    }

    public void finishRecording(Context context, AlertService alertService) {
    }
}
