/*
 * Holds the cancellation-screen content that Gson reads from a JSON object, with two on/off flags
 * and many text and link strings. Each field is bound to one JSON key by its SerializedName
 * annotation. Gson reads and writes the fields directly by reflection, so the getters and setters
 * are only for the app's own code. Every accessor passes its value through unchanged, except the
 * getter for the Po fax text, which rewrites its line breaks as HTML breaks. Keys missing from the
 * JSON leave strings null and flags false.
 */
package quadalia.myo2.login;

import com.google.gson.annotations.SerializedName;

/**
 * The class has no explicit constructor, so Gson can use the implicit no-argument one, and field
 * defaults apply before any key is read. Field order here has no effect on parsing, because Gson
 * matches fields by key name, not by position.
 */
public class ContractTerminationCms {

    /**
     * A primitive boolean cannot hold null. If the key is absent or JSON null, this stays false,
     * and the app cannot tell a missing key from an explicit false.
     */
    @SerializedName(value = "cancel_contract_tabbar_switch")
    private boolean cancelContractTabBarSwitch;
    /**
     * Set only from the key named here; its Java name matches that key but is used only by its own
     * getter and setter.
     */
    @SerializedName(value = "cancel_online_link_to_form")
    private String cancel_online_link_to_form;
    @SerializedName(value = "cancel_contract_mailsection_switch")
    private boolean cancelContractMailSectionSwitch;
    @SerializedName(value = "cancel_contract_prod_link")
    private String cancelContractProdLink;
    /**
     * The prod, e2e1 and e2e2 links sit side by side as plain strings. No method in this class
     * chooses among them; each getter returns only its own field.
     */
    @SerializedName(value = "cancel_contract_e2e1_link")
    private String cancelContractE2e1Link;
    @SerializedName(value = "cancel_contract_e2e2_link")
    private String cancelContractE2e2Link;
    /**
     * Filled from the key cancel_packs_header, not from a key with po_online in it.
     * getCancelContractPoOnlineHeader therefore returns whatever that key holds, and changing the
     * annotation changes what that getter shows.
     */
    @SerializedName(value = "cancel_packs_header")
    private String cancelContractPoOnlineHeader;
    /**
     * Fields with Po in their names form one set of online, phone, mail and fax texts. The Pp set
     * further down covers online, mail and fax but has no phone entries.
     */
    @SerializedName(value = "cancel_contract_po_online_text")
    private String cancelContractPoOnlineText;
    @SerializedName(value = "cancel_contract_po_online_button")
    private String cancelContractPoOnlineButton;
    @SerializedName(value = "cancel_contract_po_phone_header")
    private String cancelContractPoPhoneHeader;
    @SerializedName(value = "cancel_contract_po_phone_text")
    private String cancelContractPoPhoneText;
    @SerializedName(value = "cancel_contract_po_phone_button")
    private String cancelContractPoPhoneButton;
    @SerializedName(value = "cancel_contract_po_mail_header")
    private String cancelContractPoMailHeader;
    @SerializedName(value = "cancel_contract_po_mail_text")
    private String cancelContractPoMailText;
    @SerializedName(value = "cancel_contract_po_fax_header")
    private String cancelContractPoFaxHeader;
    /**
     * Stored exactly as it arrives from the JSON, with raw newline characters. The conversion to
     * line-break tags happens only in its getter.
     */
    @SerializedName(value = "cancel_contract_po_fax_text")
    private String cancelContractPoFaxText;
    @SerializedName(value = "cancel_contract_pp_online_header")
    private String cancelContractPpOnlineHeader;
    @SerializedName(value = "cancel_contract_pp_online_text")
    private String cancelContractPpOnlineText;
    @SerializedName(value = "cancel_contract_pp_online_button")
    private String cancelContractPpOnlineButton;
    @SerializedName(value = "cancel_contract_pp_mail_header")
    private String cancelContractPpMailHeader;
    @SerializedName(value = "cancel_contract_pp_mail_text")
    private String cancelContractPpMailText;
    @SerializedName(value = "cancel_contract_pp_fax_header")
    private String cancelContractPpFaxHeader;
    /**
     * Read and returned raw. Unlike the Po fax text, its getter does not touch its newlines.
     */
    @SerializedName(value = "cancel_contract_pp_fax_text")
    private String cancelContractPpFaxText;

