/*
 * Carries an editor title and a revoke-all text for consent group configuration; no member of the
 * class assigns either field, so both read as null unless filled from outside it.
 */
package quadalia.myo2.customer.coms.nativefrontend.cms;

public class ConsentManagementGroupConfiguration {

    private String revokeAllText;
    private String editorTitle;

    public String getEditorTitle() {
        return editorTitle;
    }

    public String getRevokeAllText() {
        return revokeAllText;
    }

}
