/*
 * Pairs an item view with the adapter position last assigned to it by setPosition.
 */
package app.view.list;

import android.view.View;

public abstract class ViewHolder {

  public final View itemView;
  public int position;

  public ViewHolder(View view) {
    this.itemView = view;
  }

  public View getItemView() {
    return itemView;
  }

  public void setPosition(int position) {
    this.position = position;
  }
}
