package app.di2;

/**
 * Declares no members itself; everything comes from the extended S9.b_2.
 */
public interface ComponentSlotB extends S9.b_2 {

	interface ComponentSlotBSub extends S9.b_2.a_2 {
	}
}
