/*
 * Maps a primitive int to an object result.
 */
package app.functional;

public interface IntMapper {


	Object apply(int i);

}
