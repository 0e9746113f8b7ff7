package app.functional;

/**
 * One-argument function over Object; the result type is not checked at compile time.
 */
public interface MapFunction {

	Object apply(Object t); 

}
