/*
 * Models a recursive, self-describing value read from JSON objects shaped as {"type": ...,
 * "condition": ...}. The type tag selects a plain string, a list of nested Conditions, or a sorted
 * map from keys to nested Conditions. The JsonElement constructor, used by ConditionDeserializer,
 * builds the tree recursively, and other constructors build the same shapes from strings, string
 * lists and maps. Readers flatten the tree into string lists and maps, and fall back to empty
 * results whenever the tag and the stored object disagree.
 */
package app.subscription.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import model.Model;

public class Condition extends Model {

    private static final String CONDITION_NAME = "condition";
    private static final String TYPE_NAME = "type";

    /**
     * Has a null type and a null payload. Public mutators only act on zone conditions, so this
     * shared instance stays empty.
     */
    public static final Condition EMPTY = new Condition();

    private ConditionType type;
    /**
     * Payload must agree with type (TEXT with String, ARRAY with List, KEYVALUE or ZONES with
     * TreeMap), or every is* check reports false.
     */
    private Object condition;

    public Condition() {
    }

    /**
     * Wraps the raw map as a KEYVALUE Condition of ARRAY-of-TEXT values and replaces any entry
     * under key. The call is silently ignored unless this is a zone condition.
     */
    public void addZoneCondition(String key, TreeMap<String, List<String>> zoneCondition) {
        if (isZones()) {
            asTreeMap().put(key, new Condition(zoneCondition));
        }
    }

    /**
     * Stores both values unchecked; a mismatched pair makes the readers return empty results.
     */
    public Condition(ConditionType type, Object condition) {
        this.type = type;
        this.condition = condition;
    }

    public void addZoneCondition(String key, Condition zoneCondition) {
        if (isZones()) {
            asTreeMap().put(key, zoneCondition);
        }
    }

    /**
     * type must not be null, since switching on null throws NullPointerException. UNKNOWN leaves
     * the payload null, so isEmpty reports true.
     */
    public Condition(ConditionType type) {
        this.type = type;
        switch (type) {
            case TEXT:
                condition = new String();
                break;
            case ARRAY:
                condition = new ArrayList<Condition>();
                break;
            case KEYVALUE:
            case ZONES:
                condition = new TreeMap<String, Condition>();
                break;
            case UNKNOWN:
            default:
                break;
        }
    }

    /**
     * A null map leaves the Condition empty; a null list value becomes an empty Condition under
     * its key.
     */
    private Condition(TreeMap<String, List<String>> treeMap) {
        if (treeMap == null) {
            return;
        }
        this.type = ConditionType.KEYVALUE;
        this.condition = new TreeMap<String, Condition>();
        for (Map.Entry<String, List<String>> entries : treeMap.entrySet()) {
            this.asTreeMap().put(entries.getKey(), new Condition(entries.getValue()));
        }
    }

    public Condition(List<String> strings) {
        if (strings == null) {
            return;
        }
        this.type = ConditionType.ARRAY;
        this.condition = new ArrayList<Condition>();
        for (String s : strings) {
            this.asList().add(new Condition(s));
        }
    }

    public Condition(String string) {
        if (string == null) {
            return;
        }
        this.type = ConditionType.TEXT;
        this.condition = string;
    }

