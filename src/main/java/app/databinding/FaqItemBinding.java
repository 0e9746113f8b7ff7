/*
 * Binds one FAQ row: an enabled flag, a title, an HTML subtitle and an item drive a container, two
 * texts and a FaqButton. Each setter stores its value in a field inherited from FormBinding and
 * ORs its bit into mDirtyFlags under the object lock. The bits are 0x1 enabled, 0x2 title, 0x4
 * item, 0x8 subtitle and 0x10 full invalidation. The setter then notifies the property and
 * requests a rebind. executeBindings snapshots and clears the bits and updates only the views
 * whose own bit, or the invalidation bit, is set.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.adapters.TextViewBindingAdapter;
import java.util.Objects;
import velsalix.FaqButton;
import quadalia.myo2.help.hotline.CmsFaqLink;
import quadalia.myo2.utils.HtmlUtils;
import quadalia.myo2.utils.StringUtils;

public class FaqItemBinding extends FormBinding
{

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout container;
    public final FaqButton faqButton;
    public long mDirtyFlags;
    public final TextView subtitleText;
    public final TextView titleText;

    public FaqItemBinding(DataBindingComponent databindingcomponent, View view)
    {
        // Four views are mapped by binding position: 0 is the container, 1 the title, 2 the
        // subtitle and 3 the button.
        this(databindingcomponent, view, mapBindings(databindingcomponent, view, 4, sIncludes, sViewsWithIds));
    }

    public FaqItemBinding(DataBindingComponent databindingcomponent, View view, Object aobj[])
    {
        super(databindingcomponent, view, 0);
        // The flags start with every bit set, then invalidateAll replaces them with 0x10 so the
        // first pass touches every view.
        mDirtyFlags = -1L;
        container = (LinearLayout)aobj[0];
        container.setTag(null);
        titleText = (TextView)aobj[1];
        titleText.setTag(null);
        subtitleText = (TextView)aobj[2];
        subtitleText.setTag(null);
        faqButton = (FaqButton)aobj[3];
        faqButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int j)
    {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj)
    {
        if (36 == i)
        {
            setEnabled((Boolean)obj);
        } else
        if (18 == i)
        {
            setTitle((String)obj);
        } else
        if (12 == i)
        {
            // The value goes only to Objects.requireNonNull; setItem receives null and just marks bit 0x4.
            Objects.requireNonNull(obj);
            setItem(null);
        } else
        if (39 == i)
        {
            setSubtitle((String)obj);
        } else
        {
            return false;
        }
        return true;
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags;
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean enabledValue = mEnabled;
        String titleValue = mTitle;
        String subtitleValue = mSubtitle;
        // Container visibility: safeUnbox turns a null enabled flag into false. So null or false
        // gives 8 (GONE), and true gives 0 (VISIBLE).
        long enabledFlags = dirtyFlags & 0x11L;
        int faqButtonVisibility = 8;
        int containerVisibility;
        if (enabledFlags != 0L)
        {
            boolean isEnabled = ViewDataBinding.safeUnbox(enabledValue);
            if (enabledFlags != 0L)
            {
                dirtyFlags |= isEnabled ? 64L : 32L;
            }
            if (!isEnabled)
            {
                containerVisibility = 8;
            } else
            {
                containerVisibility = 0;
            }
        } else
        {
            containerVisibility = 0;
        }
        // Title visibility follows StringUtils.isNotEmpty. For example, an empty title is still
        // written to titleText but the view is set to 8, while "Help" is shown with 0.
        long titleFlags = dirtyFlags & 0x12L;
        int titleVisibility;
        if (titleFlags != 0L)
        {
            boolean hasTitle = StringUtils.isNotEmpty(titleValue);
            if (titleFlags != 0L)
            {
                dirtyFlags |= hasTitle ? 1024L : 512L;
            }
            if (!hasTitle)
            {
                titleVisibility = 8;
            } else
            {
                titleVisibility = 0;
            }
        } else
        {
            titleVisibility = 0;
        }
        // The button is written only when mask 0x14 matches. In that branch the visibility keeps
        // its initial 8, so each such pass sets the button GONE and clears its FAQ tag and its
        // text.
        long itemFlags = dirtyFlags & 0x14L;
        if (itemFlags != 0L)
        {
            if (itemFlags != 0L)
            {
                dirtyFlags |= 0x80L;
            }
        } else
        {
            faqButtonVisibility = 0;
        }
        long subtitleFlags = dirtyFlags & 0x18L;
        // HtmlUtils.toSpanned converts the subtitle only when its bit or the invalidation bit is
        // set. Otherwise no conversion runs and subtitleText is left as it is.
        Spanned subtitleSpanned = subtitleFlags != 0L ? HtmlUtils.toSpanned(subtitleValue) : null;
        if ((0x11L & dirtyFlags) != 0L)
        {
            container.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0L)
        {
            TextViewBindingAdapter.setTextIfChanged(titleText, titleValue);
            titleText.setVisibility(titleVisibility);
        }
        if (subtitleFlags != 0L)
        {
            TextViewBindingAdapter.setTextIfChanged(subtitleText, subtitleSpanned);
        }
        if ((dirtyFlags & 0x14L) != 0L)
        {
            faqButton.setVisibility(faqButtonVisibility);
            faqButton.setFaqTag(null);
            faqButton.setText(null);
        }
    }

    /**
     * The value is stored before the bit is set under the lock, so any pass that sees the bit in
     * its snapshot also sees the new value.
     */
    @Override
    public void setEnabled(Boolean boolean1)
    {
        mEnabled = boolean1;
        synchronized (this)
        {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * The argument is ignored. Only bit 0x4 is set, which makes the next pass reset the FaqButton.
     */
    @Override
    public void setItem(CmsFaqLink faqitemmodel)
    {
        synchronized (this)
        {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String s)
    {
        mSubtitle = s;
        synchronized (this)
        {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setTitle(String s)
    {
        mTitle = s;
        synchronized (this)
        {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

}
