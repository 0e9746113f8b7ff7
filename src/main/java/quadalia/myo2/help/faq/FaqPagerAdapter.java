/*
 * Pager adapter that shows one top question per page, taking its items from a raw list of
 * TopQuestion. Each page inflates the speech-bubble layout and binds the question text through
 * FaqLinkBinder with a new LegacyFaqNavigator. The category, question id and source go in as
 * extras, which the launched FAQViewerActivity reads. The inflated page view itself is the key
 * object, returned by instantiateItem and matched in isViewFromObject.
 */
package quadalia.myo2.help.faq;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import faq2.FaqCategory;
import faq.TopQuestion;

import java.util.List;

import analytics3.AppLogger;

import app.ui.pager.PagerAdapter;

public class FaqPagerAdapter extends PagerAdapter {

    /**
     * Elements are cast to TopQuestion when bound. A null list gives zero pages.
     */
    public final List faqItems;
    public final Activity activity;

    public FaqPagerAdapter(final Activity activity, final List faqItems) {
        this.activity = activity;
        this.faqItems = faqItems;
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        AppLogger.logWarning("Destroy item for position: " + position);
        // object is the view returned by instantiateItem, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return (faqItems != null) ? faqItems.size() : 0;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        AppLogger.logWarning("Instantiate item for position: " + position);
        LayoutInflater inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because the view is added by hand below, which lets the same view
        // be returned as the page key.
        View itemView = inflater.inflate(LayoutIds.o2theme_speechbubble_layout, container, false);

        bindItem(position, itemView);

        container.addView(itemView);
        return itemView;
    }

    @Override
    public boolean isViewFromObject(final View view, final Object object) {
        return view.equals(object);
    }

    public final void bindItem(final int position, final View item) {
        TextView topQuestion = (TextView) item.findViewById(ResourceIds.topQuestion);
        if (faqItems != null) {
            //binding data to text
            String question = ((TopQuestion) this.faqItems.get(position)).getQuestion();
            final String questionId = ((TopQuestion) this.faqItems.get(position)).getQuestionId();
            final String questionSource = ((TopQuestion) this.faqItems.get(position)).getQuestionSource();
            final FaqCategory faqType = ((TopQuestion) this.faqItems.get(position)).getFaqType();

            final Bundle bundle = new Bundle();
            // These keys match the ones FAQViewerActivity reads in onCreate; launchTarget merges
            // them into the navigator's intent.
            bundle.putSerializable("faqType", faqType);
            bundle.putString("questionId", questionId);
            bundle.putString("questionSource", questionSource);

            // LegacyFaqNavigator calls its observer synchronously, so visibility and the click
            // listener are applied within show.
            final FaqLinkBinder.Builder builder = FaqLinkBinder.builder(new LegacyFaqNavigator())
                    .bindView(topQuestion, question)
                    .extras(bundle)
                    .faqType(((TopQuestion) this.faqItems.get(position)).getFaqType());
            builder.show(this.activity);
        } else {
            item.setVisibility(View.GONE);
        }
    }
}
