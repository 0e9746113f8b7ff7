/*
 * Mutable bean for a group of service entries with a code, a label, an untyped item list and a
 * visibility flag. The visibility flag has a setter but no getter.
 */
package app.service;

import java.util.ArrayList;
import java.util.List;

public class ServiceGroup
{
	public String code;
	public String label;
	public List items = new ArrayList();
	public boolean visible;

	public List getItems() {
		return items;
	}

	public String getLabel() {
		return label;
	}

	public String getCode() {
		return code;
	}

	/**
	 * items starts as an empty ArrayList, so this returns false until items are added or the list
	 * is replaced. After setItems(null) this call throws NullPointerException.
	 */
	public boolean hasItems() {
		return !items.isEmpty();
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public void setItems(List items) {
		this.items = items;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
