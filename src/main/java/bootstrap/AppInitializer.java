package bootstrap;

import dialogs.DialogService;

import android.content.Context;

/**
 * All methods have empty bodies; schedule does not run the runnable.
 */
public class AppInitializer {

    public void initialize(Context context, DialogService dialogService) {}

    public void schedule(Runnable runnable) {}

    public void finishRecording(Context context, DialogService dialogService) {}
}
