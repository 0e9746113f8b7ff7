/*
 * Adapts a ZeroArgAction to a Task: every getDelay call runs the action and returns -1, so reading
 * the delay is what does the work.
 */
package app.async;

import functions.ZeroArgAction;

public final class ActionTask extends Task {

    public final String name;
    public final boolean enabled;
    public final ZeroArgAction action;


    public ActionTask(String name, boolean enabled, ZeroArgAction action) {
        super(name, enabled);
        this.name = name;
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public long getDelay() {
        action.invoke();
        return -1;
    }
}
