/*
 * Preview screen for a proof file: it shows the picked image, sampled to the view's size and
 * turned by its EXIF orientation, or the file name when no preview is possible. It also has
 * buttons to use the file or to get another one. The option, path and an image type code come in
 * through the arguments and are read in onCreate before onCreateView builds the views; the type
 * code picks the recapture text and which host callback that button triggers.
 */
package app.proof;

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

import quadalia.myo2.app_datamodels.contract.proofs.OptionModel;

import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.utils.MediaFileUtils;
import quadalia.myo2.utils.StringUtils;

import analytics2.AnalyticsTracker;
import analytics3.AppLogger;
import app.resources.LayoutIds;
import app.resources.StringResourceIds;
import app.resources.ResourceIds;

import java.io.IOException;

import subclasses.ExtButton;

public class ProofPhotoViewFragment extends BaseNavFragment {

	public final static String TAG = "W2.q";
	public ProofNavigationController navigationController;
	public View rootView;
	public ImageView imageView;
	public OptionModel proofOption;
	public String imagePath;
	/**
	 * Zero keeps the layout's recapture text; 100 and 200 are the only other values the code
	 * reacts to.
	 */
	public int imageType = 0;

	public static ProofPhotoViewFragment newInstance(OptionModel proofOptionPicked, String imagePath, int fromActivityResultReqCode) {
		ProofPhotoViewFragment fragment = new ProofPhotoViewFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable("option_picked", proofOptionPicked);
		bundle.putString("image_path", imagePath);
		// The request code is stored as the image type; for example, 100 makes the recapture
		// button call onRetakePhoto.
		bundle.putInt("image_type", fromActivityResultReqCode);
		fragment.setArguments(bundle);
		return fragment;
	}

	private void setUpViews() {
		// Needs proofOption from the arguments; a type without a case here leaves the activity
		// title unchanged.
		switch (proofOption.getOptionType()) {
			case SOHO:
				getActivity().setTitle(getString(StringResourceIds.proof_soho_entry_header));
				break;
			case YOUNG:
				getActivity().setTitle(getString(StringResourceIds.proof_young_entry_header));
				break;
			case NAMECHANGE:
				getActivity().setTitle(getString(StringResourceIds.proof_change_name_photo_entry_header));
				break;
		}
		imageView = (ImageView) rootView.findViewById(ResourceIds.captured_photo_view);
		if (imageView != null) {
			//Check if it is an image file
			if (imagePath != null && MediaFileUtils.isImageFile(imagePath)) {
				// Posting waits until after layout, when getWidth and getHeight give the view's
				// real size instead of 0.
				imageView.post(() -> { loadPreviewAfterLayout(); });
			} else {
				showNoPreview();
			}
		}

		ExtButton recaptureButton = (ExtButton) rootView.findViewById(ResourceIds.recapture_photo);
		ExtButton usePhotoButton = (ExtButton) rootView.findViewById(ResourceIds.use_photo);

		// Type 100 shows the retry text and 200 the rechoose text; any other non-zero value sets
		// null text.
		if (imageType != 0) {
			String recaptureText = null;
			if (imageType == 100) {
				recaptureText = getResources().getString(StringResourceIds.Generic_MsgButtonRetry);
			} else if (imageType == 200) {
				recaptureText = getResources().getString(StringResourceIds.Proof_Upload_Proof_Button_Rechoose);
			}
			recaptureButton.setText(recaptureText);
		}
		recaptureButton.setOnClickListener((View v) -> { onRecaptureClicked(v); });
		usePhotoButton.setOnClickListener((View v) -> { onUsePhotoClicked(v); });
	}

	private void onRecaptureClicked(View view) {
		// Any other type, including 0, makes this button do nothing.
		if(imageType == 100) {
			navigationController.onRetakePhoto();
		} else if (imageType == 200){
			navigationController.onRechoosePhoto();
		}
	}

