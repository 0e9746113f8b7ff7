/*
 * Computes the edit distance between two strings, ignoring case, with a dynamic-programming table.
 * An optional limit caps it, and -1 means no match within that limit. findBest uses this to pick
 * the closest string from a list.
 */
package quadalia.myo2.common;

import androidx.annotation.NonNull;

import java.lang.reflect.Array;
import java.util.List;

public class LevenstheinDistance {

    public static int calculate(@NonNull String x, @NonNull String y, Integer distanceLimit) {
        x = x.toLowerCase();
        y = y.toLowerCase();

        int xLength = x.length();
        int yLength = y.length();

        //a distanceLimit of 0 never matches
        //distanceLimit < | x-y | --> no chance to match
        if (distanceLimit != null && (distanceLimit == 0
                || distanceLimit < Math.abs(xLength - yLength))) {
            // The distance can never be smaller than the difference in lengths, so this exit skips
            // building the table. For example, limit 1 with lengths 3 and 6 cannot match. A
            // negative limit always ends here.
            return -1;
        }

        // Cell [i][j] holds the distance between the first i chars of x and the first j chars of
        // y. Row 0 and column 0 are the cost of deleting or inserting all of them.
        int[][] minEditCount = (int[][]) Array.newInstance(int.class, xLength + 1, yLength + 1);

        for (int i = 0; i <= xLength; i++)
            minEditCount[i][0] = i;
        for (int j = 0; j <= yLength; j++)
            minEditCount[0][j] = j;

        for (int i = 1; i <= xLength; i++) {
            for (int j = 1; j <= yLength; j++) {
                //f(x,y) = 1 if x != y  else f(x,y) = 0
                int f_x_y = x.charAt(i - 1) == y.charAt(j - 1) ? 0 : 1;

                minEditCount[i][j] = Math.min(
                        Math.min(
                                //deletion
                                minEditCount[i - 1][j] + 1,
                                //insertion
                                minEditCount[i][j - 1] + 1
                        ),
                        //substitution or match
                        minEditCount[i - 1][j - 1] + f_x_y
                );
            }
        }

        // For example, "kitten" vs "sitting" gives 3, so limit 3 returns 3 and limit 2 returns -1.
        if (distanceLimit == null) {
            return minEditCount[xLength][yLength];
        } else {
            if (distanceLimit >= minEditCount[xLength][yLength]) {
                return minEditCount[xLength][yLength];
            } else {
                return -1;
            }
        }
    }


    public static String findBest(@NonNull String key, @NonNull List<String> candidates,
                                  Integer distanceLimit) {
        String match = null;
        int min = -1;

        // Because the test is strict >, the first candidate wins a tie. For example, key "cat"
        // with "hat" and "cart" at limit 1 returns "hat". An empty list, or no match within the
        // limit, returns null.
        for(String candidate : candidates) {
            int distance = calculate(key,candidate,distanceLimit);
            if (distance > -1
                    && (min == -1 || min > distance)) {
                match = candidate;
                min = distance;
            }
        }
        return match;
    }
}
