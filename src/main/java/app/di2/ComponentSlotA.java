package app.di2;

/**
 * Declares no members itself; everything comes from the extended S9.b_2.
 */
public interface ComponentSlotA extends S9.b_2 {

	interface ComponentSlotASub extends S9.b_2.a_2 {
	}
}