	private void onUsePhotoClicked(View view) {
		AnalyticsTracker.getInstance(getActivity().getApplicationContext())
				.trackStandardClick(getTrackingScreenName(), "use_picture_clicked");
		navigationController.onUsePhoto(proofOption, imagePath);
	}

	public final void loadPreviewAfterLayout() {
		loadImagePreview();
	}

	public final void loadImagePreview() {
		try {
			int viewWidth = imageView.getWidth();
			int viewHeight = imageView.getHeight();
			// The view's measured width and height are the targets for the decode.
			Bitmap imageBitmap = MediaFileUtils.decodeSampledBitmapFromPath(imagePath, viewWidth, viewHeight);
			int orientation = 0;
			try {
				ExifInterface exif = new ExifInterface(imagePath);
				// A missing tag counts as normal; only the three plain rotations map to degrees,
				// so mirrored orientations are drawn unrotated.
				int ExifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
				switch (ExifOrientation){
					case ExifInterface.ORIENTATION_NORMAL:
					default:
						break;
					case ExifInterface.ORIENTATION_ROTATE_90:
						orientation = 90;
						break;
					case ExifInterface.ORIENTATION_ROTATE_180:
						orientation = 180;
						break;
					case ExifInterface.ORIENTATION_ROTATE_270:
						orientation = 270;
				}
			} catch (IOException e) {
				AppLogger.logError("Exception: " + e.getMessage());
			}

			Matrix matrix = new Matrix();
			matrix.postRotate(orientation);
			// For 90 and 270 the copy swaps width and height, e.g. 400×300 becomes 300×400, and
			// filtering smooths the result.
			Bitmap rotatedBitmap = Bitmap.createBitmap(imageBitmap, 0, 0, imageBitmap.getWidth(), imageBitmap.getHeight(), matrix, true);

			imageView.setImageBitmap(rotatedBitmap);
			imageView.setVisibility(View.VISIBLE);
		} catch (Exception error) {
		 	AppLogger.logException(error);
		}
	}

	public final void showNoPreview() {
		LinearLayout noPreviewLayout = (LinearLayout) rootView.findViewById(ResourceIds.no_preview_layout);
		TextView textView = (TextView) rootView.findViewById(ResourceIds.preview_not_available);

		if (textView != null && imagePath != null) {
			// Keeps the part after the last slash, e.g. "/a/b/scan.pdf" gives "scan.pdf"; a path
			// without a slash is kept whole, and a path ending in a slash gives an empty name that
			// is not shown.
			String safeFilename = imagePath.substring(imagePath.lastIndexOf("/") + 1);
			if(StringUtils.isNotEmpty(safeFilename)) {
				textView.setText(safeFilename);
			}
		}
		// The fallback layout is shown and the image hidden, whether the path is null or not an
		// image.
		noPreviewLayout.setVisibility(View.VISIBLE);
		imageView.setVisibility(View.GONE);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (context instanceof ProofNavigationController) {
			navigationController = (ProofNavigationController) context;
		} else {
			throw new RuntimeException(context.toString() + " must implement ProofNavigationController");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			// Reads back what newInstance stored; without arguments the fields keep their
			// defaults, null and 0.
			proofOption = (OptionModel) getArguments().getSerializable("option_picked");
			imagePath = getArguments().getString("image_path");
			imageType = getArguments().getInt("image_type");
			if (proofOption != null) {
				switch (proofOption.getOptionType()) {
					case SOHO:
						setPendingTitle("proof_independent");
						break;
					case YOUNG:
						setPendingTitle("evidence_young_people");
						break;
					case NAMECHANGE:
						setPendingTitle("proof_of_name_change");
						break;
				}
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView =  inflater.inflate(LayoutIds.o2theme_proof_photo_view, null);
		setUpViews();
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Screen tracking
		AnalyticsTracker.getInstance(getActivity().getApplicationContext()).trackScreenView(getTrackingScreenName());
	}
}
