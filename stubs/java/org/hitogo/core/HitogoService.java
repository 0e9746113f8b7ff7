// Stand-in for the unserved Hitogo alert library (org.hitogo), written from the calls this app makes.
package org.hitogo.core;

/**
 * Hands out a fresh alert factory for the current screen.
 */
public interface HitogoService<T extends Hitogo> {
    T create();
}
