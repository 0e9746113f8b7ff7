/*
 * Shared waveform patterns, each pairing segment durations with an amplitude array of equal
 * length, where 0 is off and 255 is full strength.
 */
package app.haptics;

public abstract class VibrationPatterns {

  /**
   * 0 off, 65 at 128, 65 off, 65 at 255: a softer buzz, then a stronger one.
   */
  public static final HapticPattern DOUBLE_BUZZ = HapticPattern.waveform(
      new long[]{0, 65, 65, 65},
      new int[]{0, 128, 0, 255});

  public static final HapticPattern TRIPLE_BUZZ = HapticPattern.waveform(
      new long[]{0, 65, 50, 65, 50, 50, 50, 80},
      new int[]{0, 128, 0, 128, 0, 255, 0, 1});

  public static final HapticPattern ALTERNATING_BUZZ = HapticPattern.waveform(
      new long[]{0, 65, 80, 65},
      new int[]{0, 255, 0, 128});

}
