/*
 * Turns raw touches on a RecyclerView into item taps and long presses reported to an
 * OnItemClickListener. A GestureDetector classifies the touches: its long-press callback reports
 * directly, while a completed single tap lets onInterceptTouchEvent report the click and consume
 * the event. Both paths look up the child view under the touch point and pass its adapter
 * position.
 */
package quadalia.myo2.shopFinder;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class OnListItemClickListener implements RecyclerView.OnItemTouchListener {


	private GestureDetector mGestureDetector;
	private final OnItemClickListener listener;


	public interface OnItemClickListener
	{
		void onItemClick(View view, int position);
		void onLongItemClick(View view, int position);
	}


	public OnItemClickListener getListener()
	{
		return listener;
	}


	public OnListItemClickListener(Context context, final RecyclerView recyclerView, OnItemClickListener listener)
	{

		this.listener = listener;
		mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener()

		{

			@Override

			public boolean onSingleTapUp(MotionEvent event)
			{

				// Returning true is what makes mGestureDetector.onTouchEvent return true when a
				// tap is released, and onInterceptTouchEvent uses that as its click signal.
				return true;

			}

			@Override

			public void onLongPress(MotionEvent event)
			{

				View view = recyclerView.findChildViewUnder(event.getX(), event.getY());

				if (view != null && getListener() != null)
				{

					getListener().onLongItemClick(view, recyclerView.getChildAdapterPosition(view));

				}

			}

		});

	}


	@Override

	public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event)
	{

		View childView = view.findChildViewUnder(event.getX(), event.getY());

		// Because && stops at the first false operand, the detector only sees touches that land on
		// a child while a listener is set. Returning true intercepts the tap.
		if (childView != null && getListener() != null && mGestureDetector.onTouchEvent(event))
		{

			getListener().onItemClick(childView, view.getChildAdapterPosition(childView));

			return true;

		}

		return false;

	}


	@Override

	public void onTouchEvent(RecyclerView view, MotionEvent event)
	{
	}


	@Override

	public void onRequestDisallowInterceptTouchEvent(boolean b)
	{
	}

}
