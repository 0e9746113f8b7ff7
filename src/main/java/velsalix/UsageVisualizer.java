/*
 * A compound view that shows a usage value and unit with a progress bar, built from one of four
 * layouts chosen by ProgressBarType. Setting usageMB, maxMB or the optional value or unit calls
 * refreshUsage, which turns usage into a step on a 0 to 10000 scale, writes the texts and passes
 * the step to setProgress. setProgress either sets the bar at once or animates it upward, and each
 * applied step runs updateWarnings. updateWarnings compares the bar with fractional thresholds and
 * sends NONE, WARNING or DANGER to the bar, the upsell button and the value texts.
 * setProgressBarType re-inflates the layout and finds every child view again, and any child may be
 * null when the chosen layout lacks it.
 */
package velsalix;

import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.OfferGroup;

import controls.WarningState;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import quadalia.myo2.mibevo.UsageMonitorModel;
import quadalia.myo2.mibevo.MibeVoBase;
import quadalia.myo2.utils.HtmlUtils;

import subclasses.ExtButton;
import subclasses.ExtFloatingActionButton;
import subclasses.ExtImageView;

import app.support.LayoutHelper;

/*
 * Visualisierung einer Progressbar
 */
public class UsageVisualizer extends LinearLayout
{

    // Standard View Properties
    public View progressView;
    /**
     * Null whenever the inflated layout has no view with this id; the methods that use it check
     * for null first.
     */
    public ExtFloatingActionButton upsellButton;
    public UsageProgressBar progressBar;
    public UsageTextView titleView;
    public ExtButton detailsButton;
    public UsageAnimatedTextView valueView;
    public UsageTextView maxValueView;
    public UsageTextView unitView;
    public UsageTextView maxUnitView;
    public UsageDivider divider;
    public UsageTextView errorText;
    public UsageTextView unlimitedText;
    public ExtImageView unlimitedLogo;

    public RelativeLayout innerLayout;

    /**
     * Created on the first animated upward change and reused after that; cancelled on detach.
     */
    public ValueAnimator progressAnimator;
    
    public static final Interpolator interpolator = new AccelerateDecelerateInterpolator();

    /**
     * Bar resolution: usage is mapped onto 0 to 10000, so fractions of a percent still show.
     */
    public final int maxProgress = 10000;
    /**
     * Smallest step shown for any positive usage, and also the step used when there is nothing to
     * compute, so in those cases the bar is never fully empty.
     */
    public final int defaultProgress = 50;
    public final int minProgress = 0;
    
    public double usageMB;
    public double maxMB;
    
    public String optionalValue;
    public String optionalUnit;

    public ProgressBarType progressBarType = ProgressBarType.MAIN;
    public boolean hasCustomSource = false;
    /**
     * Thresholds are fractions of the bar's max: 0.8 means WARNING from 80 percent of the bar. A
     * threshold of 0 turns its check off.
     */
    public float progressWarnAt = 0.80f;
    public float progressWarnDangerAt = 1.0f;
    /**
     * Value thresholds default to 0, so the value texts get no automatic warning until one is set.
     */
    public float valueWarnAt = 0;
    public float valueWarnDangerAt = 0;
    public boolean enableWarning = true;
    /**
     * Only tested for null in refreshUsage; its contents are not read here.
     */
    public UsageMonitorModel usageSource;

    /**
     * Follows the progress bar's state after each updateWarnings run.
     */
    public WarningState warningState = WarningState.NONE;
    /**
     * Only increases of progress are animated; see setProgress.
     */
    public boolean animate = false;
    public boolean animateValue = false;

