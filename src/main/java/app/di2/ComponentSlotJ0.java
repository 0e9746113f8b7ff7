package app.di2;

/**
 * Declares no members itself; everything comes from the extended S9.b_2.
 */
public interface ComponentSlotJ0 extends S9.b_2 {

	interface ComponentSlotJ0Sub extends S9.b_2.a_2 {
	}
}
