/*
 * Gson type token for reading the CMS error table as a Map<String, TitledMessage>.
 */
package quadalia.myo2.authentication.veldeRia;

import messages.TitledMessage;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class ErrorMapTypeToken extends TypeToken<Map<String, TitledMessage>> {
}
