/*
 * Animates views in three ways: a chain of fades that flashes one or two views, a resize of a
 * shared parent that swaps one child for another, and a two-stage scale that hides one view and
 * then shows another. The flasher keeps itself going from its own end callback, flipping the fade
 * direction and lowering a counter until it reaches zero. collapse and expand measure both
 * children without limits, add the parent's padding, and run ResizeAnimation on the parent, which
 * rewrites the parent's layout params on every frame. collapse swaps visibility when the resize
 * ends, and expand swaps it when the resize starts.
 */
package quadalia.myo2.app_utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;

import quadalia.myo2.R;
import quadalia.myo2.logging.L;

/*
 * Utility class providing several animations
 */
public class AnimUtils
{
  /**
   * One step of the fade chain: count is the number of fades still to run, and each step's end
   * callback starts the next step with the direction flipped and count lowered by one.
   */
  private static void alphaFlasher(final Context context,
                                   final View view, final View view2,
                                   final boolean alphaUp, final int count)
  {
    // just return if API is too old
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
    {
      L.d("No flash animation shown since not supported by this build version");
      return;
    }

    // A null context or view, or a count of zero or less, ends the chain.
    if (null != context && null != view && count > 0)
    {
      // Each step starts from the previous step's end callback, so this check stops the chain once
      // the activity is finishing.
      if (context instanceof Activity && ((Activity) context).isFinishing())
      {
        // don't start animation if activity is already gone....
        return;
      }

      // Cancels whatever animation is attached to the view before a new one replaces it.
      Animation anim = view.getAnimation();
      if (null != anim)
      {
        anim.cancel();
      }

      // Each fade is forced to 500 ms, whatever duration the loaded resource sets.
      if (alphaUp)
      {
        anim = AnimationUtils.loadAnimation(context, R.anim.o2theme_fade_in);
        anim.setDuration(500);
      }
      else
      {
        anim = AnimationUtils.loadAnimation(context, R.anim.o2theme_fade_out);
        anim.setDuration(500);
      }
      // The listener belongs to the Animation object, so the chain advances once per step even
      // when view2 shares the animation.
      anim.setAnimationListener(new Animation.AnimationListener()
      {
        @Override
        public void onAnimationStart(Animation animation)
        {
        }

        @Override
        public void onAnimationEnd(Animation animation)
        {
          alphaFlasher(context, view, view2, !alphaUp, count - 1);
        }

        @Override
        public void onAnimationRepeat(Animation animation)
        {
        }
      });

      view.setAnimation(anim);
      view.animate();
      view.bringToFront();

      // view2 gets the same Animation instance, so both views fade in step.
      if (view2 != null)
      { // optionally make 2nd view fade-in/out as well..
        view2.setAnimation(anim);
        view2.animate();
        view2.bringToFront();
      }
      anim.start();
    }
  }

  /**
   * Runs count * 2 + 1 fades, starting with a fade-out; for example, count 2 runs out, in, out,
   * in, out.
   */
  public static void alphaFlasher(final Context context, final View view, final View view2, final int count)
  {
    alphaFlasher(context, view, view2, false, count * 2 + 1);
  }

