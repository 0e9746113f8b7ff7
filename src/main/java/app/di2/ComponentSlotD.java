package app.di2;

/**
 * Declares no members itself; everything comes from the extended S9.b_2.
 */
public interface ComponentSlotD extends S9.b_2 {

	interface ComponentSlotDSub extends S9.b_2.a_2 {
	}
}
