/*
 * Parses a top-up history JSON text into a start date, an end date and a list of TopupHistoryItem
 * records, and returns the dates formatted through RechargeDateTimeHelper. parseJSON resets all
 * state before reading, so each successful call replaces the previous result.
 */
package quadalia.myo2.app_datamodels.recharge;

import quadalia.myo2.app_utils.JSONUtils;
import quadalia.myo2.recharge.Helper.RechargeDateTimeHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;



public class TopupHistoryCollection {

    /**
     * Null when no records were parsed, including an empty records array; getItemCount turns that
     * case into 0.
     */
    private ArrayList<TopupHistoryItem>  m_Container;
    private String                       m_Ended;
    private String                       m_Started;

    public TopupHistoryCollection() {

        l_resetMember();
    }

    private void l_resetMember() {
        m_Container = null;
        m_Started = null;
        m_Ended = null;
    }

    public String getEndDate() {

        // Returns an empty string when no endedAt was parsed; otherwise the raw text goes through
        // RechargeDateTimeHelper.getDateFromString with false.
        return ( m_Ended != null ? RechargeDateTimeHelper.getDateFromString( m_Ended, false ) : "" );
    }

    public ArrayList<TopupHistoryItem> getItemContainer() {

        return m_Container;
    }

    public int getItemCount() {

        int  l_Result = 0;
        if ( m_Container != null ) {
            l_Result = m_Container.size();
        }
        return l_Result;
    }

    public String getStartDate() {

        return ( m_Started != null ? RechargeDateTimeHelper.getDateFromString( m_Started, false ) : "" );
    }

    /**
     * A null argument returns false before anything is reset, so the previous contents remain; any
     * other input clears all members first.
     */
    public boolean parseJSON( String a_stringJson ) {

        boolean l_Result = false;

        if ( null == a_stringJson )
            return l_Result;

        l_resetMember();

        JSONObject  l_json = JSONUtils.newJSONObjectDef( a_stringJson );
        try {
            if ( l_json.isNull( "startedAt" ) == false ) {
                m_Started = l_json.getString( "startedAt" );
            }
            if ( l_json.isNull( "endedAt" ) == false ) {
                m_Ended = l_json.getString( "endedAt" );
            }
            if ( l_json.isNull( "records" ) == false ) {
                // A records value that is not an array throws ClassCastException, which is caught
                // below, so the result is false while the dates read above stay set.
                JSONArray   l_jsonArray = (JSONArray) l_json.get( "records" );
                if ( l_jsonArray.length() > 0) {
                    m_Container = new ArrayList<>();
                    // Each element must be a JSON object. The item's own parseJSON result is
                    // ignored, so an item that fails to parse is still added.
                    for ( int i = 0; i < l_jsonArray.length(); ++i ) {
                        JSONObject      l_jsonSub = l_jsonArray.getJSONObject(i);
                        TopupHistoryItem    l_Item = new TopupHistoryItem();
                        l_Item.parseJSON( l_jsonSub );
                        m_Container.add( l_Item );
                    }
                }
            }
            l_Result = true;
        }
        catch ( Exception e ) {
        }

        return l_Result;
    }

}
