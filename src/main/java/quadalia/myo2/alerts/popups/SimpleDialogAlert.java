/*
 * Concrete, empty dialog alert that inherits everything from DialogAlertBase.
 */
package quadalia.myo2.alerts.popups;

public class SimpleDialogAlert extends DialogAlertBase {
}
