/*
 * Bar chart that keeps its highlighted bar in step with a shared selection manager. Tapping a bar
 * pushes the entry's data object into the manager. Dragging highlights whichever bar lies nearest
 * the chart's horizontal centre, and when the gesture ends the chart animates to centre on the
 * first highlighted bar. In the other direction, when the manager reports a selection, the chart
 * finds the first bar of its first data set whose data equals the selected tag, highlights it and
 * centres on it. The ignoreSelection flag is set from the first translate until the gesture ends,
 * which stops manager callbacks from re-centring mid-drag.
 */
package subclasses;

import app.view.list.SelectableContainer;

import analytics3.AppLogger;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import quadalia.myo2.arch.view.list.SelectedItemManager;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import chart.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Transformer;

import java.util.Collection;
import java.util.Comparator;

import java9.util.J8Arrays;
import java9.util.Objects;
import java9.util.Optional;
import java9.util.OptionalInt;
import java9.util.stream.IntStream;
import java9.util.stream.Stream;
import java9.util.stream.StreamSupport;

import primitives.IntComparisons;

public class ExtBarChart extends BarChart implements SelectableContainer {
   /**
    * Built with this chart as its container; initChart registers the listener that routes the
    * manager's changes to onItemSelected.
    */
   public SelectedItemManager selectedItemManager = new SelectedItemManager(this);
   /**
    * True from the first onChartTranslate until onChartGestureEnd; while it is true,
    * onItemSelected returns without acting.
    */
   public boolean ignoreSelection;

   public ExtBarChart(Context context, AttributeSet attrs) {
      super(context, attrs);
      initChart();
   }

   @Override
   public SelectedItemManager getSelectedItemManager() {
      return this.selectedItemManager;
   }

   // Distance on the x axis between the entry and the value at the chart's center.
   public final int horizontalDistance(BarEntry entry) {
      Transformer trans = this.getTransformer(YAxis.AxisDependency.LEFT);
      // pixelsToValue rewrites this array in place, so after the call pos holds chart values
      // instead of pixel coordinates.
      float[] pos = new float[]{(float)this.getWidth() / 2.0F, (float)this.getHeight() / 2.0F};
      trans.pixelsToValue(pos);
      // Only the x value is used. For example, if the centre maps to x 7.6, it rounds to 8, and an
      // entry at x index 5 gets a distance of 3.
      return Math.abs(Math.round(pos[0]) - entry.getXIndex());
   }

