/*
 * Shows a full-screen, non-cancelable permission overlay dialog whose title, description, cached
 * image and embedded web bridge all come from one argument Bundle. newInstance attaches the
 * Bundle, onCreate applies the dialog style, onCreateView inflates the layout and onStart
 * stretches the window. onViewCreated reads the arguments, adds a WebBridgeFragment child
 * configured from the same Bundle, fills in the views and wires the close area. Tapping close
 * dismisses the dialog; only when a CloseListener was set does it also notify the listener and
 * record an analytics interaction.
 */
package quadalia.myo2.alerts.popups;

import analytics2.AnalyticsTracker;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.webviews.webbridge.WebBridgeConfig;
import quadalia.myo2.webviews.webbridge.WebBridgeFragment;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.FileInputStream;

import analytics3.AppLogger;

import quadalia.myo2.R;

public class PermissionOverlayFragment extends DialogFragment {

    /**
     * These empty defaults are overwritten in onViewCreated with Bundle.getString results, which
     * are null for absent keys, so the later isNotEmpty checks are what guard against missing
     * values.
     */
    public String image = "";
    public String imageUrl = "";
    public String title = "";
    public String description = "";
    public String screenName = "";
    public String campaignId = "";

    public ImageView imageView;
    public TextView titleView, descriptionView;
    public LinearLayout closeLayout;

    /**
     * Must be set through setListener before the close area is tapped, otherwise closing neither
     * calls back nor tracks the click.
     */
    public CloseListener listener;

    public static PermissionOverlayFragment newInstance(Bundle args) {
        PermissionOverlayFragment alert = new PermissionOverlayFragment();
        // With cancel disabled, back presses and taps outside leave the dialog open, so the
        // dismiss call in the close area's click handler is the way out.
        alert.setCancelable(false);
        alert.setArguments(args);
        return alert;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.WideDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.o2theme_permission_overlay_layout, container);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog alert = getDialog();
        if (alert != null) {
            // Done in onStart because the dialog window exists by then; getDialog returns null
            // when the fragment is not shown as a dialog, hence the check.
            alert.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        closeLayout = view.findViewById(R.id.close_ll);
        titleView = view.findViewById(R.id.textView);
        descriptionView = view.findViewById(R.id.extTextView);
        imageView = view.findViewById(R.id.alert_configurable_image);

        // Requires arguments, as supplied through newInstance; the same Bundle feeds both the text
        // fields and the WebBridgeConfig below.
        Bundle bundle = getArguments();
        image = bundle.getString("image");
        imageUrl = bundle.getString("imageURL");
        description = bundle.getString("desc");
        title = bundle.getString("title");
        screenName = bundle.getString("screen_name");
        campaignId = bundle.getString("campaign_id");
        WebBridgeConfig webBridgeConfig = WebBridgeConfig.fromBundle(bundle);
        BaseNavFragment webBridge = new WebBridgeFragment();
        webBridge.setOwnArgs(true);
        webBridge.setStoredBundle(webBridgeConfig.toBundle());
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        String tag = WebBridgeFragment.class.getName();
        // replace, tagged with the class name, swaps out any fragment already in frameLayout, so a
        // recreated view gets one web bridge rather than a stacked second one.
        transaction.replace(R.id.frameLayout, webBridge, tag);
        transaction.commit();

        if (StringUtils.isNotEmpty(image)) {
            // the image is expected to be in the image loader's disk cache already
            try (FileInputStream file_inputstream = new FileInputStream(ImageLoader.getInstance().getDiskCache().get(image))) {
                // The image value is used as a disk cache key; a missing cache entry or an
                // unreadable file throws here, is caught and logged, and the image view keeps
                // whatever the layout set.
                imageView.setImageDrawable(new BitmapDrawable(getResources(), file_inputstream));
            } catch (Exception e) {
                AppLogger.logErrorWithThrowable("Failed to load cached Image!", e);
            }
        }

        // Title and description replace the layout's text only when they are non-empty, so absent
        // keys leave the layout defaults visible.
        if (StringUtils.isNotEmpty(title)) {
            titleView.setText(title);
        }

        if (StringUtils.isNotEmpty(description)) {
            descriptionView.setText(description);
        }

        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onClose();
                    AnalyticsTracker.getInstance(getContext()).trackCustomInteraction(screenName, "click - close", "permission overlay", campaignId);
                }
            }
        });
    }

    public void setListener(CloseListener listener) {
        this.listener = listener;
    }

    public interface CloseListener {
        void onClose();
    }
}
