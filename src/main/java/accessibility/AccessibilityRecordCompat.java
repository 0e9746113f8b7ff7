/*
 * Static helpers set an AccessibilityRecord's maximum scroll offsets and its source view by
 * delegating to nested holder classes, which call the matching platform methods directly on the
 * record.
 */
package accessibility;

import android.view.View;
import android.view.accessibility.AccessibilityRecord;

public abstract class AccessibilityRecordCompat {
	public static void setMaxScrollX(AccessibilityRecord record, int value) {
		RecordScrollApi.setMaxScrollX(record, value);
	}

	public abstract static class RecordScrollApi {
		public static int getMaxScrollX(AccessibilityRecord record) {
			return record.getMaxScrollX();
		}

		public static int getMaxScrollY(AccessibilityRecord record) {
			return record.getMaxScrollY();
		}

		public static void setMaxScrollX(AccessibilityRecord record, int value) {
			record.setMaxScrollX(value);
		}

		public static void setMaxScrollY(AccessibilityRecord record, int value) {
			record.setMaxScrollY(value);
		}
	}

	public static void setMaxScrollY(AccessibilityRecord record, int value) {
		RecordScrollApi.setMaxScrollY(record, value);
	}

	/**
	 * value2 goes through unchanged as the int argument of AccessibilityRecord.setSource(View,
	 * int), the virtual descendant id within the given root view.
	 */
	public static void setSource(AccessibilityRecord record, View value1, int value2) {
		RecordSourceApi.setSource(record, value1, value2);
	}

	public abstract static class RecordSourceApi {
		public static void setSource(AccessibilityRecord record, View value1, int value2) {
			record.setSource(value1, value2);
		}
	}
}
