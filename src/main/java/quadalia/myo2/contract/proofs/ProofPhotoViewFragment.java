/*
 * Shows a preview of the proof photo or file chosen for a contract option and lets the user either
 * use it or take or choose another. newInstance packs the option, path and source type into the
 * fragment arguments, and onCreate reads them back and picks the tracking screen name.
 * onCreateView inflates the layout and calls initLayout, which sets the title, shows either the
 * image or a file-name panel, and wires both buttons. Each button press goes to the host activity,
 * which onAttach requires to implement ProofNavigationController, and setPic is posted so it runs
 * only after the view has a size.
 */
package quadalia.myo2.contract.proofs;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.contract.proofs.OptionModel;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.logging.L;
import quadalia.myo2.utils.MediaFileUtils;
import quadalia.myo2.utils.StringUtils;

import java.io.IOException;

import subclasses.ExtButton;

public class ProofPhotoViewFragment extends BaseNavFragment {

    public static final String TAG = ProofPhotoViewFragment.class.getSimpleName();
    public static final String OPTION_PICKED = "option_picked";
    public static final String IMAGE_PATH = "image_path";
    public static final String IMAGE_TYPE = "image_type";
    /**
     * Source type passed as the type argument of newInstance; the same value decides the recapture
     * button's text and which listener call it makes.
     */
    private final static int CAPTURED_IMAGE = 100;
    /**
     * Source type for a file picked from the gallery; a type of 0, which getInt returns when the
     * argument is missing, matches neither constant.
     */
    private final static int GALLERY_IMAGE = 200;

    private View mMainLayout;

    /**
     * initLayout switches on this without a null check, so the option given to newInstance must
     * not be null.
     */
    private OptionModel mOption;
    /**
     * May be null; then the image is not decoded and only the no-preview panel is shown.
     */
    private String mPath;
    private ImageView mPhotoView;
    private int mImageType;

    /**
     * Set in onAttach and used by both button listeners, so the buttons only work while the
     * fragment is attached.
     */
    private ProofNavigationController mListener;

    // *********************************************************************************************
    // Initializers
    // *********************************************************************************************

    private void initLayout() {
        // set right title
        switch (mOption.getOptionType()) {
            // Only these three option types set a title; any other type keeps whatever title the
            // activity already shows.
            case SOHO:
                getActivity().setTitle(getString(R.string.proof_soho_entry_header));
                break;
            case YOUNG:
                getActivity().setTitle(getString(R.string.proof_young_entry_header));
                break;
            case NAMECHANGE:
                getActivity().setTitle(getString(R.string.proof_change_name_photo_entry_header));
                break;
            default:
                break;
        }

        // set the photo view
        mPhotoView = mMainLayout.findViewById(R.id.captured_photo_view);
        if (mPhotoView != null) {
            if (mPath != null) {
                if (MediaFileUtils.isImageFile(mPath)) {
                    // Posting to the view's queue delays setPic until after layout, so the width
                    // and height it reads are measured values rather than 0.
                    mPhotoView.post(() -> setPic());
                } else {
                    // A path that is not an image file shows the file-name panel instead of a
                    // decoded bitmap.
                    showPreviewNotAvailable();
                }
            } else {
                showPreviewNotAvailable();
            }
        }
        // set up buttons
        ExtButton recaptureButton = mMainLayout.findViewById(R.id.recapture_photo);
        ExtButton useButton = mMainLayout.findViewById(R.id.use_photo);
        // With type 0 the button keeps the text from the layout.
        if (mImageType != 0) {
            String text = null;
            if (mImageType == CAPTURED_IMAGE) {
                text = getResources().getString(R.string.Generic_MsgButtonRetry);
            } else if (mImageType == GALLERY_IMAGE) {
                text = getResources().getString(R.string.Proof_Upload_Proof_Button_Rechoose);
            }
            recaptureButton.setText(text);
        }

        // For any type other than the two constants the click does nothing.
        recaptureButton.setOnClickListener(view -> {
            if (mImageType == CAPTURED_IMAGE) {
                mListener.onRecapturePhoto();
            } else if (mImageType == GALLERY_IMAGE) {
                mListener.onReselectPhoto();
            }
        });

        useButton.setOnClickListener(view -> {
            // The click is tracked under the screen name chosen in onCreate before control passes
            // to the host.
            GATracker
                    .getInstance(getActivity().getApplicationContext())
                    .trackButtonClick(getTrackScreenname(), "use_picture_clicked");
            // The host receives the same option and path this fragment was created with, so the
            // decision to use the file leaves this screen.
            mListener.onCheckEmail(mOption, mPath);
        });
    }

    // *********************************************************************************************
    // Recipe
    // *********************************************************************************************

