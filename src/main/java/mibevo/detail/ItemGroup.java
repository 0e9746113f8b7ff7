/*
 * Mutable holder that pairs a label with a WorldZones collection; setLabel and addItems return the
 * same instance, so calls can be chained.
 */
package mibevo.detail;

import app.usage3.WorldZones;
import app.usage3.WorldZone;

public class ItemGroup {
    public WorldZones items = new WorldZones();
    public String label;

    public String getLabel() {
        return label;
    }

    public WorldZones getItems() {
        return items;
    }

    public ItemGroup setLabel(String label) {
        this.label = label;
        return this;
    }

    /**
     * Appends each argument in order; calling with no arguments leaves the items unchanged.
     */
    public ItemGroup addItems(WorldZone... items) {
        for (WorldZone item : items) {
            this.items.add(item);
        }

        return this;
    }

}
