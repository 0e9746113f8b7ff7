/*
 * Answers build and flavor questions with fixed values. It keeps the first constructed instance in
 * a static field for code that obtains it through getInstance.
 */
package quadalia.myo2.arch.services;

import androidx.annotation.NonNull;

import quadalia.myo2.app_requests._urls.RequestUrls;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BuildConfigAccessor {
    /**
     * Set by the constructor only when still null, so the first object built, by injection or by
     * getInstance, becomes the shared one.
     */
    private static BuildConfigAccessor instance;

    @Inject
    public BuildConfigAccessor() {
        // Store Reference
        if (instance == null) {
            instance = this;
        }
    }

    public String getVersionName() {
        return "1.8.1";
    }

    public boolean isFlavorBlau() {
        return false;
    }

    public boolean isFlavorO2() {
        return true;
    }

    public boolean isFlavorO2Pure() {
        // With the values here this evaluates to true && !true, so it returns false.
        return isFlavorO2() && !isFlavorO2Business();
    }

    public boolean isFlavorO2Business() {
            return true;
    }

    public boolean isE2E() {
        return false;
    }

    public boolean isDebug() {
        return false;
    }

    public boolean isMock() {
        return "PROD".equals(RequestUrls.box7Mode.MOCK.name());
    }

    public boolean isProd() {
        return "PROD".equals(RequestUrls.box7Mode.PROD.name());
    }

    public boolean isNonProd() {
        return !isProd();
    }

    @NonNull
    public static BuildConfigAccessor getInstance() {
        // When no instance exists yet, the new object stores itself in its constructor, so later
        // calls return that same object.
        return instance != null ? instance : new BuildConfigAccessor();
    }
}
