/*
 * Turns a banner background's colour strings into Android colour ints.
 */
package banner2;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import analytics3.AppLogger;

import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

import model.Model;

public class BannerGradient extends Model {

    @SerializedName("gradient")
    private List<String> gradient;

    @NonNull
    public List<Integer> getGradient() {
        // Starts empty and stays empty when the list is absent or any entry fails
        // Color.parseColor. For example, ["#FF0000", "nope"] yields [] plus an error log, not a
        // partial list.
        List<Integer> toJsonObject = new ArrayList<>();
        if (gradient != null) {
            try {
                // Parses again on every call; the result is not cached.
                toJsonObject = StreamSupport.stream(gradient)
                        .map(Color::parseColor)
                        .collect(Collectors.toList());
            } catch (Exception e) {
                AppLogger.logErrorWithThrowable("Cannot toJsonObject value to color for banner background!", e);
            }
        }
        return toJsonObject;
    }

}
