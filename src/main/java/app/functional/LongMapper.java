/*
 * Maps a primitive long to an object result.
 */
package app.functional;

public interface LongMapper {


	Object apply(long l);

}