    // Konstruktoren
    public UsageVisualizer(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public UsageVisualizer(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        
        Resources.Theme theme = context.getTheme();
        TypedArray styledAttributes = theme.obtainStyledAttributes(attrs, OfferGroup.UsageVisualizer, 0, 0);
        
        try
        {
            
            // The attribute's int indexes ProgressBarType.values(), so it follows the enum's
            // declaration order; the warning attributes below map to WarningState the same way.
            if (styledAttributes.hasValue(OfferGroup.UsageVisualizer_progressBarType))
            {
                
                // Only the type is set here; the inflateLayout call below builds the layout once.
                this.progressBarType = ProgressBarType.values()[styledAttributes.getInt(OfferGroup.UsageVisualizer_progressBarType, 0)];
                
            }

            // Runs after the bar type is read, so the layout matches the configured
            // progressBarType and the warning states below find their views.
            inflateLayout();

            // Explicit states come before the thresholds. The threshold setters below call
            // updateWarnings, which does nothing while maxMB is still 0, so these states survive
            // construction.
            if (styledAttributes.hasValue(OfferGroup.UsageVisualizer_progressWarningState))
            {
                
                setProgressWarningState(WarningState.values()[styledAttributes.getInt(OfferGroup.UsageVisualizer_progressWarningState, 0)]);
                
            }
            
            if (styledAttributes.hasValue(OfferGroup.UsageVisualizer_valueWarningState))
            {
                
                setValueWarningState(WarningState.values()[styledAttributes.getInt(OfferGroup.UsageVisualizer_valueWarningState, 0)]);
                
            }

            if (styledAttributes.hasValue(OfferGroup.UsageVisualizer_progressWarnAt))
            {
                
                setProgressWarnAt(styledAttributes.getFloat(OfferGroup.UsageVisualizer_progressWarnAt, 0));
                
            }

            if (styledAttributes.hasValue(OfferGroup.UsageVisualizer_progressWarnDangerAt))
            {
                
                setProgressWarnDangerAt(styledAttributes.getFloat(OfferGroup.UsageVisualizer_progressWarnDangerAt, 0));
                
            }

            if (styledAttributes.hasValue(OfferGroup.UsageVisualizer_valueWarnAt))
            {
                
                setValueWarnAt(styledAttributes.getFloat(OfferGroup.UsageVisualizer_valueWarnAt, 0));
                
            }

            if (styledAttributes.hasValue(OfferGroup.UsageVisualizer_valueWarnDangerAt))
            {
                
                setValueWarnDangerAt(styledAttributes.getFloat(OfferGroup.UsageVisualizer_valueWarnDangerAt, 0));
                
            }

            if (styledAttributes.hasValue(OfferGroup.UsageVisualizer_enableWarning))
            {
                
                setEnableWarning(styledAttributes.getBoolean(OfferGroup.UsageVisualizer_enableWarning, true));
                
            }
            
        }
        finally
        {
            
            // The TypedArray is recycled even if reading an attribute throws.
            styledAttributes.recycle();
            
        }

    }

    /**
     * synchronized keeps calls from interleaving their use of the shared progressAnimator.
     */
    private synchronized void setProgress(int progress)
    {
        
        if (!animate)
        {
            
            progressBar.setProgress(progress);
            updateWarnings();

        }
        else
        {
            
            if (progressAnimator != null)
            {
                
                // Stops a running animation so two runs never drive the bar at once; the bar keeps
                // the value reached so far, and any new run starts from it.
                progressAnimator.cancel();
                
            }
            
            // Decreases, and values of zero or below, are applied at once; only increases are
            // animated.
            if (progress <= 0 || progress <= progressBar.getProgress())
            {
                
                progressBar.setProgress(progress);
                updateWarnings();
                
            }
            else
            {
                
                if (progressAnimator == null)
                {
                    
                    // Animates from the current bar value over one second, easing in and out; each
                    // frame goes through onProgressAnimated.
                    progressAnimator = ValueAnimator.ofInt(progressBar.getProgress(), progress);
                    progressAnimator.setInterpolator(interpolator);
                    
                    progressAnimator.setDuration(1000);
                    progressAnimator.addUpdateListener(this::onProgressAnimated);
                    
                }
                else
                {

                    // A reused animator only needs new start and end values.
                    progressAnimator.setIntValues(progressBar.getProgress(), progress);
                    
                }

                progressAnimator.start();
                
            }
            
        }

    }

    private void setUpsellButtonWarningState(WarningState state)
    {

        if (upsellButton != null)
        {
            
            switch (state)
            {
                case NONE:
                case WARNING:
                case DANGER:
                    upsellButton.setBackgroundTint(getContext().getResources().getColor(ColorResources.color_brand_2));
                    break;
                default:
                    break;
            }

        }

    }

    public final void refreshUsage()
    {

        int progress = -1;

        // The UNLIMITED layout gets no max or progress in inflateLayout, so nothing is computed or
        // written for it.
        if (getProgressBarType() == ProgressBarType.UNLIMITED)
        {

            return;
        }

        // Progress berechnen
        if ((maxMB > 0) && (usageMB > 0) && !hasCustomSource)
        {

            // Example: maxMB 2000 gives a step of 0.2 MB, so usage 500 gives 2500, a quarter of
            // the bar, and usage 5 gives 25, which is raised to 50. Usage above maxMB gives a
            // value above maxProgress.
            double stepSize = maxMB / maxProgress;
            progress = (int) Math.round(usageMB / stepSize);

            if (progress < defaultProgress)
                progress = defaultProgress;

        }
        else if (hasCustomSource && usageSource != null)
        {

            // noop, do not calculate usage

            progress = 0;
        }
        else
        {

            // Reached when maxMB or usageMB is not positive, or when hasCustomSource is true but
            // usageSource is null, so a custom flag without a source still shows the smallest
            // step.
            progress = defaultProgress;
        }

        // DataText ändern
        if (getProgressBarType() == ProgressBarType.ADDITIONAL)
        {
            
            // Only the ADDITIONAL layout has the max value and max unit views.
            maxValueView.setUsageText(LayoutHelper.formatValue(maxMB));
            maxUnitView.setUsageText(LayoutHelper.formatPrice(maxMB));
            
        }
        
        // Optional text replaces the formatted usage; setting it back to null brings the formatted
        // text back on the next refresh.
        unitView.setUsageText(optionalUnit == null ? LayoutHelper.formatPrice(usageMB) : optionalUnit);

        if (animateValue)
        {
            
            valueView.setAnimatedUsageText(optionalValue == null ? LayoutHelper.formatValue(usageMB) : optionalValue);
            
        }
        else
        {
            
            valueView.setUsageText(optionalValue == null ? LayoutHelper.formatValue(usageMB) : optionalValue);
            
        }

        // The texts are written before the progress, so updateWarnings colors texts that already
        // show the new values.
        setProgress(progress);
    }

    public final void inflateLayout()
    {
        // Removes the previous layout, so switching type does not stack layouts.
        removeAllViews();

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        switch (getProgressBarType())
        {
            case GRAYED:

                // With attachToRoot true, inflate returns the root, so progressView is this view
                // and the lookups below search the whole inflated hierarchy.
                progressView = inflater.inflate(LayoutIds.usage_progress_greyed, this, true);

                break;
            case ADDITIONAL:

                progressView = inflater.inflate(LayoutIds.usage_progress_additional, this, true);

                break;
            case UNLIMITED:

                progressView = inflater.inflate(LayoutIds.usage_progress_unlimited, this, true);

                break;
            default:

                progressView = inflater.inflate(LayoutIds.usage_progress_main, this, true);

                break;
        }

        progressBar = progressView.findViewById(ResourceIds.um_progress);
        upsellButton = progressView.findViewById(ResourceIds.um_upsell_fab);
        titleView = progressView.findViewById(ResourceIds.um_title);
        detailsButton = progressView.findViewById(ResourceIds.um_detail_button);
        // The details button starts hidden until setDetailsVisible shows it.
        if(detailsButton != null)
        {
            detailsButton.setVisibility(GONE);
        }
        valueView = progressView.findViewById(ResourceIds.um_value);
        unitView = progressView.findViewById(ResourceIds.um_unit);

        divider = progressView.findViewById(ResourceIds.um_divider);
        maxValueView = progressView.findViewById(ResourceIds.um_value_max);
        maxUnitView = progressView.findViewById(ResourceIds.um_unit_max);

        unlimitedText = progressView.findViewById(ResourceIds.um_unlimited_text);
        unlimitedLogo = progressView.findViewById(ResourceIds.um_unlimited_logo);
        innerLayout = progressView.findViewById(ResourceIds.um_inner_layout2);
        errorText = progressView.findViewById(ResourceIds.um_error_text);

        // Default Max Wert setzen
        if (getProgressBarType() != ProgressBarType.UNLIMITED)
        {

            // Resets the bar to a max of 10000 and the smallest step; UNLIMITED skips this because
            // its layout has no bar.
            progressBar.setMax(maxProgress);
            progressBar.setProgress(defaultProgress);
        }

    }

    /**
     * @return the enableWarning
     */
    public boolean isWarningEnabled()
    {
        return enableWarning;
    }

    public final void onProgressAnimated(ValueAnimator valueAnimator)
    {

        // Called for every animation frame, so warning colors follow the bar as it grows.
        progressBar.setProgress((Integer) valueAnimator.getAnimatedValue());
        updateWarnings();

    }

    public void performUpsellClick()
    {

        if (upsellButton != null)
        {
            
            upsellButton.performClick();
            
        }

    }

    public void performDetailsClick()
    {

        if (detailsButton != null)
        {
            
            detailsButton.performClick();
            
        }

    }

    /**
     * @return the maxMB
     */
    public double getMaxMB()
    {
        return maxMB;
    }

    /**
     * @return the progressBarType
     */
    public ProgressBarType getProgressBarType()
    {
        return progressBarType;
    }

    /**
     * @return the progressWarnAt
     */
    public float getProgressWarnAt()
    {
        return progressWarnAt;
    }

    /**
     * @return the progressWarnDangerAt
     */
    public float getProgressWarnDangerAt()
    {
        return progressWarnDangerAt;
    }

    /**
     * @return the progressWarningState
     */
    public WarningState getProgressWarningState()
    {
        // Read from the bar, not from the warningState field.
        return progressBar.getWarningState();
    }

    /**
     * @return the usageMB
     */
    public double getUsageMB()
    {
        return usageMB;
    }

    /**
     * @return the valueWarnAt
     */
    public float getValueWarnAt()
    {
        return valueWarnAt;
    }

    /**
     * @return the valueWarnDangerAt
     */
    public float getValueWarnDangerAt()
    {
        return valueWarnDangerAt;
    }

    /**
     * @return the valueWarningState
     */
    public WarningState getValueWarningState()
    {
        return valueView.getWarningState();
    }

    public void showError(String errorMessage, boolean showTitle)
    {

        if (errorText == null || errorMessage == null)
        {
            
            return;
            
        }

        // Switches to the error panel by showing the second inner layout and hiding the first; the
        // title follows showTitle.
        innerLayout.setVisibility(VISIBLE);
        this.findViewById(ResourceIds.um_inner_layout).setVisibility(GONE);

        titleView.setVisibility(showTitle ? VISIBLE : GONE);

        errorText.setText(HtmlUtils.toSpanned(errorMessage));

        this.refreshUsage();

    }

    public void setUsageSource(UsageMonitorModel usageSource, boolean hasCustomSource)
    {
        this.usageSource = usageSource;
        // Takes effect at the next refreshUsage; nothing is recomputed here.
        this.hasCustomSource = hasCustomSource;
    }

    public void setDetailsVisible(boolean visible)
    {

        if (detailsButton != null)
        {
            
            detailsButton.setVisibility(visible ? VISIBLE : GONE);
            
        }

    }

    /**
     * Shows or hides the progress bar; the UNLIMITED layout has none, so there it does nothing.
     */
    public void setProgressVisible(boolean visible)
    {

        if (progressBar != null)
        {
            
            progressBar.setVisibility(visible ? VISIBLE : GONE);
            
        }

    }

    public void setUnlimitedLogoVisible(boolean logoVisible)
    {

        if (unlimitedLogo != null)
        {
            
            unlimitedLogo.setVisibility(logoVisible ? View.VISIBLE : View.GONE);
            
        }

    }

    public void setUpsellExpanded(boolean isExpand)
    {

        if (upsellButton != null)
        {
            
            if (isExpand)
            {
                
                upsellButton.show();
                
            }
            else
            {
                
                upsellButton.hide();
                
            }
            
        }

    }

    public final void updateWarnings()
    {

        // When warnings are off, maxMB is not positive or the layout has no progress bar, the
        // states set earlier stay as they are.
        if(isWarningEnabled() && maxMB > 0 && progressBar != null)
        {

            WarningState progressState = WarningState.NONE;
            WarningState valueState = WarningState.NONE;

            // Example with max 10000, progressWarnAt 0.8 and progressWarnDangerAt 1.0: progress
            // 7999 gives NONE, 8000 gives WARNING and 10000 gives DANGER.
            if (progressWarnAt > 0 && progressBar.getMax() > 0 
                    && progressBar.getProgress() >= progressBar.getMax() * progressWarnAt)
            {

                progressState = WarningState.WARNING;
            }

            // Tested after the warning check, so DANGER overrides WARNING when both thresholds are
            // passed.
            if (progressWarnDangerAt > 0 && progressBar.getMax() > 0 
                    && progressBar.getProgress() >= progressBar.getMax() * progressWarnDangerAt)
            {

                progressState = WarningState.DANGER;
            }

            progressBar.setWarningState(progressState);
            setUpsellButtonWarningState(progressState);

            // The value state is also measured on the bar's progress, not on usageMB, so both
            // states share one scale.
            if (valueWarnAt > 0 && progressBar.getMax() > 0 
                    && progressBar.getProgress() >= progressBar.getMax() * valueWarnAt)
            {

                valueState = WarningState.WARNING;
            }

            if (valueWarnDangerAt > 0 && progressBar.getMax() > 0 
                    && progressBar.getProgress() >= progressBar.getMax() * valueWarnDangerAt)
            {

                valueState = WarningState.DANGER;
            }

            valueView.setWarningState(valueState);
            unitView.setWarningState(valueState);

            // Only the ADDITIONAL layout has the divider and the max views.
            if (getProgressBarType() == ProgressBarType.ADDITIONAL)
            {
                
                divider.setWarningState(valueState);
                maxValueView.setWarningState(valueState);
                maxUnitView.setWarningState(valueState);
                
            }
            
            // Keeps the warningState field in step with the bar.
            this.setWarningState(progressBar.getWarningState());
            
        }

    }

    /**
     * @see android.view.View#onDetachedFromWindow()
     */
    @Override
    public void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();

        // Cancelling on detach stops frame callbacks from touching the bar after the view leaves
        // the window.
        if (progressAnimator != null)
        {
            
            progressAnimator.cancel();
            
        }

    }

