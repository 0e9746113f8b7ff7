/*
 * Initial-page keys: WZ1, WZ2 and WZ3_4 select tabs with fair use; WZ1_2 and WZ3_4 select tabs
 * without it.
 */
package mibevo.detail;

public enum WorldZone {
    WZ1, WZ2, WZ1_2, WZ3_4
}
