/*
 * Shared HTTP header names and media-type strings as constants; the private constructor blocks
 * instantiation.
 */
package quadalia.myo2.app_requests._base.http;

public class ContentTypes {

  public static final String ACCEPT_HEADER_NAME = "Accept";
  public static final String CONTENT_TYPE_APPLICATION_JSON = "application/json";
  public static final String CONTENT_TYPE_APPLICATION_PDF = "application/pdf";
  public static final String CONTENT_TYPE_HEADER_NAME = "Content-Type";
  public static final String CONTENT_TYPE_HTML_TEXT = "text/html";
  /**
   * Unlike the other media types, this one also carries an ISO-8859-1 charset parameter.
   */
  public static final String CONTENT_TYPE_MULTIPART_FORMDATA = "multipart/form-data; charset=ISO-8859-1";

  private ContentTypes() {}
}
