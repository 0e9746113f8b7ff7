/*
 * Expandable FAQ list in which each row shows a question, a hidden answer and an optional action
 * button. Tapping a question opens its answer and closes every other row. The button is wired by
 * button id to screens reached through FAQViewerActivity, or to a browser when only a URL is
 * usable. The question id given at construction opens the matching answer on first inflation.
 * NavigationService is field-injected and must be set before the tariff button is used.
 */
package quadalia.myo2.help.faq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.customer.CustomerRequest;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.billing.BillingActivity;
import quadalia.myo2.contract.thirdParty.ContractThirdPartyActivity;
import quadalia.myo2.customer.CustomerDataMainActivity;

import velsalix.ExtLayoutList;

import java.util.List;

import javax.inject.Inject;

import subclasses.ExtButton;

class FAQListAdapter extends ArrayAdapter<FAQItem> {
  private List<FAQItem> mData = null;
  private String mQuestionId;
  private View mMainLayout;
  private int mLayoutResourceId;
  private Context mContext;
  private FAQViewerActivity faqViewerActivity;

  /**
   * Position of the row whose answer is open, or null when none is.
   */
  private Integer selectedPosition;
  /**
   * Set by FAQListAdapter_MembersInjector; the constructor leaves it unset.
   */
  @Inject NavigationService navigationService;

  public FAQListAdapter(
      FAQViewerActivity faqViewerActivity,
      Context context,
      int layoutResourceID,
      List<FAQItem> data,
      String questionId,
      View mainLayout) {
    super(context, layoutResourceID, data);
    this.faqViewerActivity = faqViewerActivity;
    mLayoutResourceId = layoutResourceID;
    mContext = context;
    mData = data;
    mQuestionId = questionId;
    mMainLayout = mainLayout;
  }

  /**
   * Tariff data is only requested while the activity runs and the current subscription is postpaid
   * mobile; otherwise the button tap does nothing.
   */
  private boolean canReadData() {
    return faqViewerActivity.isRunning()
        && BaseSubSelector.getInstance(faqViewerActivity).isCurrentSubscriptionPostpaidMobile();
  }

  /**
   * Hands the button id back to the caller of FAQViewerActivity as a RESULT_OK result under the
   * buttonId extra, then closes the viewer.
   */
  private void exitWithButtonId(String buttonId) {
    Bundle bundle = new Bundle();
    bundle.putString("buttonId", buttonId);
    Intent intent = new Intent();
    intent.putExtras(bundle);
    faqViewerActivity.setResult(Activity.RESULT_OK, intent);
    faqViewerActivity.finish();
  }

  private void readTariffData() {
    if (!canReadData()) {
      return;
    }

    // Loads the customer, looks up the currently selected subscription and opens tariff details
    // when it is active.
    new CustomerRequest(faqViewerActivity, true) {
      private Subscription currentSubscription;

      @Override
      public void onData(RequestResult result) {
        Customer customerData = (Customer) result.getDataModel();
        if (customerData != null) {
          currentSubscription =
              customerData.getSubscription(
                  BaseSubSelector.getInstance(faqViewerActivity).getCurrentSubscriptionId());
        }
        // A deactivated subscription gets error handling with code 6 instead of navigation, and a
        // missing subscription on a non-failed result gets code 5. A failed result is also passed
        // to the generic handler, whether or not a subscription was found.
        if (currentSubscription != null) {
          if (currentSubscription.isDeactivated()) {
            faqViewerActivity.genericRequestFailedHandling(6);
          } else {
            navigationService.navigate(NavigationTargets.toTariffDetails());
          }
        } else if (!result.isFailed()) {
          faqViewerActivity.genericRequestFailedHandling(5);
        }
        if (result.isFailed()) {
          faqViewerActivity.genericRequestFailedHandling(result);
        }
      }

      @Override
      public void onFailure(RequestResult errorRR) {
        faqViewerActivity.genericRequestFailedHandling(errorRR);
        // The main layout is passed to showLayout together with the error's what value.
        faqViewerActivity.showLayout(mMainLayout, errorRR.getWhat());
      }
    }.Execute(false);
  }

  /**
   * Deselecting hides the answer and clears selectedPosition. Selecting first closes every row
   * through unSelectAllItems, so at most one answer is open among the rows the list holds.
   */
  private void selectItem(
      View questionLayout, View answerLayout, boolean isSelected, Integer position) {

    if (!isSelected) {
      questionLayout.setSelected(false);
      answerLayout.setVisibility(View.GONE);
      this.selectedPosition = null;
    } else {
      unSelectAllItems();
      questionLayout.setSelected(true);
      answerLayout.setVisibility(View.VISIBLE);
      selectedPosition = position;
    }
  }

