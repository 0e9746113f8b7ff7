/*
 * Row model for one device-type list entry, made of a label, a type key, an icon and a ranking.
 * All four are set only in the constructor, and the class has no setters.
 */
package quadalia.myo2.udp.adddevice.list;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.LiveData;

public class DeviceTypeItem
{
    private String text;
    private String type;
    /**
     * The icon is held as LiveData, so a caller observes it to get the Drawable instead of reading
     * it once.
     */
    private LiveData<Drawable> iconRes;
    /**
     * A boxed Long, so it may be null; nothing here checks for that.
     */
    private Long ranking;

    public DeviceTypeItem(String text, LiveData<Drawable> iconRes, String type, Long ranking)
    {
        this.text = text;
        this.iconRes = iconRes;
        this.type = type;
        this.ranking = ranking;
    }

    public LiveData<Drawable> getIconRes()
    {
        return iconRes;
    }

    public Long getRanking()
    {
        return ranking;
    }

    public String getText()
    {
        return text;
    }

    public String getType()
    {
        return type;
    }
}
