/*
 * Offers two helpers around legal URLs. The first is a Command that opens a given URL string as a
 * view intent through NavigationService. The second reads a CMS group and parses it into
 * CMSLegalUrls with the JsonConverter.
 */
package quadalia.myo2.arch.services;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.adddevice.cms.CMSLegalUrls;
import quadalia.myo2.utils.StringUtils;

import javax.inject.Inject;

public class LegalUrlService {

    @NonNull
    private final CMSResourceHelper cms;

    @NonNull
    private final JsonConverter jsonConverter;

    @NonNull
    private final NavigationService navigationService;

    @Inject
    public LegalUrlService(@NonNull CMSResourceHelper cms,
                           @NonNull JsonConverter jsonConverter,
                           @NonNull NavigationService navigationService) {
        this.cms = cms;
        this.jsonConverter = jsonConverter;
        this.navigationService = navigationService;
    }

    /**
     * Each call returns a new command; execute does nothing for an empty parameter, so callers can
     * pass a missing URL without checking it first.
     */
    @NonNull
    public Command<String> getOpenLegalUrlCommand() {
        return new Command<String>() {
            @Override
            public void execute(String param) {
                if (!StringUtils.isEmpty(param)) {
                    navigationService.navigate(Intent.ACTION_VIEW, Uri.parse(param));
                }
            }
        };
    }

    /**
     * The whole group resource is handed to the converter as JSON, and whatever the converter
     * returns is passed back, which may be null.
     */
    @Nullable
    public CMSLegalUrls getUrls(@NonNull String groupName) {
        return jsonConverter.convertJsonToObject(cms.getCMSResource(groupName), CMSLegalUrls.class);
    }
}
