/*
 * Lets the contact form report the image the user picked.
 */
package quadalia.myo2.help.contactform;

public interface ContactFormCallback {
	void onImageSelected(ContactFormViewModel.ImageInfo selectedImageInfo);
}
