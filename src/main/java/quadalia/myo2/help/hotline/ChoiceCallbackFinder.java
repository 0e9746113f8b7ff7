package quadalia.myo2.help.hotline;

import java9.util.function.Consumer;

/**
 * Takes the loaded hotline number and hands it to the call service, which dials it or first shows
 * it in an alert with the given title and text.
 */
public class ChoiceCallbackFinder implements Consumer<String> {
    private final HotlineCallService callService;
    private final String dialogTitle;
    private final String dialogText;
    private final String trackingId;

    public ChoiceCallbackFinder(HotlineCallService callService, String dialogTitle, String dialogText, String trackingId) {
        this.callService = callService;
        this.dialogTitle = dialogTitle;
        this.dialogText = dialogText;
        this.trackingId = trackingId;
    }

    @Override
    public void accept(String number) {
        callService.showHotlineAlert(number, dialogTitle, dialogText, trackingId);
    }
}