    /**
     * Only a JSON object holding both keys is read. Null, arrays, primitives, incomplete objects
     * and unrecognised type strings (mapped to UNKNOWN) all leave the Condition empty.
     */
    public Condition(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return;
        }
        try {
            if (element.isJsonObject()) {
                JsonObject json = (JsonObject) element;
                if (json.has(TYPE_NAME) && json.has(CONDITION_NAME)) {
                    this.type = ConditionType.fromValue(json.get(TYPE_NAME).getAsString());
                    switch (type) {
                        case TEXT:
                            this.condition = json.get(CONDITION_NAME).getAsString();
                            break;
                        case ARRAY:
                            // The payload must be assigned before asList, which otherwise returns
                            // an immutable empty list, so add would throw.
                            this.condition = new ArrayList<Condition>();
                            for (JsonElement cond : json.get(CONDITION_NAME).getAsJsonArray()) {
                                asList().add(new Condition(cond));
                            }
                            break;
                        case KEYVALUE:
                        case ZONES:
                            // Assigned first because asTreeMap would otherwise return a detached
                            // map and drop every put.
                            this.condition = new TreeMap<String, Condition>();
                            for (Map.Entry<String, JsonElement> cond : json.get(CONDITION_NAME).getAsJsonObject().entrySet()) {
                                // Each value must itself be a JSON object; anything else throws
                                // and is rethrown below as JsonParseException.
                                asTreeMap().put(cond.getKey(), new Condition(cond.getValue().getAsJsonObject()));
                            }
                            break;
                        case UNKNOWN:
                        default:
                            break;
                    }
                }
            }
        } catch (Exception e) {
            throw new JsonParseException("Failed to parse Condition: " + e.getMessage());
        }
    }

    /**
     * Returns an immutable empty list for non-list payloads, so the result must not be modified in
     * that case.
     */
    private List<Condition> asList() {
        if (isList()) {
            return (List<Condition>) condition;
        }
        return Collections.emptyList();
    }

    private String asString() {
        if (isString()) {
            return (String) condition;
        }
        return "";
    }

    /**
     * For non-map payloads a fresh unattached map is returned, so writes to it are lost.
     */
    private TreeMap<String, Condition> asTreeMap() {
        if (isTreeMap()) {
            return (TreeMap<String, Condition>) condition;
        }
        return new TreeMap<String, Condition>();
    }

    private boolean isList() {
        return condition instanceof List;
    }

    private boolean isString() {
        return condition instanceof String;
    }

    private boolean isTreeMap() {
        return condition instanceof TreeMap;
    }

    /**
     * TEXT gives a one-element list. An array whose first element is text maps each element
     * through getAsText, so non-text elements become "". A non-empty KEYVALUE returns its first
     * entry's array in key order, e.g. {b:[y], a:[x]} gives [x].
     */
    public List<String> getAsArray() {
        if (isText()) {
            List<String> to = new ArrayList<String>();
            to.add(getAsText());
            return to;
        } else if (isArrayOfText()) {
            List<String> to = new ArrayList<String>();
            for (Condition entry : asList()) {
                to.add(entry.getAsText());
            }
            return to;
        } else if (isKeyValue() && asTreeMap().size() > 0) {
            return asTreeMap().firstEntry().getValue().getAsArray();
        }
        return Collections.emptyList();
    }

    /**
     * KEYVALUE keeps the sorted key order. An array of key-value conditions uses each element's
     * first key, and a repeated key overwrites the value but keeps its first position. An array of
     * text lands under the "" key.
     */
    public LinkedHashMap<String, List<String>> getAsMap() {
        LinkedHashMap<String, List<String>> retval = new LinkedHashMap<>();
        if (isKeyValue()) {
            for (Map.Entry<String, Condition> pair : asTreeMap().entrySet()) {
                retval.put(pair.getKey(), pair.getValue().getAsArray());
            }
        } else if (isArrayOfKeyValue()) {
            for (Condition cond : asList()) {
                retval.put(cond.getKey(), cond.getAsArray());
            }
        } else if (isArrayOfText()) {
            retval.put("", getAsArray());
        }
        return retval;
    }

    public Map<String, List<String>> getAsMapFromKey(String key) {
        if (isZones() && asTreeMap().containsKey(key)) {
            return asTreeMap().get(key).getAsMap();
        } else {
            return Collections.emptyMap();
        }
    }

    public String getAsText() {
        if (isText()) {
            return asString();
        }
        return "";
    }

    /**
     * Smallest key in sort order; later keys of a multi-entry map are not exposed here.
     */
    public String getKey() {
        if (isKeyValue()) {
            return asTreeMap().firstKey();
        } else {
            return "";
        }
    }

    /**
     * Missing keys and keys stored with null both yield the shared EMPTY instance instead of null.
     */
    public Condition getZoneCondition(String key) {
        if (isZones() && hasZoneKey(key) && (asTreeMap().get(key) != null)) {
            return asTreeMap().get(key);
        } else {
            return EMPTY;
        }
    }

    public boolean hasZoneKey(String key) {
        return isZones() && asTreeMap().containsKey(key);
    }

    /**
     * Both array checks inspect only the first element, so a mixed list is classified by index 0.
     */
    public boolean isArrayOfKeyValue() {
        return (type == ConditionType.ARRAY) && isList() && !asList().isEmpty() && (asList().get(0).isKeyValue());
    }

    public boolean isArrayOfText() {
        return (type == ConditionType.ARRAY) && isList() && !asList().isEmpty() && (asList().get(0).isText());
    }

    /**
     * Only a null payload counts; an empty string, list or map is not empty.
     */
    public boolean isEmpty() {
        return condition == null;
    }

    /**
     * The is* checks require both the tag and the payload class to match.
     */
    public boolean isKeyValue() {
        return (type == ConditionType.KEYVALUE) && isTreeMap();
    }

    public boolean isText() {
        return (type == ConditionType.TEXT) && isString();
    }

    public boolean isZones() {
        return (type == ConditionType.ZONES) && isTreeMap();
    }

    public static class ConditionDeserializer implements JsonDeserializer<Condition> {
        @Override
        public Condition deserialize(JsonElement json, java.lang.reflect.Type typeOfT, JsonDeserializationContext context) {
            return new Condition(json);
        }
    }
}