  /**
   * Shrinks view2's parent from view1's natural size plus padding to view2's, then hides view1 and
   * shows view2. view2's parent must be a View.
   */
  public static void collapse(final View view1, final View view2, boolean vertical)
  {
    if (null != view1 && null != view2)
    {
      final View vg = (View) view2.getParent();
      final int h1 = vg.getPaddingTop() + vg.getPaddingBottom();
      final int w1 = vg.getPaddingLeft() + vg.getPaddingRight();

      // measure(0, 0) passes an unspecified spec, so each view reports its natural size rather
      // than its current bounds.
      view1.measure(0, 0);
      view2.measure(0, 0);
      final int from_h = view1.getMeasuredHeight() + h1;
      final int from_w = view1.getMeasuredWidth() + w1;

      final int to_h = view2.getMeasuredHeight() + h1;
      final int to_w = view2.getMeasuredWidth() + w1;

      final Animation anim = new ResizeAnimation(vg, from_w, to_w, from_h, to_h, vertical);

      if (!vertical)
      {
        // Duration is one millisecond per dp removed; for example, 300 px less at density 2 gives
        // 150 ms.
        final int duration = (int) ((float) (from_w - to_w) / view1.getContext().getResources().getDisplayMetrics().density);
        anim.setDuration(duration);
      }
      else
      {
        final int duration = (int) ((float) (from_h - to_h) / view1.getContext().getResources().getDisplayMetrics().density);
        anim.setDuration(duration);
      }

      anim.setAnimationListener(new Animation.AnimationListener()
      {
        @Override
        public void onAnimationStart(Animation animation)
        {
        }

        @Override
        public void onAnimationEnd(Animation animation)
        {
          // The swap waits for the end, so view1 stays visible while the parent shrinks around it.
          view1.setVisibility(View.GONE);
          view2.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationRepeat(Animation animation)
        {
        }
      });

      vg.startAnimation(anim);
    }
  }

  /**
   * Mirror of collapse: grows the parent from view1's size to view2's, with the duration taken
   * from the growth in dp.
   */
  public static void expand(final View view1, final View view2, boolean vertical)
  {
    if (null != view1 && null != view2)
    {
      final View vg = (View) view2.getParent();
      final int h1 = vg.getPaddingTop() + vg.getPaddingBottom();
      final int w1 = vg.getPaddingLeft() + vg.getPaddingRight();

      view1.measure(0, 0);
      view2.measure(0, 0);
      final int from_h = view1.getMeasuredHeight() + h1;
      final int from_w = view1.getMeasuredWidth() + w1;

      final int to_h = view2.getMeasuredHeight() + h1;
      final int to_w = view2.getMeasuredWidth() + w1;

      final Animation anim = new ResizeAnimation(vg, from_w, to_w, from_h, to_h, vertical);

      if (!vertical)
      {
        final int duration = (int) ((float) (to_w - from_w) / view2.getContext().getResources().getDisplayMetrics().density);
        anim.setDuration(duration);
      }
      else
      {
        final int duration = (int) ((float) (to_h - from_h) / view2.getContext().getResources().getDisplayMetrics().density);
        anim.setDuration(duration);
      }

      anim.setAnimationListener(new Animation.AnimationListener()
      {
        @Override
        public void onAnimationStart(Animation animation)
        {
          // The swap happens at the start, so view2 is already visible while the parent grows to
          // fit it.
          view1.setVisibility(View.GONE);
          view2.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationEnd(Animation animation)
        {
        }

        @Override
        public void onAnimationRepeat(Animation animation)
        {
        }
      });

      vg.startAnimation(anim);
    }
  }

  /**
   * Scales view1 away around its center, then scales view2 in; expand true keeps the x scale at 1
   * and squashes only vertically, while false scales both axes.
   */
  public static void scaledViewChange(final View view1, final View view2, boolean expand)
  {
    float scaleFrom = 1.0f;
    if (expand)
    {
      scaleFrom = 1.0f;
    }
    else
    {
      scaleFrom = 0.0f;
    }

    // y always goes from 0 to 1 and x from scaleFrom to 1, with both pivots at the view's center.
    final ScaleAnimation scaleUp = new ScaleAnimation(scaleFrom, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    scaleUp.setDuration(500);
    scaleUp.setAnimationListener(new Animation.AnimationListener()
    {
      @Override
      public void onAnimationStart(Animation animation)
      {
        view2.setVisibility(View.VISIBLE);
      }

      @Override
      public void onAnimationEnd(Animation animation)
      {
      }

      @Override
      public void onAnimationRepeat(Animation animation)
      {
      }
    });

    final ScaleAnimation scaleDown = new ScaleAnimation(1.0f, scaleFrom, 1.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    scaleDown.setDuration(500);
    scaleDown.setAnimationListener(new Animation.AnimationListener()
    {
      @Override
      public void onAnimationStart(Animation animation)
      {
      }

      @Override
      public void onAnimationEnd(Animation animation)
      {
        // view1 is hidden before view2 starts, so the two 500 ms stages run one after the other.
        view1.setVisibility(View.GONE);

        view2.startAnimation(scaleUp);
      }

      @Override
      public void onAnimationRepeat(Animation animation)
      {
      }
    });

    view1.startAnimation(scaleDown);
  }

  /**
   * Interpolates a view's layout width and height between fixed pixel sizes; when vertical, only
   * the height is written.
   */
  private static class ResizeAnimation extends Animation
  {
    View view;
    int from_h;
    int from_w;
    int to_h;
    int to_w;
    boolean vertical;

    public ResizeAnimation(View v, int fromWidth, int toWidth, int fromHeight, int toHeight, boolean vertical)
    {
      view = v;
      from_w = fromWidth;
      to_w = toWidth;
      from_h = fromHeight;
      to_h = toHeight;
      this.vertical = vertical;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation tr)
    {
      int new_width = 0;
      int new_height = 0;
      // Both branches give from at t = 0 and to at t = 1 and differ only in truncation; for
      // example, from_h 100, to_h 300 and t 0.5 give 200.
      if (to_w > from_w)
      {
        new_width = from_w;
        if (!vertical)
        {
          new_width += (int) ((to_w - from_w) * interpolatedTime);
        }

        new_height = from_h;
        new_height += (int) ((to_h - from_h) * interpolatedTime);
      }
      else
      {
        new_width = to_w;
        if (!vertical)
        {
          new_width += (int) ((from_w - to_w) * (1.0f - interpolatedTime));
        }

        new_height = to_h;
        new_height += (int) ((from_h - to_h) * (1.0f - interpolatedTime));
      }

      // When vertical, the parent's width param is left as it was.
      if (!vertical)
      {
        view.getLayoutParams().width = new_width;
      }

      view.getLayoutParams().height = new_height;
      view.requestLayout();
    }

    /**
     * Tells the framework that this animation changes the view's bounds.
     */
    @Override
    public boolean willChangeBounds()
    {
      return true;
    }
  }
}
