package app.di2;

/**
 * Declares no members itself; everything comes from the extended S9.b_2.
 */
public interface ComponentSlotC0 extends S9.b_2 {

	interface ComponentSlotC0Sub extends S9.b_2.a_2 {
	}
}
