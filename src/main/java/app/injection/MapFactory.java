/*
 * Builds a Navigator from the given page and dialog maps.
 */
package app.injection;

import dagger.internal.Factory;

import java.util.Map;

public abstract class MapFactory implements Factory {
    public static Navigator create(Map pages, Map dialogs) {
        return new Navigator(pages, dialogs);
    }
}
