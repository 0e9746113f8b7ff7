/*
 * Turns error responses into a FieldError that names the form field, the validation error and a
 * user-facing message. fromResponse parses the response data as an ErrorResponse and branches on
 * its error code. Code 400 goes through mapValidationError, which picks the first field with an
 * error and passes its ValidationError to that field's mapper. Messages come from local string
 * resources through StringResourceFormatter or from CMS texts looked up by key through
 * CMSResourceHelper. Missing data and unhandled codes fall back to a generic no-service message.
 */
package validation;

import app.errors.ErrorResponse;
import app.resources.StringResourceIds;

import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;

public class ErrorMessageMapper {
  public final CMSResourceHelper resourceHelper;
  public final StringResourceFormatter resourceService;

  public ErrorMessageMapper(CMSResourceHelper resourceHelper, StringResourceFormatter resourceService) {
    this.resourceHelper = resourceHelper;
    this.resourceService = resourceService;
  }

  /**
   * error must not be null, since switching on a null enum throws NullPointerException. Birth date
   * and PKK errors use CMS keys, and the others use string resources. Any unlisted error, UNKNOWN
   * included, gets the generic invalid temporary password text.
   */
  public final String mapActivationCodeError(ValidationError error) {
    int resId;
    switch (error) {
      case BLANK:
        resId = StringResourceIds.NewLoginGeneric_Msg_TempPassword_Blank;
        return resourceService.formatString(resId);
      case BLOCKED:
        resId = StringResourceIds.NewLoginGeneric_Msg_TempPassword_Blocked;
        return resourceService.formatString(resId);
      case INVALID_BIRTH_DATE:
        return resourceHelper.getText("pwForgotAuthErrorBirthDate");
      case INVALID_EXPIRED:
        resId = StringResourceIds.forgotten_password_reset_activationCode_failed_invalid_expired;
        return resourceService.formatString(resId);
      case INVALID_IBAN:
        resId = StringResourceIds.Email_Login_Registration_Iban_Validation_Invalid_Message;
        return resourceService.formatString(resId);
      case INVALID_PKK:
        return resourceHelper.getText("pwForgotAuthErrorPkk");
      case FRAUD:
        resId = StringResourceIds.NewLoginGeneric_Msg_ActivationCodeFraud;
        return resourceService.formatString(resId);
      default:
        resId = StringResourceIds.NewLoginGeneric_Msg_TempPassword_Invalid;
        return resourceService.formatString(resId);
    }
  }

  /**
   * Compares with equals on the constants, so a null error reaches the generic invalid-email text
   * without an exception. For INVALID, the formatted app short name is passed as the message's
   * only format argument.
   */
  public final String mapEmailError(ValidationError error) {
    int resId;
    if (ValidationError.TAKEN.equals(error)) {
      return resourceHelper.getText("registrationEmailTakenText");
    } else {
      if (ValidationError.INVALID.equals(error)) {
        resId = StringResourceIds.Email_Login_Set_Email_Invalid_Message;
        return resourceService.formatString(resId, new Object[] {resourceService.formatString(StringResourceIds.app_short_name)});
      } else {
        resId = StringResourceIds.Email_Login_Registration_Email_Invalid_Message;
        return resourceService.formatString(resId);
      }
    }
  }

  /**
   * Every branch uses string resources. Unlisted errors such as UNKNOWN, BLANK or FRAUD get the
   * system failure text, and a null error throws NullPointerException at the switch.
   */
  public final String mapLoginNameError(ValidationError error) {
    int resId;
    switch (error) {
      case EXCLUSION:
        resId = StringResourceIds.NewLoginGeneric_Msg_Loginname_Exclusion;
        return resourceService.formatString(resId);
      case INVALID:
        resId = StringResourceIds.forgotten_password_reset_loginName_failed_invalid_loginName;
        return resourceService.formatString(resId);
      case INVALID_BRAND:
        resId = StringResourceIds.forgotten_password_reset_loginName_failed_invalid_brand;
        return resourceService.formatString(resId);
      case INVALID_NOT_REGISTERED:
        resId = StringResourceIds.forgotten_password_reset_loginName_failed_invalid_notRegistered;
        return resourceService.formatString(resId);
      case INVALID_REGISTRATION_NOT_ALLOWED:
        resId = StringResourceIds.NewLoginGeneric_Msg_RegFailedGeneric;
        return resourceService.formatString(resId);
      case TAKEN:
        resId = StringResourceIds.NewLoginGeneric_Msg_Loginname_Taken;
        return resourceService.formatString(resId);
      case TOO_LONG:
        resId = StringResourceIds.NewLoginGeneric_Msg_Loginname_TooLong;
        return resourceService.formatString(resId);
      case TOO_SHORT:
        resId = StringResourceIds.NewLoginGeneric_Msg_Loginname_TooShort;
        return resourceService.formatString(resId);
      default:
        resId = StringResourceIds.forgotten_password_reset_system_failed_invalid;
        return resourceService.formatString(resId);
    }
  }

