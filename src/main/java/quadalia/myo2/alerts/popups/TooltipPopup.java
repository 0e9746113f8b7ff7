/*
 * Shows a tooltip-shaped PopupWindow next to an anchor view, which is found by tag in the
 * activity's root view. onCheck requires a text and an anchor tag, and onCreate resolves that tag
 * into a weak reference. onCreatePopup builds a shadowed TooltipLayout around the inflated content
 * and wires the button actions. applyPopup shows the window on its first call and registers a
 * global layout listener, so each later layout pass calls it again to reposition the window.
 * updateLayout computes the offsets and rebuilds the pointer whenever the anchor's gravity
 * changes. Closing unregisters the listener and dismisses the window.
 */
package quadalia.myo2.alerts.popups;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.R;
import quadalia.myo2.utils.HtmlUtils;
import quadalia.myo2.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.security.InvalidParameterException;

import org.hitogo.alert.core.AlertImpl;
import org.hitogo.alert.popup.PopupAlert;
import org.hitogo.alert.popup.PopupAlertParams;
import org.hitogo.button.core.Button;

/**
 * A popup view that looks like a tooltip.
 */
public class TooltipPopup extends AlertImpl<PopupAlertParams> implements PopupAlert
{
	/**
	 * Creates a new instance of this tooltip popup
	 */
	public TooltipPopup()
	{
		// The listener is kept in a field so that unregisterVTO can remove this exact instance; a
		// fresh lambda would not match the registered one.
		vtoListener = () -> applyPopup();
	}

	@Override
	protected void onShowDefault(@NonNull Context context)
	{
		super.onShowDefault(context);
		applyPopup();
	}

	@Override
	protected void onCloseDefault(@NonNull Context context)
	{
		super.onCloseDefault(context);
		dismissPopup();
	}

