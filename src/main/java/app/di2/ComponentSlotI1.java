package app.di2;

/**
 * Declares no members itself; everything comes from the extended S9.b_2.
 */
public interface ComponentSlotI1 extends S9.b_2 {

	interface ComponentSlotI1Sub extends S9.b_2.a_2 {
	}
}
