/*
 * Fills a ViewGroup with one child view per item, keeping a holder for each. attach stores the
 * container and calls populate, which clears old views and holders, then creates and adds every
 * holder before binding any of them. Nothing happens until a container is attached.
 */
package app.view.list;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class ViewGroupAdapter {

  public ViewGroup container;
  public final List holders = new ArrayList();

  public void attach(ViewGroup container) {
    this.container = container;
    populate();
  }

  public abstract ViewHolder createViewHolder(ViewGroup parent, View view, int position);

  public abstract void bind(ViewHolder holder, int position);

  public abstract int getItemCount();

  public ViewHolder getHolder(int position) {
    return (ViewHolder) holders.get(position);
  }

  public int getHolderCount() {
    return holders.size();
  }

  public void populate() {
    if (container != null) {
      container.removeAllViews();
      holders.clear();

      for (int position = 0; position < getItemCount(); position++) {
        ViewHolder holder = createViewHolder(container, null, position);
        holders.add(holder);
        container.addView(holder.getItemView());
      }

      // Binding runs as a second pass so that bind sees every holder already created and every
      // view already added.
      for (int position = 0; position < getItemCount(); position++) {
        ViewHolder holder = (ViewHolder)holders.get(position);
        holder.setPosition(position);
        bind(holder, position);
      }
    }
  }
}
