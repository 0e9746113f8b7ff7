/*
 * Defines three shared vibration waveforms, for success, failure and warning notifications, each
 * built through ChoicesExtractor.waveform from paired timing and amplitude arrays. The class
 * cannot be instantiated.
 */
package quadalia.myo2.hapticfeedback;

/**
 * Recreation of the iOS notification feedback patterns.
 */
public class AppleCompat {

    private static final int TIMING_NORMAL = 65;
    private static final int TIMING_LONG = 80;
    private static final int TIMING_SHORT = 50;
    private static final int TIMING_NONE = 0;

    /**
     * Amplitudes span 0 to 255, and the AMPLITUDE_OFF entries form the pauses between pulses.
     */
    private static final int AMPLITUDE_HEAVY = 255;
    private static final int AMPLITUDE_MEDIUM = 128;
    private static final int AMPLITUDE_LIGHT = 1;
    private static final int AMPLITUDE_OFF = 0;

    /**
     * Timing and amplitude arrays pair element by element and have matching lengths (4 here, 8 and
     * 4 below). This gives a zero-length start, a medium pulse, a gap and a heavy pulse, with
     * timings summing to 195.
     */
    public static final VibrationType IOS_NOTIFICATION_SUCCESS = ChoicesExtractor.waveform(
            new long[] {TIMING_NONE, TIMING_NORMAL, TIMING_NORMAL, TIMING_NORMAL},
            new int[] {AMPLITUDE_OFF, AMPLITUDE_MEDIUM, AMPLITUDE_OFF, AMPLITUDE_HEAVY}
    );

    public static final VibrationType IOS_NOTIFICATION_FAILURE = ChoicesExtractor.waveform(
            new long[] {TIMING_NONE, TIMING_NORMAL, TIMING_SHORT, TIMING_NORMAL, TIMING_SHORT, TIMING_SHORT, TIMING_SHORT, TIMING_LONG},
            new int[] {AMPLITUDE_OFF, AMPLITUDE_MEDIUM, AMPLITUDE_OFF, AMPLITUDE_MEDIUM, AMPLITUDE_OFF, AMPLITUDE_HEAVY, AMPLITUDE_OFF, AMPLITUDE_LIGHT}
    );

    public static final VibrationType IOS_NOTIFICATION_WARNING = ChoicesExtractor.waveform(
            new long[] {TIMING_NONE, TIMING_NORMAL, TIMING_LONG, TIMING_NORMAL},
            new int[] {AMPLITUDE_OFF, AMPLITUDE_HEAVY, AMPLITUDE_OFF, AMPLITUDE_MEDIUM}
    );

    private AppleCompat() {
    }

}
