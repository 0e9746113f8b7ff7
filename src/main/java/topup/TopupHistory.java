/*
 * Reads a JSON history of top-ups with start and end dates and an array of records, each parsed by
 * TopupRecord. Dates stay as raw strings and are formatted only when read through the getters. All
 * fields are null until a parse fills them.
 */
package topup;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.topup.ui.FormatUtils;
import app.support.JsonUtils;

public class TopupHistory
{
    public ArrayList records;
    public String startedAt;
    public String endedAt;

    public TopupHistory()
    {
        // clear is final, so this call always runs the version defined here.
        clear();
    }

    public String getEndedAt()
    {
        // A missing date reads as an empty string instead of being passed to the formatter.
        return endedAt != null ? FormatUtils.formatDate( endedAt, false ) : "";
    }

    public ArrayList getRecords()
    {
        return records;
    }

    public int getRecordCount()
    {
        // records stays null when the JSON has no records or an empty array, so this reports 0 for
        // both.
        return records == null ? 0 : records.size();
    }

    public String getStartedAt()
    {
        return startedAt != null ? FormatUtils.formatDate( startedAt, false ) : "";
    }

    public final void clear()
    {
        records = null;
        startedAt = null;
        endedAt = null;
    }

    public boolean parseHistory( String jsonHistory )
    {
        boolean ret = false;

        // A null input returns false without clearing, so earlier data remains.
        if( jsonHistory == null )
        {
            return ret;
        }

        // Clearing first means keys absent from the new JSON do not keep values from a previous
        // parse.
        clear();

        JSONObject obj = JsonUtils.parseJsonObject( jsonHistory );

        try
        {
            if( !obj.isNull( "startedAt" ) )
            {
                startedAt = obj.getString( "startedAt" );
            }

            if( !obj.isNull( "endedAt" ) )
            {
                endedAt = obj.getString( "endedAt" );
            }

            if( !obj.isNull( "records" ) )
            {
                JSONArray rocordsObj = (JSONArray) obj.get( "records" );

                if( rocordsObj.length() > 0 )
                {
                    records = new ArrayList();

                    for( int i = 0; i < rocordsObj.length(); i++)
                    {

                        JSONObject recordJObj = rocordsObj.getJSONObject( i );
                        TopupRecord record = new TopupRecord();
                        // The record's parse result is ignored, so a record with bad fields is
                        // still added, holding whatever was read before the failure.
                        record.parseRecord( recordJObj );
                        records.add( record );
                    }
                }
            }

            ret = true;
        }
        catch( Exception ex )
        {
        }

        return ret;
    }
}
