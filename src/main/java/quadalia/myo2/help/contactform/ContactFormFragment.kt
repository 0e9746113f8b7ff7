/*
 * Collects up to two photo or PDF attachments for a contact form and shows a success dialog once
 * the view model reports a finished upload. Tapping the container opens a bottom sheet. Its camera
 * branch runs through permission launchers to launchCamera and then to onImageCaptured. Its file
 * branch runs through the content picker to onFilePicked. Both branches end in addAttachment,
 * which keeps the adapter's rows and the view model's upload list in the same order, and
 * itemListener removes matching positions from both. tempFilePath carries the camera's output path
 * from launchCamera to onImageCaptured and is shared with the picker branch.
 */
package quadalia.myo2.help.contactform

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.nav.ArchFragment
import app.databinding.ContactFormBinding
import java.util.Objects
import com.google.android.material.bottomsheet.BottomSheetDialog
import contactform.ContactFormConfiguration
import analytics3.AppLogger
import app.support.PermissionChecker
import app.proof.ProofNavigationController
import quadalia.myo2.app_datamodels.contract.proofs.OptionModel
import quadalia.myo2.R
import app.screen.binding.ScreenBuilder
import app.screen.binding.ViewModelActivityBinding
import quadalia.myo2.app_navigation.RefreshMode
import quadalia.myo2.cms.CMSResourceHelper
import quadalia.myo2.utils.MediaFileUtils
import faq.LinkTextUtils
import subclasses.ExtButton
import java.io.File
import java.io.IOException

class ContactFormFragment : ArchFragment<ContactFormViewModel>(), ProofNavigationController {
    companion object {
        /**
         * The fully qualified class name.
         */
        val TAG: String = (ContactFormFragment::class.java).name
        /**
         * The bundle is stored as the fragment's arguments, so it is kept when the system
         * recreates the fragment and is later handed to the screen builder in createBinding.
         */
        fun newInstance(args: Bundle): ContactFormFragment {
            val fragment = ContactFormFragment()
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * Assigned in onViewCreated; itemListener and addAttachment throw if they run before it is
     * set.
     */
    private lateinit var mInvoiceListAdapter: FileUploadAdapter
    private lateinit var binding: ContactFormBinding
    /**
     * Records which source produced the latest attachment: 200 for the file picker, 100 for the
     * camera.
     */
    private var pickerMode = 0
    private var tempFilePath: String? = null
    private val cameraPermission = "android.permission.CAMERA"
    private val writePermission = "android.permission.WRITE_EXTERNAL_STORAGE"
    private val writeRequestCode = 1
    private val cameraRequestCode = 2
    private val imageUploadCode = 100
    private val filePickerCode = 200
    /**
     * Size limit in kilobytes: 5120 KB is 5 MB.
     */
    private val maxFileSizeKb = 5120.0
    /**
     * These launchers are created as field initializers because registerForActivityResult must be
     * called before the fragment is started.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean -> onCameraPermissionResult(isGranted) }
    private val writeStorageLauncher =
        this.registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean -> onWriteStorageResult(isGranted) }
    /**
     * Handles a tapped row by dropping that entry from the adapter and the same position from the
     * view model's upload list, then re-enabling the add button when fewer than two remain.
     */
    private val itemListener = object : ContactFormCallback {
        override fun onImageSelected(model: ContactFormViewModel.ImageInfo) {
            // The index is read before removeItem, because once the model is gone indexOf returns
            // -1 and the matching upload could not be found.
            val index = mInvoiceListAdapter.mInvoiceList.indexOf(model)
            mInvoiceListAdapter.removeItem(model)
            viewModel?.getUploads()?.removeAt(index)

            // With two attachments the add button is disabled by addAttachment, so removing one
            // (count 1) turns it back on, hides the limit text and restores the brand colour.
            if (mInvoiceListAdapter.getItemCount() < 2) {
                val text = view?.findViewById<TextView>(R.id.tv_error_upload) as TextView
                val simCardAdd = view?.findViewById<TextView>(R.id.simcard_add_cell_button_text) as TextView
                val simCardLayout = view?.findViewById<LinearLayout>(R.id.simcard_add_cell_button) as LinearLayout
                val simCardImage = view?.findViewById<ImageView>(R.id.simcard_add_cell_button_image) as ImageView
                text.visibility = View.GONE
                simCardLayout.isClickable = true
                simCardLayout.isEnabled = true
                simCardImage.isEnabled = true
                simCardImage.isClickable = true
                context?.let { simCardAdd.setTextColor(it.getColor(R.color.color_brand_2)) }
            }
        }
    }

    private var filePickerLauncher =
        this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onFilePicked(result) }
    private var imageCaptureLauncher =
        this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onImageCaptured(result) }

