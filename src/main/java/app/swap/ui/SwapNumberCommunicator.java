/*
 * Callbacks through which swap-flow fragments ask their host activity to open a numbered step,
 * submit the confirmed email or close the flow.
 */
package app.swap.ui;

public interface SwapNumberCommunicator {
    void moveToStep(int step, boolean addToBackStack);
    void submitEmail(String email);
    void onCloseRequested();
}
