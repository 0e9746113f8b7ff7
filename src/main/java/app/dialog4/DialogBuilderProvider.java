/*
 * Supplies DialogBuilderFactory objects through the Factory interface. The provider itself is a
 * single shared instance held in Holder, yet get and createFactory build a new factory on every
 * call.
 */
package app.dialog4;

import di.factory.Factory;

public final class DialogBuilderProvider implements Factory<DialogBuilderFactory> {

	public static DialogBuilderProvider getInstance() {
		return Holder.getInstance();
	}

	public static DialogBuilderFactory createFactory(){
		return new DialogBuilderFactory();
	}

	@Override
	public DialogBuilderFactory get() {
		return createFactory();
	}

	public static abstract class Holder {

		public static final DialogBuilderProvider INSTANCE = new DialogBuilderProvider();

		public static DialogBuilderProvider getInstance() {
			return INSTANCE;
		}
	}

}
