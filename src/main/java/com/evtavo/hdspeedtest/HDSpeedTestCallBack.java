/*
 * Callbacks a speed-test client implements to receive upload, download and ping progress, the
 * final JSON results, failures, and the start and end of config checking and result uploading.
 */
package com.evtavo.hdspeedtest;

import org.json.simple.JSONObject;

public interface HDSpeedTestCallBack {

	void uploadProgressUpdate(int currentUpload, double aggregateUploadRate);

	void downloadProgressUpdate(int currentDownload, double aggregateDownloadRate);

	void pingProgressUpdate(double currentPing);

	void testFinished( JSONObject finalTestResults);

	void errorUploadingResultFiles();

	void finishedUploadingResultFiles();

	void startedUploadingResultFiles();

	void testFailed(String testFailReason);

	void startedCheckingConfig();

	void finishedCheckingConfig();

}
