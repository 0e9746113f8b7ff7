/*
 * Holds one navigation entry's label, resources, visibility and clicked flag, and wraps its click
 * listener so that a click marks the item clicked.
 */
package quadalia.myo2.app_navigation;

import app.resources.StringResourceIds;

import android.view.View;

public class NavMenuItem {
	public String label;
	public View.OnClickListener clickListener;
	public int titleRes;
	public int iconRes;
	public boolean visible;
	public boolean clicked;

	public int getIconRes() {
		return iconRes;
	}

	public View.OnClickListener getClickListener() {
		return clickListener;
	}

	public String getLabel() {
		return label;
	}

	public int getTitleRes() {
		return titleRes;
	}

	public boolean isVisible() {
		return visible;
	}

	public boolean isClicked(){
		return clicked;
	}

	public NavMenuItem(String label, int iconRes, int titleRes, boolean clicked, boolean visible, View.OnClickListener clickListener) {
		this.label = label;
		this.titleRes = titleRes;
		this.iconRes = iconRes;
		this.clicked = clicked;
		this.visible = visible;
		// The menu entry keeps its listener unwrapped, so clicking it never sets clicked;
		// TabBarItemFactory relies on this for the drawer toggle.
		if (titleRes == StringResourceIds.Nav_MenuItem_Menu) {
			this.clickListener = clickListener;
		} else {
			this.clickListener = v -> this.onItemClicked(clickListener, v);
		}
	}


	/**
	 * Runs the listener if one is present, then marks the item clicked even when no listener was
	 * given.
	 */
	public final void onItemClicked(View.OnClickListener clickListener, View v){
			if(clickListener != null){
				clickListener.onClick(v);
			}
			clicked = true;
	}
}
