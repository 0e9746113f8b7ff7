/*
 * Holds five fixed string constants shared under the callback package: the contact-module
 * callback, the timeslot chooser, the summary and the description keys, plus a page target key.
 */
package quadalia.myo2.help.callback;

public class CallbackModuleConsts {

    public static final String CALLBACK_FROM_CONTACT_MODULES = "callback_from_contact_modules";
    public static final String CALLBACK_TIMESLOT_CHOOSER = "timeslot_chooser";
    public static final String CALLBACK_TIMESLOT_SUMMARY = "timeslot_summary";
    public static final String CALLBACK_BOOK_TIMESLOT_DESCRIPTION = "timeslot_description";
    public static final String CALLBACK_PAGE_TARGET = "callback_page_target";
}
