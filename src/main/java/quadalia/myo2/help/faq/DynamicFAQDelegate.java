/*
 * Decides whether FAQ buttons show and builds the intents that open DynamicFAQActivity, using
 * categories and items looked up in the DynamicFAQService passed in. One pair of methods resolves
 * a category through the type's dynamic key, and the other pair resolves a single item by tag. The
 * login-page flag only reaches the service when an observer binds.
 */
package quadalia.myo2.help.faq;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import quadalia.myo2.app_datamodels.faq.FAQCategory;
import quadalia.myo2.faq.DynamicFAQActivity;
import quadalia.myo2.faq.DynamicFAQService;

public class DynamicFAQDelegate implements FAQUtilDelegate {

  private boolean isLoginPage;
  private DynamicFAQService dynamicFAQService;

  public DynamicFAQDelegate(DynamicFAQService dynamicFAQService, boolean isLoginPage) {
    this.dynamicFAQService = dynamicFAQService;
    this.isLoginPage = isLoginPage;
  }

  @Override
  public Runnable bind(@NonNull Observer observer) {
    // Returns whatever Runnable the service hands back for this observer and the login-page flag.
    return this.dynamicFAQService.bind(observer, isLoginPage);
  }

  @Override
  public FaqButtonState configureFaq(Context context, FAQType faqType) {
    FAQCategory category = this.dynamicFAQService.getCategoryForType(faqType.getDynamicFAQKey());

    // FAQType.ALL stays visible even with a missing or empty category; any other type is hidden
    // unless its category has at least one item reference.
    if (!faqType.equals(FAQType.ALL)) {
      if (category == null || category.getItemReferences().isEmpty()) {
        return FaqButtonState.HIDDEN;
      }
    }

    return FaqButtonState.VISIBLE_DEFAULT;
  }

  @Override
  public Intent createFAQIntent(
      Context context, FAQType faqType, boolean fromHotlineErrorPopup, String faqQuestionId) {
    FAQCategory category = this.dynamicFAQService.getCategoryForType(faqType.getDynamicFAQKey());
    Intent intent = new Intent(context, DynamicFAQActivity.class);
    // With no category the intent carries no extras, so DynamicFAQActivity starts without
    // PARAM_FAQ_CATEGORY.
    if (category != null) {
      Bundle bundle = new Bundle();
      bundle.putSerializable("PARAM_FAQ_CATEGORY", category);
      intent.putExtras(bundle);
    }
    return intent;
  }

  @Override
  public FaqButtonState configureFaq(Context context, String faqId) {
    quadalia.myo2.app_datamodels.faq.FAQItem item = this.dynamicFAQService.findItemByTag(faqId);
    if (item != null) {
      return FaqButtonState.VISIBLE_DEFAULT;
    }
    return FaqButtonState.HIDDEN;
  }

  @Override
  public Intent createFAQIntent(Context context, String faqId, String faqQuestionId) {
    final quadalia.myo2.app_datamodels.faq.FAQItem item = dynamicFAQService.findItemByTag(faqId);
    Intent intent = null;
    // Null is returned when no item matches this tag; configureFaq with the same id reports HIDDEN
    // in that case.
    if (item != null) {
      intent = new Intent(context, DynamicFAQActivity.class);
      intent.putExtra("PARAM_FAQ_ITEM", item);
    }
    return intent;
  }
}
