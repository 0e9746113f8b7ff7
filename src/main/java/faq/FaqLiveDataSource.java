package faq;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.faq.FaqCategory;
import app.faq.FaqContent;
import app.faq.FaqItem;

import java.util.Map;

/**
 * LiveData for the FAQ content and two mutable flags (search reset and category loading) that
 * the view model sets and the host activity reads.
 */
public interface FaqLiveDataSource {

     LiveData<FaqContent> getFaqLiveData();
     MutableLiveData<Boolean> getFaqItemsLiveData();
     MutableLiveData<Boolean> getCategoriesLiveData();

}
