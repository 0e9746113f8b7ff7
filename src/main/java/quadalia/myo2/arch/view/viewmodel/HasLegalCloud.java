/*
 * Exposes a command that opens a legal URL given as a string, together with the CMSLegalUrls to
 * offer.
 */
package quadalia.myo2.arch.view.viewmodel;

import androidx.annotation.NonNull;

import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.udp.adddevice.cms.CMSLegalUrls;

public interface HasLegalCloud {
    @NonNull
    Command<String> getOpenLegalUrl();

    @NonNull
    CMSLegalUrls getUrls();
}