  public final String mapPasswordError(ValidationError error) {
    // Starts with the invalid-password text so that unlisted errors keep it, and the cases only
    // override it. For example, FRAUD or UNKNOWN yields the invalid-password message.
    int resId = StringResourceIds.NewLoginGeneric_Msg_Password_Invalid;
    switch (error) {
      case BLANK:
        resId = StringResourceIds.NewLoginGeneric_Msg_Password_Blank;
        break;
      case EXCLUSION:
        resId = StringResourceIds.NewLoginGeneric_Msg_Password_Exclusion;
        break;
      case TOO_SHORT:
        resId = StringResourceIds.NewLoginGeneric_Msg_Password_TooShort;
        break;
      case TOO_LONG:
        resId = StringResourceIds.NewLoginGeneric_Msg_Password_TooLong;
        break;
      case INVALID:
        resId = StringResourceIds.NewLoginGeneric_Msg_Password_Invalid;
        break;
      case INVALID_LIKE_LOGIN_NAME:
        resId = StringResourceIds.NewLoginGeneric_Msg_Password_Invalid_LikeLoginName;
        break;
      case INVALID_FORMAT:
        resId = StringResourceIds.NewLoginGeneric_Msg_Password_Invalid_Format;
        break;
      case INVALID_TOO_WEAK:
        resId = StringResourceIds.NewLoginGeneric_Msg_Password_Invalid_TooWeak;
    }

    return resourceService.formatString(resId);
  }

  public final String mapTokenError(ValidationError error) {
    // The CMS text is always fetched first. Only INVALID_EXPIRED or INVALID combined with an empty
    // CMS text falls back to the no-service resource. Any other case returns the CMS text as is,
    // so UNKNOWN with an empty text returns "".
    String token = resourceHelper.getText("pwForgotAuthErrorToken");
    return (ValidationError.INVALID_EXPIRED.equals(error) || ValidationError.INVALID.equals(error)) && token.isEmpty() ? resourceService.formatString(StringResourceIds.DataProvider_MsgNoService) : token;
  }

  // Reports the first field that carries a valid error, checked in a fixed order
  public final FieldError mapValidationError(ErrorResponse data) {
    // If no field matches, the result is GENERAL with UNKNOWN and the system failure text. Because
    // of the check order, a response with both a password error and an email error reports only
    // the password one.
    FormField field = FormField.GENERAL;
    ValidationError error = ValidationError.UNKNOWN;
    String message;
    if (data.hasValidErrorForErrorCase(FormField.ACTIVATION_CODE)) {
      error = data.getErrorForErrorCase(FormField.ACTIVATION_CODE);
      message = mapActivationCodeError(error);
      field = FormField.ACTIVATION_CODE;
    } else if (data.hasValidErrorForErrorCase(FormField.PASSWORD)) {
      error = data.getErrorForErrorCase(FormField.PASSWORD);
      message = mapPasswordError(error);
      field = FormField.PASSWORD;
    } else if (data.hasValidErrorForErrorCase(FormField.LOGIN_NAME)) {
      error = data.getErrorForErrorCase(FormField.LOGIN_NAME);
      message = mapLoginNameError(error);
      field = FormField.LOGIN_NAME;
    } else if (data.hasValidErrorForErrorCase(FormField.TOKEN)) {
      error = data.getErrorForErrorCase(FormField.TOKEN);
      message = mapTokenError(error);
      field = FormField.TOKEN;
    } else if (data.hasValidErrorForErrorCase(FormField.EMAIL)) {
      error = data.getErrorForErrorCase(FormField.EMAIL);
      message = mapEmailError(error);
      field = FormField.EMAIL;
    } else if (data.hasValidErrorForErrorCase(FormField.EMAIL_TOKEN)) {
      error = data.getErrorForErrorCase(FormField.EMAIL_TOKEN);
      // TOKEN and EMAIL_TOKEN share mapTokenError and its CMS text; only the reported field
      // differs.
      message = mapTokenError(error);
      field = FormField.EMAIL_TOKEN;
    } else {
      message = resourceService.formatString(StringResourceIds.forgotten_password_reset_system_failed_invalid);
    }

    return new FieldError(field, error, message);
  }

  /**
   * The shared fallback for a missing response, missing data and unhandled error codes.
   */
  public final FieldError noServiceError() {
    String message = resourceService.formatString(StringResourceIds.DataProvider_NoService_Text);
    return new FieldError(FormField.GENERAL, ValidationError.UNKNOWN, message);
  }

  public FieldError fromResponse(ApiResponse response) {
    // A null response or null data gives the no-service error. Otherwise the data is cast to
    // String and parsed as ErrorResponse JSON.
    if (response != null && response.getData() != null) {
      ErrorResponse data = ErrorResponse.fromJson((String)response.getData());
      int errorCode = data.getErrorCode();
      String message;
      // Code 21 maps to PASSWORD with a CMS message, 400 to per-field mapping, and 403 to a
      // GENERAL generic failure. Any other code, for example 500, gives the no-service FieldError.
      switch (errorCode) {
        case 21:
          message = resourceHelper.getString("passwordErrorMessagePwnedPassword");
          return new FieldError(FormField.PASSWORD, ValidationError.UNKNOWN, message);
        case 400:
          return mapValidationError(data);
        case 403:
          message = resourceService.formatString(StringResourceIds.forgotten_password_reset_failed_generic_msg);
          return new FieldError(FormField.GENERAL, ValidationError.UNKNOWN, message);
        default:
          return noServiceError();
      }
    } else {
      return noServiceError();
    }
  }
}