    /**
     * Handles the storage permission result. A grant goes straight to launchCamera, which then
     * checks only the camera permission; a denial falls back to requestPermission2.
     */
    fun onWriteStorageResult(isGranted: Boolean) {
        if (isGranted) {
            this@ContactFormFragment.launchCamera()
        } else {
            this@ContactFormFragment.requestPermission2(
                writePermission,
                this@ContactFormFragment.writeRequestCode
            )
        }
    }

    private fun openFilePicker() {
        // The varargs become EXTRA_MIME_TYPES, so pickers that honour that extra offer only PDFs
        // and images.
        val i = createFilePickerIntent("application/pdf", "image/*")
        val chooserIntent = Intent.createChooser(i, "Select File")
        this@ContactFormFragment.filePickerLauncher.launch(chooserIntent)
    }

    fun onUploadButtonClick(view: View?) {
        this@ContactFormFragment.showPhotoPickerDialog()
    }

    /**
     * Closes the sheet first. On a device that reports any camera, the storage request is raised
     * and its launcher result continues in onWriteStorageResult; otherwise a short toast is shown.
     */
    fun onCapturePhotoClick(dialog: BottomSheetDialog, view: View?) {
        dialog.dismiss()
        if (this@ContactFormFragment.hasCamera()) {
            this@ContactFormFragment.requestPermission(
                writePermission,
                this@ContactFormFragment.writeRequestCode
            )
            this@ContactFormFragment.writeStorageLauncher.launch(writePermission)
        } else {
            Toast.makeText(
                this@ContactFormFragment.getHostActivity(),
                R.string.proof_upload_no_camera,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    fun onChoosePhotoClick(dialog: BottomSheetDialog, view: View?) {
        dialog.dismiss()
        // The content picker needs no storage permission, so it is opened directly.
        this@ContactFormFragment.openFilePicker()
    }

    fun onCancelPhotoClick(dialog: BottomSheetDialog, view: View?) {
        dialog.dismiss()
    }

    fun onFilePicked(result: ActivityResult) {
        // -1 is Activity.RESULT_OK; a cancelled picker adds nothing.
        if (result.resultCode == -1) {
            val data = result.data
            pickerMode = filePickerCode
            if (data != null && data.data != null) {
                // Copies or resolves the chosen content URI to a local path under the name temp,
                // and returns null if that fails, in which case nothing is added.
                val pickedFile: String? =
                    MediaFileUtils.getPathFromUri(this.requireContext(), data.data, "temp")
                tempFilePath = pickedFile
                // tempFilePath now points at the picked file, so an image is run through
                // MediaFileUtils.resizeImageFile before its type and size are checked. A PDF is
                // left as is.
                this.deleteTempFile()
                if (pickedFile != null) {
                    val file = File(pickedFile)
                    if (file.exists()) {
                        // Files that are neither images nor PDFs are rejected with a dialog and
                        // never reach the adapter.
                        if (!MediaFileUtils.isImageFile(
                                pickedFile
                            ) && !MediaFileUtils.isPdfFile(pickedFile)
                        ) {
                            showErrorDialog(
                                this.getString(R.string.Proof_Upload_Wrong_Mimetype_Title),
                                this.getString(R.string.Proof_Upload_Wrong_Mimetype_Message)
                            )
                            return
                        }
                        // Bytes divided by 1024 give kilobytes. A 6,291,456 byte file is 6144 KB,
                        // which is at least 5120, so it is rejected; a 2,097,152 byte file is 2048
                        // KB and passes.
                        val increase_size = file.length() / 1024.0f
                        if (increase_size >= maxFileSizeKb) {
                            showErrorDialog(
                                this.getString(R.string.Generic_MsgTitleHint),
                                this.getString(R.string.Proof_Upload_Max_File_Size_Limit_Dialog)
                            )
                            return
                        }
                        // The picker passes an empty mime type, while the camera path passes
                        // image/jpeg; both go through the view model's getMimeType.
                        val str = ""
                        addAttachment(pickedFile, str)
                    }
                }
            }
        }
    }

    /**
     * tempFilePath was set by launchCamera before the camera opened. The image is resized before
     * it is encoded, and the path is cleared afterwards so later deleteTempFile calls do not
     * resize it again.
     */
    fun onImageCaptured(result: ActivityResult) {
        if (result.resultCode == -1) {
            pickerMode = imageUploadCode
            if (tempFilePath != null) {
                deleteTempFile()
                addAttachment(this.tempFilePath!!, "image/jpeg")
                tempFilePath = null
            }
        }
    }

    fun onDismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    fun onUploadSuccessOk(dialog: DialogInterface, i: Int) {
        dialog.dismiss()
        activity?.finish()
    }

    /**
     * Calls requestPermissions only when the permission is not granted (status 0 is granted) and
     * the system says a rationale should be shown; in every other case it does nothing.
     */
    private fun requestPermission2(permission: String, requestCode: Int) {
        val status = ContextCompat.checkSelfPermission(requireContext(), permission)
        if (status != 0 && ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permission)) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(permission),
                requestCode
            )
        }
    }