    /**
     * From here on, each Java name equals its JSON key. The annotation still fixes the key, so a
     * Java rename alone does not break parsing as long as the annotation's value stays.
     */
    @SerializedName(value = "cancel_contract_po_mail_link")
    private String cancel_contract_po_mail_link;
    @SerializedName(value = "cancel_contract_po_mail_button")
    private String cancel_contract_po_mail_button;
    /**
     * Mobile and internet numbers each come as a header and value pair. Both parts are kept
     * separately and never joined in this class.
     */
    @SerializedName(value = "cancel_contract_po_phone_mobilenumber_header")
    private String cancel_contract_po_phone_mobilenumber_header;
    @SerializedName(value = "cancel_contract_po_phone_mobilenumber")
    private String cancel_contract_po_phone_mobilenumber;
    @SerializedName(value = "cancel_contract_po_phone_internetnumber_header")
    private String cancel_contract_po_phone_internetnumber_header;
    @SerializedName(value = "cancel_contract_po_phone_internetnumber")
    private String cancel_contract_po_phone_internetnumber;
    @SerializedName(value = "cancel_contract_po_phone_openinghours")
    private String cancel_contract_po_phone_openinghours;
    /**
     * The retention header, text, number and opening hours are four independent strings. Nothing
     * here checks that they appear together.
     */
    @SerializedName(value = "cancel_contract_po_retention_header")
    private String cancel_contract_po_retention_header;
    @SerializedName(value = "cancel_contract_po_retention_text")
    private String cancel_contract_po_retention_text;
    @SerializedName(value = "cancel_contract_po_retention_number")
    private String cancel_contract_po_retention_number;
    @SerializedName(value = "cancel_contract_po_retention_openinghours")
    private String cancel_contract_po_retention_openinghours;
    @SerializedName(value = "cancel_contract_pp_mail_link")
    private String cancel_contract_pp_mail_link;
    @SerializedName(value = "cancel_contract_pp_mail_button")
    private String cancel_contract_pp_mail_button;

    /**
     * Connections, packs and formular groups each hold a title or header, a body text and a button
     * text, all plain strings with no formatting applied.
     */
    @SerializedName(value = "cancel_connections_title")
    private String cancel_connections_title;
    @SerializedName(value = "cancel_connections_online_button_text")
    private String cancel_connections_online_button_text;
    @SerializedName(value = "cancel_connections_online_text")
    private String cancel_connections_online_text;

    @SerializedName(value = "cancel_packs_title")
    private String cancel_packs_title;
    @SerializedName(value = "cancel_packs_text")
    private String cancel_packs_text;
    @SerializedName(value = "cancel_packs_button_text")
    private String cancel_packs_button_text;

    @SerializedName(value = "cancel_with_formular_header")
    private String cancel_with_formular_header;
    @SerializedName(value = "cancel_with_formular_text")
    private String cancel_with_formular_text;
    @SerializedName(value = "cancel_with_formular_button_text")
    private String cancel_with_formular_button_text;

    /**
     * Unlike most snake_case fields, the connections fields have their getter and setter declared
     * side by side at the top.
     */
    public String getCancel_connections_online_text() {
        return cancel_connections_online_text;
    }

    public void setCancel_connections_online_text(String cancel_connections_online_text) {
        this.cancel_connections_online_text = cancel_connections_online_text;
    }

    public String getCancel_connections_online_button_text() {
        return cancel_connections_online_button_text;
    }

    public void setCancel_connections_online_button_text(String cancel_connections_online_button_text) {
        this.cancel_connections_online_button_text = cancel_connections_online_button_text;
    }

    public String getCancel_connections_title() {
        return cancel_connections_title;
    }

    public void setCancel_connections_title(String cancel_connections_title) {
        this.cancel_connections_title = cancel_connections_title;
    }

    /**
     * A boolean getter uses the is prefix. It returns false when the flag was never set, so this
     * getter never signals that the key was missing.
     */
    public boolean isCancelContractTabBarSwitch() {
        return cancelContractTabBarSwitch;
    }

    public String getCancel_online_link_to_form() {
        return cancel_online_link_to_form;
    }

    public boolean isCancelContractMailSectionSwitch() {
        return cancelContractMailSectionSwitch;
    }

    /**
     * The link getters return the stored string as is, with no check for null or empty, so callers
     * get null whenever the key was absent.
     */
    public String getCancelContractProdLink() {
        return cancelContractProdLink;
    }

    public String getCancelContractE2e1Link() {
        return cancelContractE2e1Link;
    }

