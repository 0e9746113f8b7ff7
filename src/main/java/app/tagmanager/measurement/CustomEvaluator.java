/*
 * Declares two tag calls, each taking a URI and a parameter map.
 */
package app.tagmanager.measurement;

import android.os.IInterface;

import java.util.Map;

public interface CustomEvaluator extends IInterface {
    void runTag(String uriString, Map params);

    String evaluateTag(String uriString, Map params);
}