    /**
     * Same pattern as the storage result: a grant re-enters launchCamera, which now passes its
     * permission check.
     */
    fun onCameraPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            this@ContactFormFragment.launchCamera()
        } else {
            this@ContactFormFragment.requestPermission2(
                cameraPermission,
                this@ContactFormFragment.cameraRequestCode
            )
        }
    }

    private fun launchCamera() {
        if (PermissionChecker.hasCameraPermission(context)) {
            val intent = Intent("android.media.action.IMAGE_CAPTURE")
            // If no installed app handles the capture intent, the method returns without any
            // feedback.
            if (context?.packageManager?.let { intent.resolveActivity(it) } != null) {
                var namedFile: File? = null
                // If creating the file throws, namedFile stays null and the camera is not opened.
                try {
                    namedFile = MediaFileUtils.createImageFile(context)
                    tempFilePath = MediaFileUtils.getCurrentPhotoPath()
                } catch (e: IOException) {
                    AppLogger.logException(e)
                }
                if (namedFile != null) {
                    // A content URI from FileProvider is needed because passing file URIs to other
                    // apps throws on newer Android versions. The authority string must match a
                    // provider declared for the app.
                    val fileUri =
                        FileProvider.getUriForFile(
                            requireContext(),
                            "telefonica.de.o2business.provider",
                            namedFile,
                        )
                    // "output" is MediaStore.EXTRA_OUTPUT, so the camera writes the full image
                    // into the prepared file instead of returning a thumbnail.
                    intent.putExtra("output", fileUri)
                    imageCaptureLauncher.launch(intent)
                }
            }
        } else {
            // Without the camera permission it raises the request and launches the permission
            // launcher; onCameraPermissionResult then calls launchCamera again on a grant.
            requestPermission2(cameraPermission, cameraRequestCode)
            cameraPermissionLauncher.launch(cameraPermission)
        }
    }

    override fun onUsePhoto(optionId: OptionModel?, channelAction: String?) {
    }

    override fun onEmailSubmitted(email: String) {
        // This runs MediaFileUtils.resizeImageFile on whatever file tempFilePath still points to.
        this.deleteTempFile()
    }
    /**
     * Both retry hooks re-enter the same camera and picker flows that the bottom sheet uses.
     */
    override fun onRetakePhoto() {
        this.launchCamera()
    }

    override fun onRechoosePhoto() {
        this.openFilePicker()
    }

    override fun createBinding(builder: ScreenBuilder): ViewModelActivityBinding {
        // Binds the view model class and the contact form layout; arguments from newInstance are
        // forwarded and pull-to-refresh is disabled.
        val screenBuilder =
            builder.viewModel(ContactFormViewModel::class.java, 42)
                .layout(R.layout.o2theme_contact_form_fragment)
        // Throws NullPointerException, and so stops building the screen, when the CMS has no
        // contactFormConfiguration object.
        Objects.requireNonNull(CMSResourceHelper.getInstance(context).getObjectOfClass("contactFormConfiguration", ContactFormConfiguration::class.java))
        return screenBuilder.withExtras(null)
            .arguments(arguments)
            .refreshMode(RefreshMode.REFRESH_DISABLED)
            .build()
    }

    /**
     * Despite its name, this method deletes nothing. It runs MediaFileUtils.resizeImageFile on the
     * file at tempFilePath when that file exists and is an image. Missing files and PDFs are left
     * alone.
     */
    private fun deleteTempFile() {
        val pickedFile = tempFilePath
        val file = pickedFile?.let { File(it) }
        if ((pickedFile != null) && file != null && file.exists()) {
            if (MediaFileUtils.isImageFile(pickedFile)) {
                MediaFileUtils.resizeImageFile(pickedFile)
            }
        }
    }

    fun createFilePickerIntent(vararg mimeTypes: String):  Intent{
        val intent = Intent()
        // Sets a combined type string on a GET_CONTENT intent; the finer filter comes from
        // EXTRA_MIME_TYPES below.
        intent.setType("image/*|application/pdf")
        intent.setAction(Intent.ACTION_GET_CONTENT)
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        return intent
    }

    fun hasCamera(): Boolean {
        // Returns false when the fragment has no activity, because the null result fails the ==
        // true test.
        val response =
            activity?.applicationContext?.packageManager?.hasSystemFeature("android.hardware.camera.any")
        return response == true
    }

    /**
     * Encodes the file at attachments into a data URI through the view model and adds it both as
     * an adapter row and to the view model's upload list, so positions in the two lists stay
     * aligned.
     */
    fun addAttachment(attachments: String, mimeType: String) {
        // guessFileName derives a display name from the path; the !! throws if it returns null.
        var imageName = URLUtil.guessFileName(attachments, null, null)
        // The new row's id is taken from the adapter's entry count before the item is added.
        var listIndex = mInvoiceListAdapter.getEntryCount()
        val mineTypeValue = viewModel?.getMimeType(attachments, mimeType)
        val base64Value = viewModel?.toDataUri(attachments, mineTypeValue.toString())
        mInvoiceListAdapter.addItem(ContactFormViewModel.ImageInfo(
            id= listIndex,
            uploadedImageName =  imageName!!,
            uploadAttachment = attachments,
            base64Data = base64Value.toString()))
            viewModel?.getUploads()?.add(base64Value.toString())
        mInvoiceListAdapter.notifyDataSetChanged()

        // Reaching two attachments, for example from one existing row plus this one, disables the
        // add button, shows the limit text and greys out its label; itemListener undoes this below
        // two.
        if (mInvoiceListAdapter.getItemCount() == 2) {
            val text = view?.findViewById<TextView>(R.id.tv_error_upload) as TextView
            val simCardAdd = view?.findViewById<TextView>(R.id.simcard_add_cell_button_text) as TextView
            val simCardLayout = view?.findViewById<LinearLayout>(R.id.simcard_add_cell_button) as LinearLayout
            val simCardImage = view?.findViewById<ImageView>(R.id.simcard_add_cell_button_image) as ImageView
            text.visibility = View.VISIBLE
            simCardLayout.isClickable = false
            simCardLayout.isEnabled = false
            simCardImage.isEnabled = false
            simCardImage.isClickable = false
            context?.let { simCardAdd.setTextColor(it.getColor(R.color.color_neutral_3)) }
        }
    }

    fun showPhotoPickerDialog() {
        val inflater = this.getHostActivity().layoutInflater
        val dialog = BottomSheetDialog(this.getHostActivity())
        // The sheet is shown before its buttons are looked up, and each !! throws if the inflated
        // layout lacks that id.
        dialog.setContentView(inflater.inflate(R.layout.o2theme_contract_proofs_photo_picker_dialog, null))
        dialog.show()
        val captureButton = dialog.findViewById<View>(R.id.capture_photo)
        captureButton!!.setOnClickListener { view: View? ->
            this.onCapturePhotoClick(
                dialog,
                view
            )
        }
        val chooseButton = dialog.findViewById<View>(R.id.choose_photo)
        chooseButton!!.setOnClickListener { view: View? ->
            this.onChoosePhotoClick(
                dialog,
                view
            )
        }
        val cancelButton = dialog.findViewById<View>(R.id.cancel_photo)
        cancelButton!!.setOnClickListener { view: View? ->
            this.onCancelPhotoClick(
                dialog,
                view
            )
        }
    }

    private fun showErrorDialog(title: String, message: String) {
        // The dialog is not cancelable, so only its OK button, which calls onDismissDialog, closes
        // it.
        val builder = AlertDialog.Builder(this.getHostActivity())
        builder.setMessage(message).setTitle(title).setCancelable(false)
            .setPositiveButton(this.getString(R.string.Generic_MsgButtonOK)
            ) { dialog: DialogInterface, which: Int ->
                this.onDismissDialog(
                    dialog,
                    which
                )
            }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    private fun showUploadSuccessDialog() {
        val builder = AlertDialog.Builder(this.requireContext()).setTitle(this.requireContext().getString(R.string.upload_success_contact_form_header))
            .setMessage(R.string.upload_success_contact_form_description)
            .setPositiveButton(
                R.string.upload_success_contact_form_button_ok,
                ) { dialog, i ->
                this.onUploadSuccessOk(
                    dialog,
                    i
                )
            }
        val alertDialog = builder.create()
        // Outside taps are ignored, and the OK button calls onUploadSuccessOk, which finishes the
        // host activity.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
        // getButton returns the button only after show, which is why the caps change comes last.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(true)
    }

    override fun requestPermission(permission: String?, requestCode: Int) {
        // Throws NullPointerException if called with a null permission.
        this.requestPermission2(permission!!, requestCode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind<ContactFormBinding>(view)!!
        val footer = binding.footerView
        if (footer != null) {
            // The footer shows the view model's imageError value as linked HTML, with
            // channelAction passed to LinkTextUtils for its links.
            val imgError = this@ContactFormFragment.viewModel?.imageError?.value as String?
            val def = imgError.toString()
            val channelAction = this@ContactFormFragment.viewModel?.channelAction

                LinkTextUtils.setLinkedHtml(
                    footer,
                    def,
                    channelAction
                )
        }

        val uploadRecyclerView = view.findViewById<View>(R.id.add_row_image_upload) as RecyclerView
        val uploadButton = view.findViewById<View>(R.id.btn_upload_contact) as ExtButton
        // The upload button starts disabled; nothing in this fragment enables it.
        uploadButton.isEnabled = false
        uploadRecyclerView.layoutManager = LinearLayoutManager(context)
        // The context is present while the view exists, so the !! holds here; the adapter gets
        // itemListener for its row callbacks.
        this.mInvoiceListAdapter = context?.let { FileUploadAdapter(it, this.itemListener) }!!
        uploadRecyclerView.adapter = mInvoiceListAdapter
        // Tapping the container opens the photo or file bottom sheet.
        binding.containerLayout?.setOnClickListener { view: View? ->
            this.onUploadButtonClick(
                view
            )
        }
        // This observes on the fragment view's lifecycle. A true value shows
        // the success dialog.
        viewModel?.getLoading()?.observe(viewLifecycleOwner) { isSuccess: Boolean ->
            if (isSuccess) {
                this@ContactFormFragment.showUploadSuccessDialog()
            }
        }
    }

}
