/*
 * Dagger factory whose single shared instance is created lazily through the nested Holder class.
 * Every get call returns a brand-new PopupViewModel, so no view model is shared between callers.
 */
package quadalia.myo2.alerts.popups;

import dagger.internal.Factory;

public final class PopupFactory implements Factory {

    public static abstract class Holder {
        public static final PopupFactory INSTANCE = new PopupFactory();

        public static PopupFactory getFactory() {
            return INSTANCE;
        }
    }

    public static PopupFactory getInstance() {
        return Holder.getFactory();
    }

    public static PopupViewModel newHolder() {
        return new PopupViewModel();
    }

    @Override
    public PopupViewModel get() {
        return newHolder();
    }
}
