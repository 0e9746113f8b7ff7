package app.usage3;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import model.Model;

public class CounterGroup extends Model {

	public static final CounterGroup EMPTY = new CounterGroup();

	@SerializedName("counter")
	private List<UsageCounter> counter;

	@SerializedName("title")
	private String title;

	@SerializedName("type")
	private UsageType type;

	/**
	 * List of counters for this group
	 */

	public List<UsageCounter> getCounter() {
		return counter != null ? counter : Collections.<UsageCounter> emptyList();
	}
	
	/**
	 * Returns the counter of this type or {@link UsageCounter#EMPTY} if not
	 * available.
	 */
	public UsageCounter getCounter(UsageType type) {
		// The first matching counter wins and null entries are skipped. Looking up UNKNOWN also
		// matches counters whose type was never set.
		for (UsageCounter c : getCounter()) {
			if (c != null && c.getType() == type) {
				return c;
			}
		}
		return UsageCounter.EMPTY;
	}
	
	/**
	 * Returns the national usage counter of this type or {@link UsageCounter#EMPTY} if not
	 * available.
	 */
	public UsageCounter getCounterNational(UsageType type) {
		for (UsageCounter c : getCounter()) {
			if (c != null && c.getTypeNational() == type) {
				return c;
			}
		}
		return UsageCounter.EMPTY;
	}
	
	/**
	 * The type is compared again because EMPTY also reports UNKNOWN. For UNKNOWN this is true even
	 * when no counter matches.
	 */
	public boolean hasCounter(UsageType type) {
		return getCounter(type).getType() == type;
	}

	/**
	 * The user friendly description title
	 */
	public String getTitle() {
		return title != null ? title : "";
	}

	/**
	 * The counter group type
	 */
	public UsageType getType() {
		// Unlike getTitle, this may return null.
		return type;
	}

}
