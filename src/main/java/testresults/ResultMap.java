package testresults;

import java.util.HashMap;
import java.util.Map;

/**
 * The values one speed test reports, by name: "test_type" and then "test_result",
 * "transfer_size" or "average_time", each as text.
 */
public class ResultMap extends HashMap<String, String> {

    public ResultMap(Map<String, String> results) {
        super(results);
    }
}
