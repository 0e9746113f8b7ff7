// Stand-in for the unserved Hitogo alert library (org.hitogo), written from the calls this app makes.
package org.hitogo.alert.core;

public enum AlertType {
    VIEW,
    DIALOG,
    POPUP,
    OTHER
}
