// Stand-in for the unserved Hitogo alert library (org.hitogo), written from the calls this app makes.
package org.hitogo.button.core;

public enum ButtonType {
    TEXT,
    VIEW,
    CLOSE
}
