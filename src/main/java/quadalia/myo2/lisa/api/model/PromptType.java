/*
 * Kinds of prompt a bot message can carry; UNKNOWN is the fallback that
 * MessageAttributes.getPromptType passes when parsing.
 */
package quadalia.myo2.lisa.api.model;

public enum PromptType {

    SELECT,
    TEXT,
    EMAIL,
    DATE,
    PHONE,
    DELAY,
    NULL,
    UNKNOWN

}
