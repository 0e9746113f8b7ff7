/*
 * Declares one callback that handles an accessibility action for a view and reports the outcome as
 * a boolean, plus an empty abstract hierarchy of seven variants under ActionVariant8.
 */
package accessibility;

import android.view.View;

/**
 * Handle view accessibility actions
 */
public interface ViewActionHandler {
	boolean handle(View view, ActionVariant8 action);

	abstract class ActionVariant1 extends ActionVariant8 {
	}

	abstract class ActionVariant2 extends ActionVariant8 {
	}

	abstract class ActionVariant3 extends ActionVariant8 {
	}

	abstract class ActionVariant4 extends ActionVariant8 {
	}

	abstract class ActionVariant5 extends ActionVariant8 {
	}

	abstract class ActionVariant6 extends ActionVariant8 {
	}

	abstract class ActionVariant7 extends ActionVariant8 {
	}

	/**
	 * Base type of every variant and the parameter type of handle, so any of the seven subclasses
	 * can be passed.
	 */
	abstract class ActionVariant8 {
	}
}
