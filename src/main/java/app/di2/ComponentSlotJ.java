package app.di2;

/**
 * Declares no members itself; everything comes from the extended S9.b_2.
 */
public interface ComponentSlotJ extends S9.b_2 {

	interface ComponentSlotJSub extends S9.b_2.a_2 {
	}
}