    public String getCancelContractE2e2Link() {
        return cancelContractE2e2Link;
    }

    /**
     * Returns the value of the cancel_packs_header key, because that is what the annotated field
     * holds.
     */
    public String getCancelContractPoOnlineHeader() {
        return cancelContractPoOnlineHeader;
    }

    public String getCancelContractPoOnlineText() {
        return cancelContractPoOnlineText;
    }

    public String getCancelContractPoOnlineButton() {
        return cancelContractPoOnlineButton;
    }

    public String getCancelContractPoPhoneHeader() {
        return cancelContractPoPhoneHeader;
    }

    public String getCancelContractPoPhoneText() {
        return cancelContractPoPhoneText;
    }

    public String getCancelContractPoPhoneButton() {
        return cancelContractPoPhoneButton;
    }

    public String getCancelContractPoMailHeader() {
        return cancelContractPoMailHeader;
    }

    public String getCancelContractPoMailText() {
        return cancelContractPoMailText;
    }

    public String getCancelContractPoFaxHeader() {
        return cancelContractPoFaxHeader;
    }

    /**
     * Each newline is replaced by a break tag, every occurrence, on every call, without changing
     * the field. For example, "A\nB\nC" becomes "A<br />B<br />C". A carriage return is kept, so
     * "A\r\nB" becomes "A\r<br />B". The field must be non-null here, because calling replace on
     * null throws NullPointerException. An empty string comes back empty.
     */
    public String getCancelContractPoFaxText() {
        return cancelContractPoFaxText.replace("\n", "<br />");
    }

    public String getCancelContractPpOnlineHeader() {
        return cancelContractPpOnlineHeader;
    }

    public String getCancelContractPpOnlineText() {
        return cancelContractPpOnlineText;
    }

    public String getCancelContractPpOnlineButton() {
        return cancelContractPpOnlineButton;
    }

    public String getCancelContractPpMailHeader() {
        return cancelContractPpMailHeader;
    }

    public String getCancelContractPpMailText() {
        return cancelContractPpMailText;
    }

    public String getCancelContractPpFaxHeader() {
        return cancelContractPpFaxHeader;
    }

    /**
     * Returns the raw text, so any newlines stay as newline characters instead of break tags.
     */
    public String getCancelContractPpFaxText() {
        return cancelContractPpFaxText;
    }

    /**
     * The snake_case getters keep the field names as they are, so each getter name is get followed
     * by the JSON key with its first letter capitalised.
     */
    public String getCancel_contract_po_mail_link() {
        return cancel_contract_po_mail_link;
    }

    public String getCancel_contract_po_mail_button() {
        return cancel_contract_po_mail_button;
    }

    public String getCancel_contract_po_phone_mobilenumber_header() {
        return cancel_contract_po_phone_mobilenumber_header;
    }

    /**
     * Returns the number exactly as stored, with no formatting or validation.
     */
    public String getCancel_contract_po_phone_mobilenumber() {
        return cancel_contract_po_phone_mobilenumber;
    }

    public String getCancel_contract_po_phone_internetnumber_header() {
        return cancel_contract_po_phone_internetnumber_header;
    }

    public String getCancel_contract_po_phone_internetnumber() {
        return cancel_contract_po_phone_internetnumber;
    }

    public String getCancel_contract_po_phone_openinghours() {
        return cancel_contract_po_phone_openinghours;
    }

    public String getCancel_contract_po_retention_header() {
        return cancel_contract_po_retention_header;
    }

    public String getCancel_contract_po_retention_text() {
        return cancel_contract_po_retention_text;
    }

    public String getCancel_contract_po_retention_number() {
        return cancel_contract_po_retention_number;
    }

    /**
     * Like the other opening-hours field, this is free text and is never parsed into times.
     */
    public String getCancel_contract_po_retention_openinghours() {
        return cancel_contract_po_retention_openinghours;
    }

    /**
     * The Pp mail link and button mirror the Po pair above, but they are separate fields, so each
     * must be set on its own.
     */
    public String getCancel_contract_pp_mail_link() {
        return cancel_contract_pp_mail_link;
    }

    public String getCancel_contract_pp_mail_button() {
        return cancel_contract_pp_mail_button;
    }

    /**
     * This packs title comes from cancel_packs_title, a different key from cancel_packs_header,
     * which feeds the Po online header field.
     */
    public String getCancel_packs_title() {
        return cancel_packs_title;
    }

