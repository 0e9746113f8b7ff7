package primitives;

import app.functional.ConsumerFn;

import java9.util.Objects;

/**
 * Utilities for iterable instances.
 */
public abstract class Iterables
{
	/**
	 * Performs a callback operation for each element of an iterable instance.
	 *
	 * @param <T>       the element type
	 * @param iterable  an iterable instance
	 * @param consumer  the callback to invoke for each element
	 */
	public static <T> void forEach(Iterable<T> iterable, ConsumerFn consumer)
	{
		// Both arguments are checked before the loop, so a null consumer fails even for an empty
		// iterable.
		Objects.requireNonNull(iterable);
		Objects.requireNonNull(consumer);

		for (T value : iterable)
		{
			consumer.accept(value);
		}
	}
}
