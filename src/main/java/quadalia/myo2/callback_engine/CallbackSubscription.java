/*
 * Holds a subscription model together with a button label, a type and a state, read and written
 * only through plain getters and setters.
 */
package quadalia.myo2.callback_engine;

import quadalia.myo2.app_datamodels.subscription.SubscriptionCoreModel;

public class CallbackSubscription {

    private SubscriptionCoreModel subscription;

    private String buttonText;

    private int type;

    private int state;

    /**
     * Values for type; setType does not check them, and an unset type reads 0, the same as MOBILE.
     */
    public static final int MOBILE = 0;
    public static final int MOBILE_PREPAID = 1;
    public static final int DSL = 2;
    public static final int HW_ONLY = 3;

    /**
     * Values for state, also unchecked by setState; an unset state reads 0, the same as
     * SELECTED_ACTIVE_SUB.
     */
    public static final int SELECTED_ACTIVE_SUB = 0;
    public static final int ACTIVE_SUB = 1;
    public static final int DISABLED_SUB = 2;
    public static final int HIDDEN_SUB = 3;


    public SubscriptionCoreModel getSubscription() {
        return subscription;
    }


    public String getButtonText() {
        return buttonText;
    }


    public int getType() {
        return type;
    }


    public int getState() {
        return state;
    }


    public void setSubscription(SubscriptionCoreModel subscription) {
        this.subscription = subscription;
    }


    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }


    public void setType(int type) {
        this.type = type;
    }


    public void setState(int state) {
        this.state = state;
    }
}