   public final void initChart() {
      // Selecting a bar forwards the entry's attached data object to the manager; deselecting
      // clears the manager's selection with null.
      this.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
         @Override
         public void onValueSelected(Entry entry, int dataSetIndex, Highlight h) {
            ExtBarChart.this.getSelectedItemManager().setSelectedItem(entry.getData());
         }

         @Override
         public void onNothingSelected() {
            ExtBarChart.this.getSelectedItemManager().setSelectedItem(null);
         }
      });
      this.setOnChartGestureListener(new OnChartGestureListener() {
         // Animated scroll over 500 ms that puts the given x index at the centre, using the left
         // axis and a y of 0.
         public final void centerOn(int barIndex) {
            ExtBarChart.this.centerViewToAnimated(barIndex, 0.0F, YAxis.AxisDependency.LEFT, 500L);
         }

         private Stream entriesOf(IBarDataSet dataSet) {
            // Streams the set's entries by position, from 0 to getEntryCount minus 1.
            return IntStream.range(0, dataSet.getEntryCount()).mapToObj((idx) -> {
               return dataSet.getEntryForIndex(idx);
            });
         }

         public final int compareByDistance(BarEntry e1, BarEntry e2) {
            // Orders entries by their distance from the centre, so min below picks the nearest.
            return IntComparisons.compare(ExtBarChart.this.horizontalDistance(e1), ExtBarChart.this.horizontalDistance(e2));
         }

         @Override
         public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastAction) {
         }

         // Highlights the bar closest to the chart's center while dragging.
         @Override
         public void onChartTranslate(MotionEvent me, float dX, float dY) {
            // Set before highlighting because highlightValue below passes true, which runs the
            // value-selected listener and reaches onItemSelected through the manager; the flag
            // makes that call return early instead of centring mid-drag.
            ExtBarChart.this.ignoreSelection = true;
            // With no bar data the Optional is empty, and nothing is highlighted.
            Optional mData = Optional.ofNullable(ExtBarChart.this.getBarData());
            // Flattens all data sets of the chart, not only the first, and keeps the single entry
            // with the least distance.
            Optional closest = mData.map((dataSet) -> {
               return ((ChartData)dataSet).getDataSets();
            }).stream().flatMap((list) -> {
               return StreamSupport.stream((Collection)list);
            }).flatMap((data) -> {
               return entriesOf((IBarDataSet)data);
            }).min((Comparator<BarEntry>) this::compareByDistance);
            if(closest.isPresent()) {
               BarEntry e = (BarEntry)closest.get();
               // The x label at the nearest entry's index. An empty label means the bar is not
               // highlighted.
               String cat = ExtBarChart.this.getBarData().getXVals().get(e.getXIndex());
               if(!"".equals(cat)) {
                  // The highlight targets data set index 0 at the entry's x index.
                  ExtBarChart.this.highlightValue(new Highlight(e.getXIndex(), 0), true);
               }

            }
         }

         @Override
         public void onChartFling(MotionEvent me, MotionEvent lastEvent, float velocityX, float velocityY) {
         }

         @Override
         public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
         }

         @Override
         public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastAction) {
            // Cleared first so that selection changes from now on centre the chart again.
            ExtBarChart.this.ignoreSelection = false;
            Optional<Highlight[]> mHighlighted = Optional.ofNullable(ExtBarChart.this.getHighlighted());
            // Only the first highlight counts, and its x index becomes the centring target.
            Optional mSelectedIndex = mHighlighted.stream().flatMap((arr) -> {
               return J8Arrays.stream(arr);
            }).findFirst().filter((h) -> {
               return true;
            }).map((h) -> {
               return ((Highlight)h).getXIndex();
            });
            if(mSelectedIndex.isPresent()) {
               final int centerOn = ((Integer)mSelectedIndex.get()).intValue();
               AppLogger.logInfo("Centering " + centerOn + " after gesture end");
               // Posted to the view's message queue, so the centring runs after the current touch
               // handling returns.
               ExtBarChart.this.post(new Runnable() {
                  @Override
                  public void run() {
                     centerOn(centerOn);
                  }
               });
            }

         }

         @Override
         public void onChartDoubleTapped(MotionEvent me) {
         }

         @Override
         public void onChartLongPressed(MotionEvent me) {
         }

         @Override
         public void onChartSingleTapped(MotionEvent me) {
         }
      });
      // Every change reported by the manager, including the ones the listener above makes, reaches
      // onItemSelected.
      this.getSelectedItemManager().addListener((viewGroup, tag) -> {
         ExtBarChart.this.onItemSelected(viewGroup, tag);
      });
   }

   /**
    * Searches only the first data set. For example, if the tag equals the data of the entry at
    * position 2, whose x index is 5, the chart highlights x 5 in data set 0 and then centres on 5.
    */
   public final void onItemSelected(ViewGroup vg, Object tag) {
      if(!this.ignoreSelection) {
         Optional mData = Optional.ofNullable(this.getBarData());
         Optional mBarSet = mData.map((data) -> {
            return firstDataSet((BarData)data);
         });
         if(mBarSet.isPresent()) {
            IBarDataSet dataSet = (IBarDataSet)mBarSet.get();
            // Matching uses Objects.equals, so a null tag matches an entry whose data is null.
            // findFirst keeps the lowest matching position.
            OptionalInt selectedIndex = IntStream.range(0, dataSet.getEntryCount()).filter((i) -> {
               return matchesSelection(tag, mBarSet, i);
            }).map((i) -> {
               return dataSet.getEntryForIndex(i).getXIndex();
            }).findFirst();
            if(selectedIndex.isPresent()) {
               this.highlightValue(selectedIndex.getAsInt(), 0);
               AppLogger.logInfo("Centering " + selectedIndex.getAsInt() + " after selection");
               this.post(new Runnable() {
                  @Override
                  public void run() {
                     ExtBarChart.this.centerOnHighlight(selectedIndex);
                  }
               });
            }
         }
      }
   }

   /**
    * getAsInt throws on an empty index; the only caller passes an index it has already checked is
    * present.
    */
   public final void centerOnHighlight(OptionalInt index) {
      this.centerViewToAnimated(index.getAsInt(), 0.0F, YAxis.AxisDependency.LEFT, 500L);
   }

   /**
    * Only the set at index 0 is ever searched for a selection match.
    */
   public static IBarDataSet firstDataSet(BarData data) {
      return (IBarDataSet)data.getDataSetByIndex(0);
   }

   /**
    * mBarSet must be present; it is unwrapped again on each call, once for every entry index
    * tested.
    */
   public static boolean matchesSelection(Object selectedValue, Optional mBarSet, int i) {
      return Objects.equals(selectedValue, ((BarEntry)((IBarDataSet)mBarSet.get()).getEntryForIndex(i)).getData());
   }
}