    public String getCancel_packs_text() {
        return cancel_packs_text;
    }

    public String getCancel_packs_button_text() {
        return cancel_packs_button_text;
    }

    /**
     * The formular header, text and button getters return their values unchanged and may return
     * null when their keys are absent.
     */
    public String getCancel_with_formular_header() {
        return cancel_with_formular_header;
    }

    public String getCancel_with_formular_text() {
        return cancel_with_formular_text;
    }

    public String getCancel_with_formular_button_text() {
        return cancel_with_formular_button_text;
    }

    /**
     * Setters let code build or adjust an instance by hand. Gson does not call them, so any logic
     * added here would not run during parsing.
     */
    public void setCancelContractTabBarSwitch(boolean cancelContractTabBarSwitch) {
        this.cancelContractTabBarSwitch = cancelContractTabBarSwitch;
    }

    public void setCancelContractMailSectionSwitch(boolean cancelContractMailSectionSwitch) {
        this.cancelContractMailSectionSwitch = cancelContractMailSectionSwitch;
    }

    public void setCancelContractProdLink(String cancelContractProdLink) {
        this.cancelContractProdLink = cancelContractProdLink;
    }

    public void setCancelContractE2e1Link(String cancelContractE2e1Link) {
        this.cancelContractE2e1Link = cancelContractE2e1Link;
    }

    public void setCancelContractE2e2Link(String cancelContractE2e2Link) {
        this.cancelContractE2e2Link = cancelContractE2e2Link;
    }

    public void setCancelContractPoOnlineHeader(String cancelContractPoOnlineHeader) {
        this.cancelContractPoOnlineHeader = cancelContractPoOnlineHeader;
    }

    public void setCancelContractPoOnlineText(String cancelContractPoOnlineText) {
        this.cancelContractPoOnlineText = cancelContractPoOnlineText;
    }

    public void setCancelContractPoOnlineButton(String cancelContractPoOnlineButton) {
        this.cancelContractPoOnlineButton = cancelContractPoOnlineButton;
    }

    public void setCancelContractPoPhoneHeader(String cancelContractPoPhoneHeader) {
        this.cancelContractPoPhoneHeader = cancelContractPoPhoneHeader;
    }

    public void setCancelContractPoPhoneText(String cancelContractPoPhoneText) {
        this.cancelContractPoPhoneText = cancelContractPoPhoneText;
    }

    public void setCancelContractPoPhoneButton(String cancelContractPoPhoneButton) {
        this.cancelContractPoPhoneButton = cancelContractPoPhoneButton;
    }

    public void setCancelContractPoMailHeader(String cancelContractPoMailHeader) {
        this.cancelContractPoMailHeader = cancelContractPoMailHeader;
    }

    public void setCancelContractPoMailText(String cancelContractPoMailText) {
        this.cancelContractPoMailText = cancelContractPoMailText;
    }

    public void setCancelContractPoFaxHeader(String cancelContractPoFaxHeader) {
        this.cancelContractPoFaxHeader = cancelContractPoFaxHeader;
    }

    /**
     * Store the text with real newlines. Storing ready-made break tags would have them passed
     * through unchanged by the getter, and any newlines in the same string would still be
     * converted.
     */
    public void setCancelContractPoFaxText(String cancelContractPoFaxText) {
        this.cancelContractPoFaxText = cancelContractPoFaxText;
    }

    public void setCancelContractPpOnlineHeader(String cancelContractPpOnlineHeader) {
        this.cancelContractPpOnlineHeader = cancelContractPpOnlineHeader;
    }

    public void setCancelContractPpOnlineText(String cancelContractPpOnlineText) {
        this.cancelContractPpOnlineText = cancelContractPpOnlineText;
    }

    public void setCancelContractPpOnlineButton(String cancelContractPpOnlineButton) {
        this.cancelContractPpOnlineButton = cancelContractPpOnlineButton;
    }

    public void setCancelContractPpMailHeader(String cancelContractPpMailHeader) {
        this.cancelContractPpMailHeader = cancelContractPpMailHeader;
    }

    public void setCancelContractPpMailText(String cancelContractPpMailText) {
        this.cancelContractPpMailText = cancelContractPpMailText;
    }

    public void setCancelContractPpFaxHeader(String cancelContractPpFaxHeader) {
        this.cancelContractPpFaxHeader = cancelContractPpFaxHeader;
    }

