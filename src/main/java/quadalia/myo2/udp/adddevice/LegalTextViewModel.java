/*
 * On each load, parses a CMS string holding a JSON list of LegalInfo entries and exposes the list
 * for data binding.
 */
package quadalia.myo2.udp.adddevice;

import app.service.LegalInfo;
import app.viewmodel.ViewModelBase;

import android.os.Bundle;

import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.cms.CMSResourceHelper;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class LegalTextViewModel extends ViewModelBase {

    public final CMSResourceHelper cmsResourceHelper;
    public final JsonParser jsonParser;
    public List legalTexts;

    public LegalTextViewModel(CMSResourceHelper cmsResourceHelper, JsonParser jsonParser) {
        this.cmsResourceHelper = cmsResourceHelper;
        this.jsonParser = jsonParser;
    }

    @Override
    public void onLoad(Bundle arguments) {
        super.onLoad(arguments);
        // The anonymous TypeToken subclass keeps the generic List<LegalInfo> type, which erasure
        // would otherwise drop. legalTexts stays null until onLoad and is replaced on every load.
        legalTexts = (List) jsonParser.fromJson(cmsResourceHelper.getString("addDeviceSchufaLegalHeader"), new TypeToken<List<LegalInfo>>() {
        });
    }

    public List getLegalTexts() {
        return legalTexts;
    }
}
