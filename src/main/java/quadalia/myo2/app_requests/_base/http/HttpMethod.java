/*
 * Enumerates the four HTTP verbs a request can be sent with.
 */
package quadalia.myo2.app_requests._base.http;

public enum HttpMethod {

  GET,
  POST,
  PUT,
  DELETE
}
