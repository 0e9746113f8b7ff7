package app.elvovik;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import quadalia.myo2.help.zalvara.api.ContactModuleType;

/**
 * Responsible of holding the main/header/help data and inner content data to be displayed in an adapter.
 * {@link HotlineContactViewModel} will implement the required interfaces laid out here.
 */
public interface ZalvaRa {

    /**
     * Visibility of the main/list header
     *
     * @return Visibility of the list header
     */
    LiveData getHelpVisible();

    /**
     * Helper/Header Text to be displayed just atop the specific content.
     *
     * @return The list header
     */
    LiveData getHelpText();

    /**
     * @return the channel that is aimed to represent by the strategy (meaning each strategy serves only one channel)
     */
    ContactModuleType getChannel();

    /**
     * Content holds the information if hotline info/callback info is given.
     *
     * @return The content of the strategy
     */
    LiveData getContent();

    /**
     * To be called on visibility changes of the currently displayed fragment
     *
     * @param visible boolean indicating the visibility
     */
    void onVisibilityChanged(boolean visible);

    /**
     * To retrieve the required data specific to the requested channel.
     *
     * @param isRestored         restored flag
     * @param savedInstanceState the predefined state given prior retrieving channel
     */
    void load(boolean isRestored, Bundle savedInstanceState);

    /**
     * Enabled flag for the main list.
     *
     * @return Boolean to be displayed by the UI to compute enabled/disabled state.
     */
    LiveData getEnabled();

    /**
     * @return the response data
     */
    MediatorLiveData getResponse();
}
