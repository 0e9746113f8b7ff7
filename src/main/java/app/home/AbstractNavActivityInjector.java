package app.home;

import app.verification2.VerificationRouter;

import R9.a_2;

public abstract class AbstractNavActivityInjector implements a_2 {
    /**
     * Assigns pageHelper; onResume dereferences it, so it must run before resume.
     */
    public static void setPageHelper(AbstractNavActivity instance, VerificationRouter pageHelper2) {
        instance.pageHelper = pageHelper2;
    }
}
