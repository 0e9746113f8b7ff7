package app.di2;

/**
 * Declares no members itself; everything comes from the extended S9.b_2.
 */
public interface ComponentSlotD0 extends S9.b_2 {

	interface ComponentSlotD0Sub extends S9.b_2.a_2 {
	}
}
