package app.di2;

/**
 * Declares no members itself; everything comes from the extended S9.b_2.
 */
public interface ComponentSlotP extends S9.b_2 {

	interface ComponentSlotPSub extends S9.b_2.a_2 {
	}
}
