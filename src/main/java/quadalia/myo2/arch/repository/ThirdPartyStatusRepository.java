/*
 * Turns the third-party service settings loaded through ThirdPartySettingsRepository into one
 * localized status line. The base class passes each ThirdPartyService to transform, which counts
 * the barred services and picks a text resource from that count.
 */
package quadalia.myo2.arch.repository;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.contract.thirdparty.ServicesEntry;
import quadalia.myo2.app_datamodels.contract.thirdparty.ThirdPartyService;
import quadalia.myo2.arch.repository.core.ReadableSubRepository;
import quadalia.myo2.arch.services.TextAccessor;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ThirdPartyStatusRepository extends ReadableSubRepository<ThirdPartyService, String>
{
    private final TextAccessor textAccessor;

    @Inject
    public ThirdPartyStatusRepository(ThirdPartySettingsRepository thirdPartySettingsRepository, TextAccessor textAccessor)
    {
        super(thirdPartySettingsRepository);
        this.textAccessor = textAccessor;
    }

    @Override
    protected String transform(@NonNull ThirdPartyService base)
    {
        int count = 0;
        List<ServicesEntry> services = base.getServices();

        for (ServicesEntry service : services)
        {
            if(service.isBarred())
            {
                count ++;
            }
        }

        // The zero check runs first, so an empty service list yields the zero text rather than the
        // all text, even though 0 also equals its size.
        if(count == 0)
        {
            return textAccessor.getText(R.string.Cont_SIM_Third_Party_Service_Count_Zero);
        }
        if(count == services.size())
        {
            return textAccessor.getText(R.string.Cont_SIM_Third_Party_Service_Count_All);
        }
        else
        {
            // Some but not all services barred, e.g. 2 of 5, selects the count text with 2 as its
            // argument.
            return textAccessor.getText(R.string.Cont_SIM_Third_Party_Service_Count, count);
        }
    }
}
