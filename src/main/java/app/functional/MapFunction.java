/*
 * Untyped Function from one object to another that redeclares apply.
 */
package app.functional;

import java9.util.function.Function;

public interface MapFunction extends Function<Object, Object> {

	Object apply(Object t); 

}
