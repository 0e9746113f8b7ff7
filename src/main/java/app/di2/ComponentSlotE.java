package app.di2;

/**
 * Declares no members itself; everything comes from the extended S9.b_2.
 */
public interface ComponentSlotE extends S9.b_2 {

	interface ComponentSlotESub extends S9.b_2.a_2 {
	}
}
