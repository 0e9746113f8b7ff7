/*
 * Builds the navigation targets for the four email-change pages: validation, edit, confirmation
 * and success. Each method packs its arguments into NavigationParameter entries under fixed string
 * keys. It then passes them, with a page index and a boolean, to NavigationFragmentTarget.to. Keys
 * are repeated as literals per method; "token_object", for example, appears in both the validation
 * and the confirmation targets.
 */
package quadalia.myo2.customer.login_email.nav;

import androidx.annotation.NonNull;

import quadalia.myo2.arch.navigation.parameter.NavigationParameter;
import quadalia.myo2.arch.navigation.parameter.NavigationParameterFactory;
import quadalia.myo2.arch.navigation.targets.NavigationFragmentTarget;
import quadalia.myo2.customer.login_email.model.SetEmailContactModel;
import quadalia.myo2.customer.login_email.model.SetEmailVerificationModel;
import app.emailchange.EmailChangeStep;

/**
 * Each page index is a EmailChangeStep ordinal, so reordering that enum changes which page every
 * target opens.
 */
public class SetEmailFragmentNavigationTargets
{
    private SetEmailFragmentNavigationTargets()
    {
        // nothing to do
    }

    public static NavigationFragmentTarget toSetEmailValidationFragment(@NonNull String token)
    {
        NavigationParameter[] links = new NavigationParameter[]{
                NavigationParameterFactory.create("token_object", token)};

        return NavigationFragmentTarget.to(EmailChangeStep.VALIDATION.ordinal(), true, links);
    }

    /**
     * Neither currentLoginEmail nor emailContact carries a null annotation, unlike the token in
     * the other targets. customerIdOwner is passed as a boolean value.
     */
    public static NavigationFragmentTarget toSetEmailEditFragment(String currentLoginEmail, boolean customerIdOwner, SetEmailContactModel emailContact)
    {
        NavigationParameter[] links = new NavigationParameter[]{
                NavigationParameterFactory.create("current_login_email_object", currentLoginEmail),
                NavigationParameterFactory.create("customer_id_owner_object", customerIdOwner),
                NavigationParameterFactory.create("email_object", emailContact)};

        // This is the only target here that passes false as the second argument; the other three
        // pass true.
        return NavigationFragmentTarget.to(EmailChangeStep.EDIT_EMAIL.ordinal(), false, links);
    }

    public static NavigationFragmentTarget toSetEmailConfirmationFragment(@NonNull String token, SetEmailVerificationModel verification)
    {
        NavigationParameter[] links = new NavigationParameter[]{
                NavigationParameterFactory.create("token_object", token),
                NavigationParameterFactory.create("verification_object", verification)};

        return NavigationFragmentTarget.to(EmailChangeStep.CONFIRM.ordinal(), true, links);
    }

    public static NavigationFragmentTarget toSetEmailSuccessFragment()
    {
        // The success target carries no parameters, so an empty array rather than null goes to
        // to(...).
        NavigationParameter[] links = new NavigationParameter[0];

        return NavigationFragmentTarget.to(EmailChangeStep.SUCCESS.ordinal(), true, links);
    }
}