    /**
     * @param animate the animate to set
     */
    public void setAnimate(boolean animate)
    {
        // Affects only later setProgress calls; an animation already running goes on.
        this.animate = animate;
    }

    /**
     * @param animateValue the animateValue to set
     */
    public void setAnimateValue(boolean animateValue)
    {
        this.animateValue = animateValue;
    }

    public void setDetailsButtonOnClickListener(OnClickListener detailButtonOnClickListener)
    {
        if(detailsButton != null)
        {
            
            detailsButton.setOnClickListener(detailButtonOnClickListener);
            
        }
    }

    /**
     * @param enableWarning the enableWarning to set
     */
    public void setEnableWarning(boolean enableWarning)
    {
        this.enableWarning = enableWarning;
        
        // Recomputes at once, so turning warnings on shows the current states without waiting for
        // the next progress change.
        updateWarnings();
    }

    public void setHasUnlimitedVolumeText(String unlimitedText)
    {
        if(this.unlimitedText != null && unlimitedText != null)
        {
            
            this.unlimitedText.setText(HtmlUtils.toSpanned(unlimitedText));
            
        }
    }

    /**
     * @param maxMB the maxMB to set
     */
    public void setMaxMB(double maxMB)
    {
        this.maxMB = maxMB;
        
        refreshUsage();
    }

