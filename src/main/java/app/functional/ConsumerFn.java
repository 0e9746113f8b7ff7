/*
 * Consumer of untyped values; andThen returns a consumer that runs this one and then next on the
 * same value.
 */
package app.functional;

import java9.util.Objects;

public interface ConsumerFn {

	void accept(Object value);

	default ConsumerFn andThen(ConsumerFn next) {
		Objects.requireNonNull(next);
		return (t) -> chainAccept(next, t);
	}

	default void chainAccept(ConsumerFn next, Object t) {
		accept(t);
		next.accept(t);
	}

}
