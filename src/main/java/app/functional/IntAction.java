/*
 * Consumer of primitive ints; andThen gives a consumer that calls this one first, then next, with
 * the same int.
 */
package app.functional;

import java9.util.Objects;

public interface IntAction {

	void accept(int i);

	default IntAction andThen(IntAction next) {
		Objects.requireNonNull(next);
		return (i) -> chainAccept(next, i);
	}

	default void chainAccept(IntAction next, int i) {
		accept(i);
		next.accept(i);
	}

}
