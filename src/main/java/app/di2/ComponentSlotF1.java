package app.di2;

/**
 * Declares no members itself; everything comes from the extended S9.b_2.
 */
public interface ComponentSlotF1 extends S9.b_2 {

	interface ComponentSlotF1Sub extends S9.b_2.a_2 {
	}
}
