/*
 * Binds the hotline row to a HotlineViewModel. The root LinearLayout gets the go-to-hotline
 * command, and an ImageView shows an icon chosen from the current hotline load. A TextView is
 * tinted from the occupancy level, and a StatusIndicator shows the occupancy status colour and
 * text. A second TextView shows closesToday and hides when it is blank. Setters and four LiveData
 * observers only set dirty bits and request a rebind. executeBindings consumes the bits under the
 * lock and refreshes only the views whose masks match.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.binding.BindingUtil;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.faq.faqdeadends.FaqDeadEndsViewModel;
import quadalia.myo2.help.zalvara.modules.HotlineViewModel;

public class O2themeDynamicFaqDeadEndsModuleHotlineBindingImpl extends O2themeDynamicFaqDeadEndsModuleHotlineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are found by id: all five are reached through binding tags and fill the 5-slot
        // array built by mapBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final velsalix.StatusIndicator mboundView4;

    public O2themeDynamicFaqDeadEndsModuleHotlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private O2themeDynamicFaqDeadEndsModuleHotlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable fields, ids 0 to 3, one for each LiveData the row observes.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (velsalix.StatusIndicator) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x40; every mask in executeBindings contains it, and it alone also makes the
     * StatusIndicator VISIBLE.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setDataContext((HotlineViewModel) variable);
        }
        else if (29 == variableId) {
            setParentDataContext((FaqDeadEndsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable HotlineViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setParentDataContext(@Nullable FaqDeadEndsViewModel ParentDataContext) {
        this.mParentDataContext = ParentDataContext;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextCurrentOccupancyLevel((androidx.lifecycle.LiveData<quadalia.myo2.app_datamodels.help.OccupancyLevel>) object, fieldId);
            case 1 :
                return onChangeDataContextCurrentOccupancyText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataContextCurrentHotlineLoad((androidx.lifecycle.LiveData<quadalia.myo2.help.hotline.CurrentHotlineLoad>) object, fieldId);
            case 3 :
                return onChangeDataContextClosesToday((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id a LiveData observer reports, marks bit 0x1; the other handlers repeat
     * this with their own bit.
     */
    private boolean onChangeDataContextCurrentOccupancyLevel(androidx.lifecycle.LiveData<quadalia.myo2.app_datamodels.help.OccupancyLevel> DataContextCurrentOccupancyLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextCurrentOccupancyText(androidx.lifecycle.LiveData<java.lang.String> DataContextCurrentOccupancyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextCurrentHotlineLoad(androidx.lifecycle.LiveData<quadalia.myo2.help.hotline.CurrentHotlineLoad> DataContextCurrentHotlineLoad, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextClosesToday(androidx.lifecycle.LiveData<java.lang.String> DataContextClosesToday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable hotlineImageIconUtilsDrawableDataContextCurrentHotlineLoadGetValue = null;
        boolean emptyDataContextClosesToday = false;
        int hotlineCurrentTextColor = 0;
        androidx.lifecycle.LiveData<java.lang.String> dataContextCurrentOccupancyText = null;
        androidx.lifecycle.LiveData<quadalia.myo2.app_datamodels.help.OccupancyLevel> dataContextCurrentOccupancyLevel = null;
        java.lang.String dataContextCurrentOccupancyTextGetValue = null;
        int dataContextCurrentOccupancyLevelGetColor2Int0 = 0;
        HotlineViewModel dataContext = mDataContext;
        Command dataContextClickOnGoToHotline = null;
        java.lang.String dataContextClosesTodayGetValue = null;
        quadalia.myo2.help.hotline.CurrentHotlineLoad dataContextCurrentHotlineLoadGetValue = null;
        velsalix.StatusColor dataContextCurrentOccupancyLevelGetStatusColor = null;
        int positionDataContextClosesToday = 0;
        quadalia.myo2.app_datamodels.help.OccupancyLevel dataContextCurrentOccupancyLevelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> dataContextClosesToday = null;
        androidx.lifecycle.LiveData<quadalia.myo2.help.hotline.CurrentHotlineLoad> dataContextCurrentHotlineLoad = null;

        if ((dirtyFlags & 0x50L) != 0) {

                if (dataContext != null) {
                    // read DataContext::clickOnGoToHotline
                    dataContextClickOnGoToHotline = dataContext.getClickOnGoToHotline();
                }
        }
        if ((dirtyFlags & 0x51L) != 0) {

                if (dataContext != null) {
                    // read DataContext::currentOccupancyLevel
                    dataContextCurrentOccupancyLevel = dataContext.getCurrentOccupancyLevel();
                }
                updateLiveDataRegistration(0, dataContextCurrentOccupancyLevel);


                if (dataContextCurrentOccupancyLevel != null) {
                    // read DataContext::currentOccupancyLevel.getValue()
                    dataContextCurrentOccupancyLevelGetValue = dataContextCurrentOccupancyLevel.getValue();
                }


                // A null level leaves the colour int at 0 and the status colour null;
                // BindingUtil.color is still called, with 0.
                if (dataContextCurrentOccupancyLevelGetValue != null) {
                    // read DataContext::currentOccupancyLevel.getValue().getColor2()
                    dataContextCurrentOccupancyLevelGetColor2Int0 = dataContextCurrentOccupancyLevelGetValue.getColor2();
                    // read DataContext::currentOccupancyLevel.getValue().getStatusColor()
                    dataContextCurrentOccupancyLevelGetStatusColor = dataContextCurrentOccupancyLevelGetValue.getStatusColor();
                }


                // read BindingUtil.color(DataContext::currentOccupancyLevel.getValue().getColor2())
                hotlineCurrentTextColor = BindingUtil.color(dataContextCurrentOccupancyLevelGetColor2Int0);
        }
        if ((dirtyFlags & 0x52L) != 0) {

                if (dataContext != null) {
                    // read DataContext::currentOccupancyText
                    dataContextCurrentOccupancyText = dataContext.getCurrentOccupancyText();
                }
                updateLiveDataRegistration(1, dataContextCurrentOccupancyText);


                if (dataContextCurrentOccupancyText != null) {
                    // read DataContext::currentOccupancyText.getValue()
                    dataContextCurrentOccupancyTextGetValue = dataContextCurrentOccupancyText.getValue();
                }
        }
        // A null load passes 0 to BindingUtil.drawable instead of dereferencing it.
        if ((dirtyFlags & 0x54L) != 0) {

                if (dataContext != null) {
                    // read DataContext::currentHotlineLoad
                    dataContextCurrentHotlineLoad = dataContext.getCurrentHotlineLoad();
                }
                updateLiveDataRegistration(2, dataContextCurrentHotlineLoad);


                if (dataContextCurrentHotlineLoad != null) {
                    // read DataContext::currentHotlineLoad.getValue()
                    dataContextCurrentHotlineLoadGetValue = dataContextCurrentHotlineLoad.getValue();
                }


                // read BindingUtil.drawable(DataContext::currentHotlineLoad.getValue().getIcon2())
                hotlineImageIconUtilsDrawableDataContextCurrentHotlineLoadGetValue = BindingUtil.drawable(dataContextCurrentHotlineLoadGetValue != null ? dataContextCurrentHotlineLoadGetValue.getIcon2() : 0);
        }
        // isBlank, not isEmpty, decides visibility here: mboundView3 is GONE when
        // StringUtils.isBlank holds for closesToday and VISIBLE otherwise, and its text is set
        // either way.
        if ((dirtyFlags & 0x58L) != 0) {

                if (dataContext != null) {
                    // read DataContext::closesToday
                    dataContextClosesToday = dataContext.getClosesToday();
                }
                updateLiveDataRegistration(3, dataContextClosesToday);


                if (dataContextClosesToday != null) {
                    // read DataContext::closesToday.getValue()
                    dataContextClosesTodayGetValue = dataContextClosesToday.getValue();
                }


                // read StringUtils.isBlank(DataContext::closesToday.getValue())
                emptyDataContextClosesToday = quadalia.myo2.utils.StringUtils.isBlank(dataContextClosesTodayGetValue);
            if((dirtyFlags & 0x58L) != 0) {
                if(emptyDataContextClosesToday) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read StringUtils.isBlank(DataContext::closesToday.getValue()) ? View.GONE : View.VISIBLE
                positionDataContextClosesToday = ((emptyDataContextClosesToday) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x40L) != 0) {
            dirtyFlags |= 0x80L;
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Unlike the callback row, setCommand receives the string faq_hotline_clicked as its
            // first extra argument.
            ButtonAdapter.setCommand(this.mboundView0, dataContextClickOnGoToHotline, "faq_hotline_clicked", null, null);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, hotlineImageIconUtilsDrawableDataContextCurrentHotlineLoadGetValue);
        }
        // Only mboundView2's colour is bound, not its text; colour and status share mask 0x51
        // because both come from the same OccupancyLevel value.
        if ((dirtyFlags & 0x51L) != 0) {

            this.mboundView2.setTextColor(hotlineCurrentTextColor);
            this.mboundView4.setStatus(dataContextCurrentOccupancyLevelGetStatusColor);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataContextClosesTodayGetValue);
            this.mboundView3.setVisibility(positionDataContextClosesToday);
        }
        // Only a full invalidation forces the StatusIndicator VISIBLE; no other input changes its
        // visibility.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView4.setVisibility(android.view.View.VISIBLE);
        }
        // The StatusIndicator's text follows currentOccupancyText (mask 0x52), apart from its
        // status colour (0x51), so each LiveData refreshes only its own part.
        if ((dirtyFlags & 0x52L) != 0) {

            this.mboundView4.setText(dataContextCurrentOccupancyTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext.currentOccupancyLevel
        flag 1 (0x2L): dataContext.currentOccupancyText
        flag 2 (0x4L): dataContext.currentHotlineLoad
        flag 3 (0x8L): dataContext.closesToday
        flag 4 (0x10L): dataContext
        flag 5 (0x20L): parentDataContext
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): set together with flag 6
        flag 9 (0x200L): StringUtils.isBlank(dataContext.closesToday.getValue()) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): StringUtils.isBlank(dataContext.closesToday.getValue()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
