/*
 * Models a nested condition tree. Each node pairs a type tag with a payload that is a string, a
 * list of child nodes or a key-sorted map of child nodes. The Gson deserializer builds every node
 * through the JsonElement constructor, which recurses into children; other constructors build the
 * same shapes from plain strings, string lists and maps. The is* checks require both the tag and
 * the matching payload class. The getAs* readers flatten the tree into strings, lists or ordered
 * maps, and return empty results rather than null when the shape does not match. ZONES nodes hold
 * one keyed sub-tree per zone.
 */
package quadalia.myo2.app_datamodels.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.subscription.model.ConditionType;

import model.Model;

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

public class Condition extends Model {

    /**
     * Shared node with no type and no payload, returned by getZoneCondition when nothing matches;
     * isEmpty is true for it.
     */
    public static final Condition EMPTY = new Condition();

    private static final String CONDITION_NAME = "condition";
    private static final String TYPE_NAME = "type";

    /**
     * Ignores typeOfT and context and hands the whole element to the JsonElement constructor,
     * which does all parsing and recursion.
     */
    public static class ConditionDeserializer implements JsonDeserializer<Condition> {

        @Override
        public Condition deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            return new Condition(json);
        }
    }

    private ConditionType type;
    private Object condition;

    //---------------------------------------------
    private @NonNull List<Condition> asList() {
        // Unchecked cast; the constructors that build lists here add only Condition nodes to them.
        return isList() ? (List<Condition>) condition : Collections.emptyList();
    }

    private @NonNull String asString() {
        return isString() ? (String) condition : "";
    }

    private @NonNull TreeMap<String, Condition> asTreeMap() {
        // Non-map nodes get a fresh throwaway map, so puts into that result are lost rather than
        // stored on the node.
        return isTreeMap() ? (TreeMap<String, Condition>) condition : new TreeMap<>();
    }

    //---------------------------------------------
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
     * Wraps the string lists as a KEYVALUE child under key, and is silently ignored unless this
     * node is a ZONES map.
     */
    public void addZoneCondition(String key, TreeMap<String, List<String>> condition) {
        if (isZones()) {
            asTreeMap().put(key, new Condition(condition));
        }
    }
    public void addZoneCondition(String key, Condition condition) {
        if (isZones()) {
            asTreeMap().put(key, condition);
        }
    }

    /**
     * A key-value node recurses only into the value of its alphabetically first key; for example
     * {"b":["x"],"a":["y","z"]} built by the map constructor yields ["y","z"].
     */
    public @NonNull List<String> getAsArray() {
        if (isText()) {
            List<String> list = new ArrayList<>();
            list.add(getAsText());
            return list;

        } else if (isArrayOfText()) {
            List<String> list = new ArrayList<>();
            // isArrayOfText checked only the first child, so a later non-text child adds ""
            // through getAsText.
            for (Condition condition : asList()) {
                list.add(condition.getAsText());
            }
            return list;

        } else if (isKeyValue() && asTreeMap().size() > 0) {
            // The size check keeps firstEntry from returning null on an empty map.
            return asTreeMap().firstEntry().getValue().getAsArray();

        } else {
            return Collections.emptyList();
        }
    }

    /**
     * Returns a LinkedHashMap whose order follows the TreeMap's key sort for key-value nodes, or
     * the list order for arrays of key-value children. A text array is stored under the empty key.
     */
    public @NonNull LinkedHashMap<String, List<String>> getAsMap() {
        LinkedHashMap<String, List<String>> map = new LinkedHashMap<>();

        if (isKeyValue()) {
            for (Map.Entry<String, Condition> entry : asTreeMap().entrySet()) {
                map.put(entry.getKey(), entry.getValue().getAsArray());
            }

        } else if (isArrayOfKeyValue()) {
            for (Condition condition : asList()) {
                // Each child adds its first map key with that key's strings; a child with the same
                // first key as an earlier one replaces it, because put overwrites.
                map.put(condition.getKey(), condition.getAsArray());
            }

        } else if (isArrayOfText()) {
            map.put("", getAsArray());
        }

        return map;
    }

    public @NonNull Map<String, List<String>> getAsMapFromKey(String key) {
        if (isZones() && asTreeMap().containsKey(key)) {
            return asTreeMap().get(key).getAsMap();

        } else {
            return Collections.emptyMap();
        }
    }

    public @NonNull String getAsText() {
        return isText() ? asString() : "";
    }

    public @NonNull String getKey() {
        return isKeyValue() ? asTreeMap().firstKey() : "";
    }

    public @NonNull Condition getZoneCondition(String key) {
        // Returns the shared EMPTY instead of null when this is not a zone map, the key is missing
        // or the key maps to null.
        return isZones() && hasZoneKey(key) && asTreeMap().get(key) != null ? asTreeMap().get(key) : EMPTY;
    }

    public boolean hasZoneKey(String key) {
        return isZones() && asTreeMap().containsKey(key);
    }

    public boolean isArrayOfKeyValue() {
        // Only the head element decides the kind, so a mixed list is classed by its first child,
        // and an empty list is neither kind.
        return type == ConditionType.ARRAY && isList() && !asList().isEmpty() && asList().get(0).isKeyValue();
    }

    public boolean isArrayOfText() {
        return type == ConditionType.ARRAY && isList() && !asList().isEmpty() && asList().get(0).isText();
    }

    public boolean isEmpty() {
        return condition == null;
    }

    public boolean isKeyValue() {
        // Both checks are needed because the public two-argument constructor accepts any tag with
        // any payload.
        return type == ConditionType.KEYVALUE && isTreeMap();
    }

    public boolean isText() {
        return type == ConditionType.TEXT && isString();
    }

    public boolean isZones() {
        return type == ConditionType.ZONES && isTreeMap();
    }

    //---------------------------------------------
    public Condition() {}

    public Condition(@Nullable ConditionType type, @Nullable Object condition) {
        this.type = type;
        this.condition = condition;
    }

    /**
     * Creates an empty payload of the class the tag needs, so later adds through addZoneCondition
     * or asList work; any other tag leaves the payload null.
     */
    public Condition(ConditionType type) {
        this.type = type;

        switch (type) {
            case TEXT:
                this.condition = new String();
                break;

            case ARRAY:
                this.condition = new ArrayList<Condition>();
                break;

            case KEYVALUE:
            case ZONES:
                this.condition = new TreeMap<String, Condition>();
                break;
        }
    }

    /**
     * Turns each entry into a child built from its string list, an ARRAY of TEXT nodes; null input
     * leaves a node with no type and no payload.
     */
    private Condition(TreeMap<String, List<String>> data) {
        if (data != null) {
            type = ConditionType.KEYVALUE;
            condition = new TreeMap<String, Condition>();

            for (Map.Entry<String, List<String>> entry : data.entrySet()) {
                ((TreeMap<String, Condition>) asTreeMap()).put(entry.getKey(), new Condition(entry.getValue()));
            }
        }
    }

    public Condition(@Nullable List<String> data) {
        if (data != null) {
            type = ConditionType.ARRAY;
            condition = new ArrayList<Condition>();

            for (String value : data) {
                // Each string becomes a TEXT child, so getAsArray returns the input strings in
                // order.
                asList().add(new Condition(value));
            }
        }
    }

    public Condition(@Nullable String data) {
        if (data != null) {
            type = ConditionType.TEXT;
            condition = data;
        }
    }

    public Condition(@Nullable JsonElement jsonElement) {
        // Null input, JSON null, non-object elements and objects that lack either key leave the
        // node empty instead of failing.
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            try {
                if (jsonElement.isJsonObject()) {
                    JsonObject jsonObject = jsonElement.getAsJsonObject();

                    if (jsonObject.has(TYPE_NAME) && jsonObject.has(CONDITION_NAME)) {
                        type = ConditionType.fromValue(jsonObject.get(TYPE_NAME).getAsString());

                        switch (type) {
                            case TEXT:
                                condition = jsonObject.get(CONDITION_NAME).getAsString();
                                break;

                            case ARRAY:
                                condition = new ArrayList<Condition>();
                                // Array elements are parsed recursively, and each must itself be
                                // an object with type and condition to produce a non-empty child.
                                for (JsonElement element : jsonObject.get(CONDITION_NAME).getAsJsonArray()) {
                                    asList().add(new Condition(element));
                                }
                                break;

                            case KEYVALUE:
                            case ZONES:
                                condition = new TreeMap<String, Condition>();
                                // Keys are re-sorted by the TreeMap, so JSON key order is lost; a
                                // child value that is not an object makes getAsJsonObject throw,
                                // and the catch below reports it.
                                for (Map.Entry<String, JsonElement> element : jsonObject.get(CONDITION_NAME).getAsJsonObject().entrySet()) {
                                    ((TreeMap<String, Condition>) asTreeMap()).put(element.getKey(), new Condition(element.getValue().getAsJsonObject()));
                                }
                                break;
                        }
                    }
                }

            } catch (Exception e) {
                // Keeps only the message text; a nested child's failure arrives already wrapped,
                // so the prefix repeats once per nesting level.
                throw new JsonParseException("Failed to parse Condition: " + e.getMessage());
            }
        }
    }
}
