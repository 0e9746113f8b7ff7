/*
 * Placement kinds; ScreenPlacement reports UNKNOWN when the type is missing.
 */
package app.alerts.model;

public enum PlacementType {
    UNKNOWN,
    GA_VIEW,
    LITERAL
}
