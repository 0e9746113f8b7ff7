package com.evtavo.hdcovmap;

import com.google.android.gms.maps.model.LatLng;

public interface HDCovMapCallBack {

	/*
	 * This call back method indicates that API initialisation has completed, after being called ready to display map.
	 */
	void apiInitialisationComplete();
	
	/*
	 * This call back method indicates that API initialisation has failed, app should not allow map to display.
	 */
	void apiInitialisationFailed(String error);
	
	/*
	 * This call back method will return an updated status, including a highlighted status
	 */
	void updateStatusWithTitle(String string, String status, int index, boolean highlighted);
	
	/*
	 * This call back method will return a message that can be displayed with annotations
	 */
	void annotationInformation(String title);
	
	/*
	 * This call back method will return a new search string after resolving location to an address
	 */
	void updateSearchBarWithText(String address);
	
	/*
	 * This call back method will return a new position.
	 */
	void mapMovedToNewPosition(LatLng newPosition, int zoomlevel);
	
	/*
	 * This call back method will indicate index of network result
	 */
	void updateCoverageWithIndex(int resultIndex);
	
	/*
	 * This call back method will indicate no results found for sample point
	 */
	void noResultsFound();
	
	/*
	 * This call back method will indicate no results found for recent updates check
	 */
	void statusCheckFailed();
}
