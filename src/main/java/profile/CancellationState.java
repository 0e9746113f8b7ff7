package profile;

import java.util.ArrayList;
import java.util.List;

public final class CancellationState {

  public static final CancellationState INSTANCE = new CancellationState();

  /**
   * Process-wide status read when the reservation is tapped. While it is null, that screen does
   * not open.
   */
  public static String currentStatus = null;
  /** Pending items of the line (pack entries); none until some are recorded. */
  public static List pendingItems = new ArrayList();
}