    /**
     * Stores the value as given. Its getter returns it raw, so no HTML conversion follows.
     */
    public void setCancelContractPpFaxText(String cancelContractPpFaxText) {
        this.cancelContractPpFaxText = cancelContractPpFaxText;
    }

    public void setCancel_contract_po_mail_link(String cancel_contract_po_mail_link) {
        this.cancel_contract_po_mail_link = cancel_contract_po_mail_link;
    }

    public void setCancel_contract_po_mail_button(String cancel_contract_po_mail_button) {
        this.cancel_contract_po_mail_button = cancel_contract_po_mail_button;
    }

    /**
     * Every setter simply assigns its argument. Passing null is accepted and later comes back as
     * null from the matching getter.
     */
    public void setCancel_contract_po_phone_mobilenumber_header(String cancel_contract_po_phone_mobilenumber_header) {
        this.cancel_contract_po_phone_mobilenumber_header = cancel_contract_po_phone_mobilenumber_header;
    }

    public void setCancel_contract_po_phone_mobilenumber(String cancel_contract_po_phone_mobilenumber) {
        this.cancel_contract_po_phone_mobilenumber = cancel_contract_po_phone_mobilenumber;
    }

    public void setCancel_contract_po_phone_internetnumber_header(String cancel_contract_po_phone_internetnumber_header) {
        this.cancel_contract_po_phone_internetnumber_header = cancel_contract_po_phone_internetnumber_header;
    }

    public void setCancel_contract_po_phone_internetnumber(String cancel_contract_po_phone_internetnumber) {
        this.cancel_contract_po_phone_internetnumber = cancel_contract_po_phone_internetnumber;
    }

    public void setCancel_contract_po_phone_openinghours(String cancel_contract_po_phone_openinghours) {
        this.cancel_contract_po_phone_openinghours = cancel_contract_po_phone_openinghours;
    }

    public void setCancel_contract_po_retention_header(String cancel_contract_po_retention_header) {
        this.cancel_contract_po_retention_header = cancel_contract_po_retention_header;
    }

    public void setCancel_contract_po_retention_text(String cancel_contract_po_retention_text) {
        this.cancel_contract_po_retention_text = cancel_contract_po_retention_text;
    }

    /**
     * The retention number is stored as a string, so leading zeros, spaces or plus signs are kept
     * exactly.
     */
    public void setCancel_contract_po_retention_number(String cancel_contract_po_retention_number) {
        this.cancel_contract_po_retention_number = cancel_contract_po_retention_number;
    }

    public void setCancel_contract_po_retention_openinghours(String cancel_contract_po_retention_openinghours) {
        this.cancel_contract_po_retention_openinghours = cancel_contract_po_retention_openinghours;
    }

    public void setCancel_contract_pp_mail_link(String cancel_contract_pp_mail_link) {
        this.cancel_contract_pp_mail_link = cancel_contract_pp_mail_link;
    }

    public void setCancel_contract_pp_mail_button(String cancel_contract_pp_mail_button) {
        this.cancel_contract_pp_mail_button = cancel_contract_pp_mail_button;
    }

    /**
     * The packs setters replace values one at a time. Nothing keeps the title, text and button
     * consistent with each other.
     */
    public void setCancel_packs_title(String cancel_packs_title) {
        this.cancel_packs_title = cancel_packs_title;
    }

    public void setCancel_packs_text(String cancel_packs_text) {
        this.cancel_packs_text = cancel_packs_text;
    }

    public void setCancel_packs_button_text(String cancel_packs_button_text) {
        this.cancel_packs_button_text = cancel_packs_button_text;
    }

    /**
     * Like the other setters, this one overwrites the field right away, and Gson would also write
     * this field directly if it parsed into this same instance.
     */
    public void setCancel_with_formular_header(String cancel_with_formular_header) {
        this.cancel_with_formular_header = cancel_with_formular_header;
    }

    public void setCancel_with_formular_text(String cancel_with_formular_text) {
        this.cancel_with_formular_text = cancel_with_formular_text;
    }

    public void setCancel_with_formular_button_text(String cancel_with_formular_button_text) {
        this.cancel_with_formular_button_text = cancel_with_formular_button_text;
    }

    /**
     * This setter comes last in the class, but its field sits near the top. Declaration order does
     * not affect Gson, which matches fields by key.
     */
    public void setCancel_online_link_to_form(String cancel_online_link_to_form) {
        this.cancel_online_link_to_form = cancel_online_link_to_form;
    }

}
