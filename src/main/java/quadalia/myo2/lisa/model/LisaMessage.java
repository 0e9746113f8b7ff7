/*
 * Pairs a message text with its timestamp; both fields are final and are set only by the
 * constructor.
 */
package quadalia.myo2.lisa.model;

import java.util.Date;

public class LisaMessage
{
    private final Date dateTime;
    private final String text;

    public LisaMessage(String text, Date dateTime)
    {
        this.text = text;
        this.dateTime = dateTime;
    }

    public Date getDateTime()
    {
        return dateTime;
    }

    public String getText()
    {
        return text;
    }
}
