package app.usage3;

/**
 * used for display of voice and SMS usage data
 * 
 */
public class UsageEntry {
	
	public final String label;
	public final int count;
	
	public UsageEntry(String label, int count) {
		this.label = label;
		this.count = count;
	}

	/**
	 * The public label field may hold null; this getter returns "" instead.
	 */
	public String getLabel() {
		return this.label != null ? this.label : "";
	}

	public int getCount() {
		return count;
	}
	
}