    public void setMaxText(CharSequence maxText)
    {
        if(maxValueView != null && maxText != null)
        {
            // On the ADDITIONAL layout, a later refreshUsage writes the formatted max over this
            // text.
            maxValueView.setUsageText(HtmlUtils.toSpanned(maxText.toString()));
        }
    }

    public void setOnWarningStateChangeListener(MibeVoBase onWarningStateChanged)
    {
        // NOOP
    }

    /**
     * @param optionalUnit the optionalUnit to set
     */
    public void setOptionalUnit(String optionalUnit)
    {
        this.optionalUnit = optionalUnit;

        refreshUsage();
    }

    /**
     * @param optionalValue the optionalValue to set
     */
    public void setOptionalValue(String optionalValue)
    {
        this.optionalValue = optionalValue;

        refreshUsage();
    }

    /**
     * @param progressBarType the progressBarType to set
     */
    public void setProgressBarType(ProgressBarType progressBarType)
    {

        // Re-inflation only happens on a real change. It builds new children, so texts and click
        // listeners set on the old ones do not carry over.
        if (progressBarType != this.progressBarType)
        {
            this.progressBarType = progressBarType;

            inflateLayout();
        }

    }

    /**
     * @param progressWarnAt the progressWarnAt to set
     */
    public void setProgressWarnAt(float progressWarnAt)
    {
        this.progressWarnAt = progressWarnAt;
        
        updateWarnings();
    }

