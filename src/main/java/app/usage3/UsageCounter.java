package app.usage3;

import com.google.gson.annotations.SerializedName;

import model.Model;

/**
 * Gson-mapped counter. Title and both types fall back to "" or UNKNOWN when absent, but region,
 * zone and message may be null.
 */
public class UsageCounter extends Model {

	/**
	 * Shared instance returned by CounterGroup lookups when nothing matches; its type reads as
	 * UNKNOWN.
	 */
	public static final UsageCounter EMPTY = new UsageCounter();

	@SerializedName("applicableRegion")
	private String applicableRegion;

	@SerializedName("applicableZone")
	private String applicableZone;

	@SerializedName("message")
	private String message;

	@SerializedName("nationalUsageType")
	private UsageType nationalUsageType;

	@SerializedName("title")
	private String title;

	/**
	 * Absent in the JSON, total and used stay 0.
	 */
	@SerializedName("total")
	private long total;

	@SerializedName("type")
	private UsageType type;

	@SerializedName("used")
	private long used;

	/**
	 * The user friendly description title, or an empty string if not set
	 */
	public String getTitle() {
		return title != null ? title : "";
	}

	/**
	 * The type of this counter, or {@link UsageType#UNKNOWN} if not set
	 */
	public UsageType getType() {
		return type != null ? type : UsageType.UNKNOWN;
	}

	/**
	 * The total volume of this counter
	 */
	public long getTotal() {
		return total;
	}

	/**
	 * The volume of service which has been used
	 */
	public long getUsed() {
		return used;
	}

	/**
	 * Geographic narrowing of this service counter
	 */
	public String getApplicableRegion() {
		return applicableRegion;
	}

	/**
	 * The zone this counter applies to
	 */
	public String getApplicableZone() {
		return applicableZone;
	}

	/**
	 * Additional information for this counter
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * The national usage type, or {@link UsageType#UNKNOWN} if not set
	 */
	public UsageType getTypeNational() {
		return nationalUsageType != null ? nationalUsageType : UsageType.UNKNOWN;
	}

}
