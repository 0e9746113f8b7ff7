/*
 * Possible authors of a message; UNKNOWN is the fallback used when parsing the source string.
 */
package quadalia.myo2.lisa.api.model;

public enum MessageSource {

    AGENT,
    BOT,
    VISITOR,
    UNKNOWN

}