    /**
     * @param progressWarnDangerAt the progressWarnDangerAt to set
     */
    public void setProgressWarnDangerAt(float progressWarnDangerAt)
    {
        this.progressWarnDangerAt = progressWarnDangerAt;
        
        updateWarnings();
    }

    /**
     * @param progressWarningState the progressWarningState to set
     */
    public void setProgressWarningState(WarningState progressWarningState)
    {

        // Sets the states directly; the next updateWarnings with warnings on and maxMB positive
        // overwrites them. progressBar must exist here, so this fails on the UNLIMITED layout.
        progressBar.setWarningState(progressWarningState);
        setUpsellButtonWarningState(progressWarningState);
    }

    public void setTitle(CharSequence title)
    {
        if(titleView != null && title != null)
        {
            
            // A non-null title always makes the title visible again, undoing showError with
            // showTitle false.
            titleView.setVisibility(VISIBLE);
            titleView.setUsageText(HtmlUtils.toSpanned(title.toString()));
            
        }
    }

    public void setUpsellButtonOnClickListener(OnClickListener upsellButtonOnClickListener)
    {
        if(upsellButton != null)
        {
            
            upsellButton.setOnClickListener(upsellButtonOnClickListener);
            
        }
    }

    /**
     * @param usageMB the usageMB to set
     */
    public void setUsageMB(double usageMB)
    {
        this.usageMB = usageMB;
        
        refreshUsage();
    }

    /**
     * @param valueWarnAt the valueWarnAt to set
     */
    public void setValueWarnAt(float valueWarnAt)
    {
        this.valueWarnAt = valueWarnAt;

        updateWarnings();
    }

    /**
     * @param valueWarnDangerAt the valueWarnDangerAt to set
     */
    public void setValueWarnDangerAt(float valueWarnDangerAt)
    {
        this.valueWarnDangerAt = valueWarnDangerAt;

        updateWarnings();
    }

    /**
     * @param valueWarningState the valueWarningState to set
     */
    public void setValueWarningState(WarningState valueWarningState)
    {
        valueView.setWarningState(valueWarningState);
        unitView.setWarningState(valueWarningState);

        if (getProgressBarType() == ProgressBarType.ADDITIONAL)
        {
            divider.setWarningState(valueWarningState);
            maxValueView.setWarningState(valueWarningState);
            maxUnitView.setWarningState(valueWarningState);
        }

    }

    /**
     * @param warningState the warningState to set
     */
    public void setWarningState(WarningState warningState)
    {
        // Only stores the state; no listener is told about the change.
        if (warningState != this.warningState)
        {
            this.warningState = warningState;
        }
    }
}
