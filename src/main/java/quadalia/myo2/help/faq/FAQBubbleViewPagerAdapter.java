/*
 * Pager adapter that inflates one speech-bubble page per top question and turns its text view into
 * an FAQ button. instantiateItem inflates the layout, fills it through loadQuestion, adds it to
 * the container and returns the view itself as the page key. isViewFromObject compares against
 * that key and destroyItem removes it. A null list yields zero pages.
 */
package quadalia.myo2.help.faq;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import quadalia.myo2.R;
import quadalia.myo2.logging.L;

import java.util.List;

public class FAQBubbleViewPagerAdapter extends PagerAdapter {

  private final Activity activity;
  private final List<FAQTopQuestion> topQuestions;

  public FAQBubbleViewPagerAdapter(Activity activity, List<FAQTopQuestion> topQuestions) {
    this.activity = activity;
    this.topQuestions = topQuestions;
  }

  private void loadQuestion(int position, View itemView) {
    TextView questionView = itemView.findViewById(R.id.topQuestion);

    // Type, id and source are packed into the bundle handed to FAQUtil along with the question
    // text; each page builds a new StaticFAQDelegate.
    if (this.topQuestions != null) {
      String question = this.topQuestions.get(position).getQuestion();
      String id = this.topQuestions.get(position).getId();
      String source = this.topQuestions.get(position).getSource();
      FAQType faqType = this.topQuestions.get(position).getFaqType();
      Bundle bundle = new Bundle();
      bundle.putSerializable("faqType", faqType);
      bundle.putString("questionId", id);
      bundle.putString("questionSource", source);
      FAQUtil.create(new StaticFAQDelegate())
          .setBundle(bundle)
          .setFaqButton(questionView, question)
          .setFaqType(this.topQuestions.get(position).getFaqType())
          .configureFaq(activity);
    } else {
      // Reached only when the list is null, which getCount already maps to zero pages.
      itemView.setVisibility(View.GONE);
    }
  }

  @Override
  public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    L.v("Destroy item for position: " + position);
    container.removeView((View) object);
  }

  @Override
  public int getCount() {
    if (this.topQuestions != null) {
      return this.topQuestions.size();
    }
    return 0;
  }

  @Override
  public @NonNull Object instantiateItem(@NonNull ViewGroup container, int position) {
    L.v("Instantiate item for position: " + position);
    View itemView =
        ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
            .inflate(R.layout.o2theme_speechbubble_layout, container, false);
    loadQuestion(position, itemView);
    container.addView(itemView);
    return itemView;
  }

  @Override
  public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
    // Works because instantiateItem returns the inflated view itself as the key object.
    return view.equals(object);
  }
}
