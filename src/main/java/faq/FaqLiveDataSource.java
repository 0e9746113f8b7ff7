package faq;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.faq.FaqCategory;
import app.faq.FaqContent;
import app.faq.FaqItem;

import java.util.Map;

/**
 * LiveData for the FAQ content, items by id and categories by type. The maps are mutable holders
 * so implementations can post updates.
 */
public interface FaqLiveDataSource {

     LiveData<FaqContent> getFaqLiveData();
     MutableLiveData<Map<String, FaqItem>> getFaqItemsLiveData();
     MutableLiveData<Map<String, FaqCategory>> getCategoriesLiveData();

}
