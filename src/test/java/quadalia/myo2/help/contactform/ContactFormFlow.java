package quadalia.myo2.help.contactform;

import android.app.Application;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import app.navigation.NavigationHelper;
import app.operation.EnumOperation;
import app.resources.ResourceIds;
import app.zalvara.ZalvaRaParams;
import com.google.gson.Gson;
import org.robolectric.Robolectric;
import quadalia.myo2.LoggedIn;
import quadalia.myo2.app_datamodels.subscription.SubscriptionType;
import quadalia.myo2.help.zalvara.ZalvaRaActivity;
import quadalia.myo2.help.zalvara.api.ContactReason;
import quadalia.myo2.help.zalvara.fragments.ContactOptionsFragment;
import quadalia.myo2.help.zalvara.fragments.ContactReasonFragment;

/** The contact strategy's way to the contact form, for the contact form tests (one login per class, made before). */
final class ContactFormFlow {

  private ContactFormFlow() {
  }

  /**
   * Opens the contact strategy on its reason page, delivers a chosen reason's contact options the way
   * NavigationHelper.navigate(ZalvaRaParams.contactOptions(..)) does, takes the options' contact form entry
   * (ZalvaRaParams.contactForm) and waits for the form's view.
   */
  static ZalvaRaActivity openForm(Application app, String reasonName) {
    ZalvaRaActivity contact = Robolectric.buildActivity(ZalvaRaActivity.class, new Intent(app, ZalvaRaActivity.class)).setup().get();
    LoggedIn.await(() -> page(contact) instanceof ContactReasonFragment);
    ContactReason reason = new Gson().fromJson("{\"reasonId\":1,\"frontendName\":\"" + reasonName + "\",\"categoryId\":\"cat-bill\"}", ContactReason.class);
    EnumOperation options = ZalvaRaParams.contactOptions(reason, SubscriptionType.MOBILE, null);
    contact.onResult(options.getIndex(), options.isFlag(), NavigationHelper.toBundle(options));
    LoggedIn.await(() -> page(contact) instanceof ContactOptionsFragment && ((ContactOptionsFragment) page(contact)).getViewModel() != null);
    ((ContactOptionsFragment) page(contact)).getViewModel().getOptionsClickListener().execute(null);
    LoggedIn.await(() -> page(contact) instanceof ContactFormFragment && page(contact).getView() != null);
    return contact;
  }

  /** The page in the contact strategy's fragment container. */
  static Fragment page(ZalvaRaActivity contact) {
    return contact.getSupportFragmentManager().findFragmentById(ResourceIds.fragment_container);
  }
}