  private void setupButtonById(ExtButton button, String buttonLabel, String buttonId) {
    button.setText(buttonLabel);

    // Unknown ids hide the button even though its label was already set; a new button id needs a
    // case here.
    switch (buttonId) {
      case "login_register":
      case "login_password_forgotten":
        {
          // Both login ids share one handler that returns the id to the caller instead of opening
          // a screen here.
          button.setOnClickListener(view -> exitWithButtonId(buttonId));
          button.setVisibility(View.VISIBLE);
          break;
        }

      case "show_current_tariff_info":
        {
          button.setOnClickListener(view -> readTariffData());
          button.setVisibility(View.VISIBLE);
          break;
        }

      case "invoices_setting":
        {
          button.setOnClickListener(
              view -> {
                Intent intent = new Intent(faqViewerActivity, BillingActivity.class);
                intent.putExtra("EXTRA_PAGE", "EXTRA_BILLS_SETTINGS");
                faqViewerActivity.startActivity(intent);
              });
          button.setVisibility(View.VISIBLE);
          break;
        }
      case "customer_data":
        {
          button.setOnClickListener(
              view -> {
                Intent intent = new Intent(faqViewerActivity, CustomerDataMainActivity.class);
                faqViewerActivity.startActivity(intent);
              });
          button.setVisibility(View.VISIBLE);
          break;
        }
      case "lock_third_party_services":
        {
          button.setOnClickListener(
              view -> {
                faqViewerActivity.startActivity(
                    new Intent(faqViewerActivity, ContractThirdPartyActivity.class));
              });
          button.setVisibility(View.VISIBLE);
          break;
        }

      default:
        button.setVisibility(View.GONE);
    }
  }

  /**
   * Used only when no usable button id exists, since getView checks canShowAsId first.
   */
  private void setupButtonByUrl(ExtButton button, String buttonLabel, String buttonUrl) {
    button.setText(buttonLabel);
    button.setOnClickListener(view -> faqViewerActivity.launchBrowser(buttonUrl, null));
    button.setVisibility(View.VISIBLE);
  }

  private void unSelectAllItems() {
    // Walks the item views of the ExtLayoutList in the main layout; positions with no view are
    // skipped.
    ExtLayoutList listView = mMainLayout.findViewById(R.id.faq_viewer_select_list);
    for (int i = 0; i < listView.getCount(); i++) {
      View view = listView.getItemView(i);
      if (view != null) {
        View questionLayout = view.findViewById(R.id.faq_question_layout);
        View answerLayout = view.findViewById(R.id.faq_answer_layout);
        selectItem(questionLayout, answerLayout, false, null);
      }
    }
  }

  /**
   * Rows are built only when convertView is null; a recycled view is returned without being
   * rebound.
   */
  @Override
  public View getView(final int position, View convertView, @NonNull ViewGroup parent) {
    if (convertView == null) {
      // Null data or a null item leaves convertView null, and null is returned.
      if (this.mData != null && this.mData.get(position) != null) {
        convertView =
            ((Activity) mContext).getLayoutInflater().inflate(mLayoutResourceId, parent, false);

        TextView question = convertView.findViewById(R.id.faq_question);
        if (this.mData.get(position).getQuestion() != null) {
          question.setText(this.mData.get(position).getQuestion());
        } else {
          // A missing question or answer hides the whole row, but the remaining fields are still
          // bound.
          convertView.setVisibility(View.GONE);
        }
        TextView answer = convertView.findViewById(R.id.faq_answer);
        if (this.mData.get(position).getAnswer() != null) {
          answer.setText(this.mData.get(position).getAnswer());
        } else {
          convertView.setVisibility(View.GONE);
        }
        ExtButton button = convertView.findViewById(R.id.faq_answer_button);
        String itemId = this.mData.get(position).getId();
        String buttonId = this.mData.get(position).getButtonId();
        String buttonUrl = this.mData.get(position).getButtonUrl();
        String buttonLabel = this.mData.get(position).getButtonLabel();

        // Example: an item with buttonId "customer_data", a label and also a URL gets the
        // customer-data button, because the id check wins.
        if (this.mData.get(position).canShowAsId()) {
          setupButtonById(button, buttonLabel, buttonId);
        } else if (this.mData.get(position).canShowAsUrl()) {
          setupButtonByUrl(button, buttonLabel, buttonUrl);
        } else {
          button.setVisibility(View.GONE);
        }

        View questionLayout = convertView.findViewById(R.id.faq_question_layout);
        View answerLayout = convertView.findViewById(R.id.faq_answer_layout);
        // Only the row whose id equals the requested question id starts open and selected; this
        // does not set selectedPosition.
        if (mQuestionId != null) {
          if (mQuestionId.equals(itemId)) {
            answerLayout.setVisibility(View.VISIBLE);
            questionLayout.setSelected(true);
          } else {
            answerLayout.setVisibility(View.GONE);
          }
        } else {
          answerLayout.setVisibility(View.GONE);
        }

        questionLayout.setOnClickListener(
            v -> selectItem(questionLayout, answerLayout, !questionLayout.isSelected(), position));

        // When this row's position equals selectedPosition, its selection state is toggled once;
        // -1 is used when nothing is selected, and no valid position equals it.
        if (position == (selectedPosition != null ? selectedPosition : -1)) {
          selectItem(questionLayout, answerLayout, !questionLayout.isSelected(), position);
        }

        convertView.setTag(this.mData.get(position));
      }
    }
    return convertView;
  }
}
