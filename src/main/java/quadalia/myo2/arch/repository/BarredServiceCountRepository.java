/*
 * Turns third-party service settings into a short text that says how many services are barred. The
 * ThirdPartySettingsRepository is handed to the MappingDataSource base class. mapData casts each
 * value it receives and counts the barred entries, and StringResourceFormatter picks and fills the
 * message.
 */
package quadalia.myo2.arch.repository;

import quadalia.myo2.app_datamodels.contract.thirdparty.ServicesEntry;
import quadalia.myo2.app_datamodels.contract.thirdparty.ThirdPartyService;
import app.repository.MappingDataSource;
import app.resources.StringResourceIds;

import quadalia.myo2.arch.services.StringResourceFormatter;

import java.util.List;

public class BarredServiceCountRepository
		extends MappingDataSource
{	
	public final StringResourceFormatter stringResourceFormatter;
	
	public BarredServiceCountRepository(ThirdPartySettingsRepository thirdPartySettingsRepository, StringResourceFormatter stringResourceFormatter) 
	{
		super(thirdPartySettingsRepository);
		this.stringResourceFormatter = stringResourceFormatter;
	}

	@Override
	public Object mapData(Object data)
	{
		// A value that is not a ThirdPartyService throws ClassCastException here.
		return countBarredServices((ThirdPartyService) data);
	}

	public String countBarredServices(ThirdPartyService thirdPartySettings)
	{
		final List<ServicesEntry> services = thirdPartySettings.getServices();
		int count = 0;
		for (ServicesEntry service : services)
		{
			if (service.isBarred())
			{
				count++;
			}
		}

		// This test runs before the all-barred test, so an empty service list gives the zero
		// message even though 0 equals its size.
		if (count == 0)
		{
			return stringResourceFormatter.formatString(StringResourceIds.Cont_SIM_Third_Party_Service_Count_Zero);
		}
		
		if (count == services.size())
		{
			return stringResourceFormatter.formatString(StringResourceIds.Cont_SIM_Third_Party_Service_Count_All);
		}
		
		// Only partial counts reach this line. With 5 services and 2 barred, the count text is
		// filled with 2. With 3 of 3 barred, the all message above is returned instead.
		return stringResourceFormatter.formatString(StringResourceIds.Cont_SIM_Third_Party_Service_Count, count);
	}
}
