package streams;

import java.util.Collection;

import java9.util.Objects;
import java9.util.stream.Stream;
import java9.util.stream.StreamSupport;

/**
 * Utility functions for streams
 */
public abstract class CollectionStreams {

	/**
	 * Combine collections into one stream of items
	 */
	public static Stream concatCollections(Collection... collections) {
		// Null collections are skipped; the rest are streamed in argument order.
		return Stream.of(collections)
				.filter(Objects::nonNull)
				.flatMap(StreamSupport::stream);
	}
}
