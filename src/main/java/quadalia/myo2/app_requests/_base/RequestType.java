/*
 * Request kinds; PDFRequestProvider passes BOX7DOWNLOAD_PDF when reauth is needed, DOWNLOAD_PDF
 * otherwise.
 */
package quadalia.myo2.app_requests._base;

public enum RequestType {
    READ, WRITE, DELETE, CMSREAD, BOX7READ, BOX7WRITE, BOX7DELETE, BOX7DOWNLOAD_PDF, DOWNLOAD_PDF,
    LOGIN, HIGHER_LOGIN, LOGIN_HANDOVER, LOGOUT, BOX7MULTIPART
}
