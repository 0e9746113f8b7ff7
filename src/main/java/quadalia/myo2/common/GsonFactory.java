/*
 * Builds the Gson setup used for this app's JSON. It registers custom converters for Date,
 * Condition and NameValuePair, and exclusion strategies for serializing and deserializing.
 */
package quadalia.myo2.common;

import app.json.DeserializeExclusionStrategy;
import app.json.SerializeExclusionStrategy;
import quadalia.myo2.app_datamodels.common.Condition;
import quadalia.myo2.esim.secondFactor.utils.NameValuePair;
import quadalia.myo2.esim.secondFactor.utils.NameValuePairTypeAdapter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;

public class GsonFactory {
    public static Gson getGson() {
        return new GsonBuilder()
                .disableHtmlEscaping()
                .registerTypeAdapter(Date.class, new DateSerializer())
                .registerTypeAdapter(Condition.class, new Condition.ConditionDeserializer())
                .registerTypeAdapter(NameValuePair.class, new NameValuePairTypeAdapter())
                .addSerializationExclusionStrategy(new SerializeExclusionStrategy())
                .addDeserializationExclusionStrategy(new DeserializeExclusionStrategy())
                .create();
    }
}
