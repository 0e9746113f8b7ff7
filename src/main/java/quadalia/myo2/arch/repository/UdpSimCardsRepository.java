/*
 * Maps a Subscription from MySubscriptionRepository to the list returned by getUdpSimCards on its
 * sub-type model.
 */
package quadalia.myo2.arch.repository;

import app.repository.MappingDataSource;

import quadalia.myo2.app_datamodels.subscription.Subscription;

import java.util.List;

public class UdpSimCardsRepository
		extends MappingDataSource
{
	public UdpSimCardsRepository(MySubscriptionRepository mySubscriptionRepository) 
	{
		super(mySubscriptionRepository);
	}

	@Override
	public Object mapData(Object data)
	{
		// A value that is not a Subscription throws ClassCastException. The list comes back raw
		// and is not copied here.
		return getUdpSimCards((Subscription) data);
	}

	public List getUdpSimCards(Subscription subscription)
	{
		return subscription.getSubTypeModel().getUdpSimCards();
	}
}
