package quadalia.myo2.banner;

import java9.util.function.Predicate;

/**
 * Keeps the entries of a stream that are not null (the resource URLs that a banner names).
 */
final class NonNullEntryFilter {

    static final Predicate<Object> NON_NULL = entry -> entry != null;
}
