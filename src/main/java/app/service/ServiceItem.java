/*
 * Holds one service entry: a title, a subtitle, a boxed count that may be null and a LiveData
 * source. All four are passed to the constructor and read back through getters.
 */
package app.service;

import androidx.lifecycle.LiveData;

public class ServiceItem
{
	public LiveData data;
	public Long count;
	public String title;
	public String subtitle;

	public ServiceItem(String title, LiveData data, String subtitle, Long count) {
		this.title = title;
		this.data = data;
		this.subtitle = subtitle;
		this.count = count;
	}

	public LiveData getData() {
		return data;
	}

	public Long getCount() {
		return count;
	}

	public String getTitle() {
		return title;
	}

	public String getSubtitle() {
		return subtitle;
	}
}
