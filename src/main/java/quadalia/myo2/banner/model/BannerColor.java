/*
 * JSON model of a banner colour given as a list of colour strings, which getGradient turns into
 * Android colour ints.
 */
package quadalia.myo2.banner.model;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import model.Model;
import quadalia.myo2.logging.L;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

public class BannerColor extends Model {
	@Nullable
	@SerializedName("gradient")
	private List<String> gradient;

	/**
	 * Returns an empty list when the gradient is absent. If any entry fails Color.parseColor, the
	 * whole result stays empty: for example, ["#FF0000", "bad"] gives [], not [red]. The list is
	 * rebuilt on each call.
	 */
	@NonNull
	public List<Integer> getGradient() {
		List<Integer> intgradients = new ArrayList<>();
		if (gradient != null) {
			try {
				intgradients = StreamSupport.stream(gradient).map(Color::parseColor).collect(Collectors.toList());
			} catch (Exception e) {
				L.w("Cannot toJsonObject value to color for banner background!", e);
			}
		}

		return intgradients;
	}
}
