/*
 * Builds the application's Gson: Date, Condition and NameValuePair get their own adapters, HTML
 * characters are written unescaped, fields marked SerializeExclude are left out of output and
 * fields marked ClientState are ignored on input. Each call returns a new Gson with a new
 * DateAdapter.
 */
package app.json;

import app.subscription.model.Condition;

import quadalia.myo2.esim.secondFactor.utils.NameValuePair;
import quadalia.myo2.esim.secondFactor.utils.NameValuePairDeserializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;

public abstract class GsonFactory {
    public static Gson createGson () {
        return new GsonBuilder()
                .disableHtmlEscaping()
                .registerTypeAdapter(Date.class, new DateAdapter())
                .registerTypeAdapter(Condition.class, new Condition.ConditionDeserializer())
                .registerTypeAdapter(NameValuePair.class, new NameValuePairDeserializer())
                .addSerializationExclusionStrategy(new SerializeExclusionStrategy())
                .addDeserializationExclusionStrategy(new DeserializeExclusionStrategy())
                .create();
    }
}