	@Override
	@Nullable
	protected PopupWindow onCreatePopup(LayoutInflater inflater, @NonNull Context context, @NonNull PopupAlertParams params)
	{
		// No window is built when the anchor is gone, either because no view carried the tag or
		// because the weak reference was cleared.
		if (getAnchorView() == null)
			return null;

		tooltipView = new TooltipLayout(context);
		int shadowWidth = getShadowWidth();
		// The padding on every side equals the shadow width, which leaves room for the shadow that
		// TooltipLayout draws around its content.
		tooltipView.setPadding(shadowWidth, shadowWidth, shadowWidth, shadowWidth);
		tooltipView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		contentView = inflater.inflate(R.layout.o2theme_tooltip, null);
		TextView hintText = contentView.findViewById(R.id.tooltip_hinttext);
		// Only the first text entry is shown; onCheck guarantees that at least one entry exists.
		hintText.setText(HtmlUtils.toSpanned(params.getTextMap().valueAt(0)));
		TextView hintTitle = contentView.findViewById(R.id.tooltip_hinttitle);
		if (StringUtils.isNotEmpty(params.getTitle()))
		{
			hintTitle.setText(HtmlUtils.toSpanned(params.getTitle()));
			hintTitle.setVisibility(View.VISIBLE);
		}

		if (!params.getButtons().isEmpty())
		{
			// With one or more buttons, a click on the layout runs the first button's action,
			// closing the tooltip first when dismissByLayoutClick is set.
			tooltipView.setOnClickListener(v -> {
				Button button = params.getButtons().get(0);
				if (params.isDismissByLayoutClick() && !isClosing())
					close();
				button.getParams().getListener().onClick(this, button.getParams().getButtonParameter());
			});
		}

		if (params.getButtons().size() > 1)
		{
			Button button = params.getButtons().get(1);
			View.OnClickListener buttonOnClickListener = v -> {
				if (params.isDismissByLayoutClick() && !isClosing())
					close();
				button.getParams().getListener().onClick(this, button.getParams().getButtonParameter());
			};

			// This replaces the listener set above. With two or more buttons, a layout click
			// therefore runs the second button's action, and the first button's action is only
			// reached by an outside touch.
			tooltipView.setOnClickListener(buttonOnClickListener);

			String str = button.getParams().getTextMap().valueAt(0);
			// The dismiss button is made visible only when the second button has a non-empty
			// label.
			if (StringUtils.isNotEmpty(str))
			{
				android.widget.Button dButton = contentView.findViewById(R.id.tooltip_dismissbutton);
				dButton.setText(str);
				dButton.setOnClickListener(buttonOnClickListener);
				dButton.setVisibility(View.VISIBLE);
			}
		}

		tooltipView.addView(contentView);

		PopupWindow popupWindow = new PopupWindow(tooltipView, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Outside touches are enabled and the background is set to transparent so that
		// ACTION_OUTSIDE events reach the interceptor below.
		popupWindow.setOutsideTouchable(true);
		popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		popupWindow.setTouchInterceptor((v, event) -> {
			if (event.getAction() == MotionEvent.ACTION_OUTSIDE)
			{
				// An outside touch closes the tooltip only when dismissByLayoutClick is set, but
				// it runs the first button's action in either case.
				if (params.isDismissByLayoutClick() && !isClosing())
					close();
				if (!params.getButtons().isEmpty())
				{
					Button button = params.getButtons().get(0);
					button.getParams().getListener().onClick(this, button.getParams().getButtonParameter());
				}
			}
			else if (event.getAction() == MotionEvent.ACTION_UP)
			{
				// Returning true consumes every event. A touch that ends inside is therefore
				// delivered as a click on tooltipView, which runs whichever layout listener was
				// set last.
				tooltipView.performClick();
			}
			return true;
		});

		return popupWindow;
	}

	@Override
	protected void onCheck(@NonNull PopupAlertParams params)
	{
		super.onCheck(params);
		if (params.getTextMap().size() == 0)
			throw new InvalidParameterException("You need to add a text to this alert.");

		if (params.getAnchorViewTag() == null)
			throw new InvalidParameterException("You haven't defined the anchor view. You can use setAnchor to define the view by viewTag.");
	}

	@Override
	protected void onCreate(@NonNull PopupAlertParams params)
	{
		super.onCreate(params);

		// The anchor is looked up once, at creation. The weak reference does not keep the view
		// alive; when it is cleared, the later methods treat the tooltip as having nothing to
		// show.
		anchorViewRef = new WeakReference<>(getActivityRootView().findViewWithTag(params.getAnchorViewTag()));
	}

	/**
	 * Applies the popup.
	 */
	private synchronized void applyPopup()
	{
		View anchorView = getAnchorView();
		if (anchorView != null)
		{
			PopupWindow popupWindow = getPopup();
			if (popupWindow != null)
			{
				Offsets offsets = updateLayout();

				// showOnce separates the first display from later repositioning. The first call
				// shows the window as a drop-down and then registers the layout listener. Later
				// calls move the window, and passing -1 as width and height keeps its current
				// size.
				if (!showOnce)
				{
					showOnce = true;
					popupWindow.setClippingEnabled(true);
					popupWindow.showAsDropDown(anchorView, offsets.getXoff(), offsets.getYoff());
					registerVTO();
				}
				else
				{
					popupWindow.update(anchorView, offsets.getXoff(), offsets.getYoff(), -1, -1);
				}
			}
		}
	}

	/**
	 * Dismisses the popup.
	 */
	private void dismissPopup()
	{
		// The listener can only be removed while the anchor is still reachable, since it is
		// registered on the anchor's ViewTreeObserver.
		if (getAnchorView() != null)
			unregisterVTO();

		if (getPopup() != null)
			getPopup().dismiss();
	}

	/**
	 * Gets the anchor view.
	 *
	 * @return the anchor view or {@code null}.
	 */
	@Nullable
	private View getAnchorView()
	{
		return anchorViewRef.get();
	}

	/**
	 * Gets the color of the tooltip.
	 *
	 * @return
	 */
	private int getColor()
	{
		return getContext().getResources().getColor(R.color.sg_tooltip_color);
	}

	/**
	 * Gets the size of the pointer.
	 *
	 * @return
	 */
	private int getPointerSize()
	{
		return getContext().getResources().getDimensionPixelSize(R.dimen.sg_tooltip_pointerSize);
	}

	/**
	 * Calculates the x and y offsets
	 *
	 * @param gravity the valid gravity
	 * @return the calculated X and Y offsets
	 */
	@NonNull
	private Offsets getReliableOffsets(int gravity)
	{
		View anchor = getAnchorView();
		if (anchor != null)
		{
			Point anchorSize = getSize(anchor);
			Point tooltipSize = getSize(tooltipView);
			Point anchorPos = ViewUtils.getLocationOnScreen(anchor);
			Point displaySize = ViewUtils.getDisplaySize(anchor);

			int guideX = anchorPos.x;

			int wa = anchorSize.x;
			int ha = anchorSize.y;
			int wt = tooltipSize.x;
			int ht = tooltipSize.y;
			int shadow = getShadowWidth();
			int pointerHeight = getPointerSize();
			int sw = displaySize.x;

			// The tooltip is centered on the anchor, then clamped to the screen. For example, with
			// the anchor at x 20, anchor width 100 and tooltip width 300, xOff is -100 and left is
			// -80, so xOff becomes -20. With the anchor at x 1000, anchor width 60, tooltip width
			// 300 and screen width 1080, xOff becomes 1080-300-1000 = -220.
			int xOff = (wa - wt) / 2;
			int left = guideX + xOff;
			if (left < 0)
				xOff = -guideX;
			else if (left + wt > sw)
				xOff = sw - wt - guideX;

			// A drop-down starts below the anchor. For top gravity the window is lifted by the
			// anchor and tooltip heights, less the shadow padding. Otherwise it is lifted by 1.5
			// shadow widths, for example -8-4 = -12 when the shadow is 8.
			int yOff = ViewUtils.isTop(gravity) ? -ha - ht + shadow : -shadow - shadow / 2;
			// Places the pointer, whose width is twice pointerHeight, relative to the anchor's
			// midpoint within the tooltip. For example, anchor width 100, xOff -20, shadow 8 and
			// pointer height 16 give 20+50-8-16 = 46.
			int pOff = -xOff + (wa / 2) - shadow - pointerHeight;

			return new Offsets(xOff, yOff, pOff);
		}

		// The large negative offsets keep the window far off-screen when the anchor is gone.
		return new Offsets(-100000, -100000, 0);
	}

	/**
	 * Gets the width of the shadow.
	 *
	 * @return
	 */
	private int getShadowWidth()
	{
		return getContext().getResources().getDimensionPixelSize(R.dimen.sg_shadow_space);
	}

	/**
	 * Makes measurements.
	 *
	 * @param view a view
	 * @return a point which holds the measured width and height.
	 */
	private Point getSize(@NonNull View view)
	{
		// Before the first layout a view has no size yet, so it is measured with unspecified specs
		// to get its wrap-content size.
		if (view.getWidth() > 0 && view.getHeight() > 0)
			return new Point(view.getWidth(), view.getHeight());

		view.measure(0, 0);
		return new Point(view.getMeasuredWidth(), view.getMeasuredHeight());
	}

	/**
	 * Gets the width of the stroke.
	 *
	 * @return
	 */
	private int getStrokeWidth()
	{
		return getContext().getResources().getDimensionPixelSize(R.dimen.sg_tooltip_strokeWidth);
	}

	/**
	 * Adds the View Tree Observer
	 */
	private void registerVTO()
	{
		// The listener is removed first so that repeated calls never register it twice.
		unregisterVTO();

		if (getAnchorView() != null)
		{
			ViewTreeObserver viewTreeObserver = getAnchorView().getViewTreeObserver();
			if (viewTreeObserver != null)
				viewTreeObserver.addOnGlobalLayoutListener(vtoListener);
		}
	}

	/**
	 * Removes the View Tree Observer
	 */
	private void unregisterVTO()
	{
		if (getAnchorView() != null)
		{
			ViewTreeObserver viewTreeObserver = getAnchorView().getViewTreeObserver();
			if (viewTreeObserver != null)
				viewTreeObserver.removeOnGlobalLayoutListener(vtoListener);
		}
	}

	/**
	 * Updates the layout.
	 */
	@NonNull
	private Offsets updateLayout()
	{
		View anchorView = getAnchorView();
		if (anchorView != null)
		{
			int newGravity = ViewUtils.getGravity(anchorView);
			// gravity keeps the previous value, which starts at 0, so a change in the anchor's
			// gravity can be detected between layout passes.
			boolean newGravityDiff = newGravity != gravity;
			gravity = newGravity;

			Offsets offsets = getReliableOffsets(gravity);

			// The pointer's direction is fixed when it is constructed, so it is rebuilt the first
			// time and on every gravity change. The old pointer is removed so that only one
			// pointer stays attached.
			if (pointerView == null || newGravityDiff)
			{
				int height = getPointerSize();
				int strokeWidth = getStrokeWidth();
				if (pointerView != null)
					tooltipView.removeView(pointerView);

				pointerView = new TooltipPointer(getContext(), getColor(), ViewUtils.isTop(gravity));
				pointerView.setLayoutParams(new ViewGroup.LayoutParams(height * 2, height));
				tooltipView.addView(pointerView);

				if (ViewUtils.isTop(gravity))
				{
					((RelativeLayout.LayoutParams) contentView.getLayoutParams()).setMargins(0, 0, 0, height);
					// For top gravity the content keeps a bottom gap for the pointer. The pointer
					// goes below the content and its negative margin pulls it up, so the base
					// overlaps the content's edge by the stroke width.
					RelativeLayout.LayoutParams llp = (RelativeLayout.LayoutParams) pointerView.getLayoutParams();
					llp.addRule(RelativeLayout.BELOW, contentView.getId());
					llp.setMargins(0, -height - strokeWidth, 0, 0);
				}
				else
				{
					((RelativeLayout.LayoutParams) contentView.getLayoutParams()).setMargins(0, height, 0, 0);
					// For bottom gravity the content is pushed down by the pointer height. The
					// pointer sits at the top, offset by the stroke width, so it overlaps the
					// content's top edge.
					RelativeLayout.LayoutParams llp = (RelativeLayout.LayoutParams) pointerView.getLayoutParams();
					llp.setMargins(0, strokeWidth, 0, 0);
				}

				pointerView.setX(offsets.getPoff());
			}

			return offsets;
		}

		return new Offsets(-100000, -100000, 0);
	}

	/**
	 * Storage of the calculated offsets.
	 */
	private class Offsets
	{
		/**
		 * xoff and yoff are passed to showAsDropDown and update, while poff becomes the pointer's
		 * x position inside tooltipView.
		 */
		private int xoff;

		private int yoff;

		private int poff;

		Offsets(int xoff, int yoff, int poff)
		{
			this.xoff = xoff;
			this.yoff = yoff;
			this.poff = poff;
		}

		int getPoff()
		{
			return poff;
		}

		int getXoff()
		{
			return xoff;
		}

		int getYoff()
		{
			return yoff;
		}
	}

	private TooltipLayout tooltipView;

	private View contentView;

	/**
	 * This is null until the first updateLayout call, and it is replaced whenever the gravity
	 * flips.
	 */
	private View pointerView;

	private int gravity;

	private ViewTreeObserver.OnGlobalLayoutListener vtoListener;

	/**
	 * This is set once, on the first successful show. Every call after that takes the update path
	 * in applyPopup.
	 */
	private volatile boolean showOnce;

	private WeakReference<View> anchorViewRef;
}