    public static ProofPhotoViewFragment newInstance(OptionModel option, String path, int type) {
        // Values go into arguments, not fields, so onCreate can read them again when the system
        // recreates the fragment.
        ProofPhotoViewFragment fragment = new ProofPhotoViewFragment();

        Bundle args = new Bundle();
        // putSerializable needs OptionModel to be Serializable; onCreate casts it back with the
        // same key.
        args.putSerializable(OPTION_PICKED, option);
        args.putString(IMAGE_PATH, path);
        args.putInt(IMAGE_TYPE, type);

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Get the size of the ImageView first,
     * then, decode the bitmap into a size that's equal or slightly bigger to save memory,
     * then, rotate it by its EXIF orientation and show it
     */
    private void setPic() {
        int targetWidth, targetHeight;

        // don't set it if the surface is already gone
        if (mPhotoView == null) {
            // Returns early when the view was not found, so nothing is decoded.
            return;
        }

        targetWidth = mPhotoView.getWidth();
        targetHeight = mPhotoView.getHeight();

        Bitmap srcBmp;
        Bitmap dstBmp = null;

        // Decodes to roughly the view's size instead of full resolution; the result's exact size
        // depends on MediaFileUtils.
        srcBmp = MediaFileUtils.decodeSampledBitmapFromPath(mPath, targetWidth, targetHeight);

        // ask rotation
        int angle = 0;
        try {
            ExifInterface exif = new ExifInterface(mPath);
            // A file without an orientation tag reads as ORIENTATION_NORMAL and keeps angle 0.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);

            // Only the three pure rotations change the angle; mirrored orientations stay at 0 and
            // are shown as stored.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    angle = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    angle = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    angle = 270;
                    break;
            }
        } catch (IOException e) {
            // A failed EXIF read is only logged; the angle stays 0 and the image is shown
            // unrotated.
            L.w("Exception: " + e.getMessage());
        }

        // rotate the bitmap to fit
        Matrix matrix = new Matrix();
        // Example: an 800x600 decoded bitmap tagged ORIENTATION_ROTATE_90 gets angle 90, and
        // createBitmap returns a 600x800 bitmap turned upright.
        matrix.postRotate(angle);
        // The last argument, true, asks createBitmap to filter the pixels while rotating.
        dstBmp = Bitmap.createBitmap(srcBmp, 0, 0, srcBmp.getWidth(), srcBmp.getHeight(),
                matrix, true);

        mPhotoView.setImageBitmap(dstBmp);
        mPhotoView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the fallback panel with the file name in place of the image view.
     */
    private void showPreviewNotAvailable() {
        LinearLayout layout = mMainLayout.findViewById(R.id.no_preview_layout);
        TextView nameView = mMainLayout.findViewById(R.id.preview_not_available);

        String fileName;
        if (nameView != null && mPath != null) {
            // lastIndexOf returns -1 when there is no slash, so +1 keeps the whole string; for
            // example "/files/proof.pdf" gives "proof.pdf".
            fileName = mPath.substring(mPath.lastIndexOf("/") + 1);
            // A path ending in a slash yields an empty name, and the text from the layout is kept.
            if (StringUtils.isNotEmpty(fileName)) {
                nameView.setText(fileName);
            }
        }

        // Makes the fallback panel visible and removes the image view from the layout so they
        // never show together.
        layout.setVisibility(View.VISIBLE);
        mPhotoView.setVisibility(View.GONE);
    }

    // *********************************************************************************************
    // Overrides
    // *********************************************************************************************

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement ProofNavigationController; any other host fails here at
        // attach time rather than later on a button press.
        if (context instanceof ProofNavigationController) {
            mListener = (ProofNavigationController) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement ProofNavigationController");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments the option and path stay null and the type stays 0.
        if (getArguments() != null) {
            mOption = (OptionModel) getArguments().getSerializable(OPTION_PICKED);
            mPath = getArguments().getString(IMAGE_PATH);
            mImageType = getArguments().getInt(IMAGE_TYPE);
            // The screen name set here is used by onResume and by the use-button click.
            if (mOption != null)
                switch (mOption.getOptionType()) {
                    case SOHO:
                        setTrackScreenname("proof_independent");
                        break;
                    case YOUNG:
                        setTrackScreenname("evidence_young_people");
                        break;
                    case NAMECHANGE:
                        setTrackScreenname("proof_of_name_change");
                        break;
                    default:
                        break;
                }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mMainLayout = inflater.inflate(R.layout.o2theme_proof_photo_view, null);
        // initLayout needs mMainLayout, so it must run after the inflate above.
        initLayout();
        return mMainLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports a screen view on every resume, not only the first, using the name chosen in
        // onCreate.
        GATracker
                .getInstance(getActivity().getApplicationContext())
                .trackScreenView(getTrackScreenname());
    }
}
