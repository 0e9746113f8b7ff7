/*
 * Bundles a subscription's current packs, its tariff details and the roaming zones of a source and
 * a destination country for roaming condition checks. Builder.build derives the zones from the two
 * countries and pulls the packs from the subscription, then passes its fields to the
 * package-private constructor. The result reports which packs are present and wraps the tariff
 * details as a Condition. It also turns any stored pack into an app.packs.SubscriptionPack through
 * SubscriptionBuilder, using the stored subscription. Its setters replace single values without
 * recomputing anything derived from them.
 */
package quadalia.myo2.roaming;

import android.content.Context;

import quadalia.myo2.app_datahelper.RoamingHelper;
import app.subscription.model.Condition;
import app.subscription.model.SubscriptionPack;
import quadalia.myo2.app_datamodels.subscription.PackFamily;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_datamodels.tariffs.TariffDetails;
import app.usage3.WorldZone;

public class RoamingConditionDataSource
{
    /**
     * Zone numbers as derived in Builder.build; sourceZone is 0 when no source country was given.
     */
    private int           sourceZone;
    private int           destZone;
    private int           dataZone;
    private int           voiceSmsZone;
    /**
     * The two roaming packs may hold the composite roaming pack instead. The data card pack is set
     * only when hasUdpDataCard() is true.
     */
    private SubscriptionPack    dataPack;
    private SubscriptionPack    roamingDataPack;
    private SubscriptionPack    roamingVoiceSmsPack;
    private SubscriptionPack    roamingDataCardPack;
    private SubscriptionPack    worldRoamingDataPack;
    private TariffDetails tariffDetails;
    private Subscription  subscription;

    /**
     * Copies the values the builder derived; it never reads the countries, so build must compute
     * the zones first.
     */
    RoamingConditionDataSource(Builder builder)
    {
        sourceZone = builder.sourceZone;
        destZone = builder.destZone;
        dataZone = builder.dataZone;
        voiceSmsZone = builder.voiceSmsZone;
        dataPack = builder.dataPack;
        roamingDataPack = builder.roamingDataPack;
        roamingVoiceSmsPack = builder.roamingVoiceSmsPack;
        roamingDataCardPack = builder.roamingDataCardPack;
        worldRoamingDataPack = builder.worldRoamingDataPack;
        tariffDetails = builder.tariffDetails;
        subscription = builder.subscription;
    }

    public SubscriptionPack getDataPack()
    {
        return dataPack;
    }

    /**
     * Each Dto getter builds a new app.packs.SubscriptionPack from one stored pack plus the
     * current subscription, so a later setSubscription changes what it returns.
     */
    public app.packs.SubscriptionPack getDataPackDto(Context context)
    {
        return new app.packs.SubscriptionPack.SubscriptionBuilder(context).fromEntryWithSubscription(dataPack, subscription);
    }

    public int getDataZone()
    {
        return dataZone;
    }

    public int getDestZone()
    {
        return destZone;
    }

    public app.packs.SubscriptionPack getRoamingDataCardPackDto(Context context)
    {
        return new app.packs.SubscriptionPack.SubscriptionBuilder(context).fromEntryWithSubscription(roamingDataCardPack, subscription);
    }

    public SubscriptionPack getRoamingDataPack()
    {
        return roamingDataPack;
    }

    public app.packs.SubscriptionPack getRoamingPackDto(Context context)
    {
        return new app.packs.SubscriptionPack.SubscriptionBuilder(context).fromEntryWithSubscription(roamingDataPack, subscription);
    }

    public SubscriptionPack getRoamingVoiceSmsPack()
    {
        return roamingVoiceSmsPack;
    }

    public int getSourceZone()
    {
        return sourceZone;
    }

    public Subscription getSubscription()
    {
        return subscription;
    }

    /**
     * Wraps the tariff section details in a new Condition only when hasTariffConditions holds;
     * otherwise it returns Condition.EMPTY.
     */
    public Condition getTariffCondition()
    {
        return hasTariffConditions() ? new Condition(tariffDetails.getTariffSection().getDetails()) : Condition.EMPTY;
    }

    public TariffDetails getTariffDetails()
    {
        return tariffDetails;
    }

    public app.packs.SubscriptionPack getVoiceSmsPackDto(Context context)
    {
        return new app.packs.SubscriptionPack.SubscriptionBuilder(context).fromEntryWithSubscription(roamingVoiceSmsPack, subscription);
    }

    public int getVoiceSmsZone()
    {
        return voiceSmsZone;
    }

    public app.packs.SubscriptionPack getWorldRoamingDataPackDto(Context context)
    {
        return new app.packs.SubscriptionPack.SubscriptionBuilder(context).fromEntryWithSubscription(worldRoamingDataPack, subscription);
    }

    public boolean hasIncludedRoaming()
    {
        // Checks whether the data pack includes the world zone matching dataZone, which build sets
        // to the source country's zone.
        return dataPack != null && dataPack.hasIncludedWorldZone(WorldZone.from(dataZone));
    }

    public boolean hasRoamingCompositePack()
    {
        // Because build may fill roamingDataPack with the composite pack, the pack family tells
        // the two cases apart.
        return hasRoamingDataPack() && roamingDataPack.getPackFamily() == PackFamily.FAMILY_COMPOSITE_ROAMING;
    }

    public boolean hasRoamingDataCardPack()
    {
        return roamingDataCardPack != null;
    }

    public boolean hasRoamingDataPack()
    {
        return roamingDataPack != null;
    }

    public boolean hasRoamingVoiceSmsPack()
    {
        return roamingVoiceSmsPack != null;
    }

    public boolean hasTariffConditions()
    {
        // Needs a tariff section with at least one detail; a null section or empty details count
        // as no conditions.
        return tariffDetails != null && tariffDetails.getTariffSection() != null && !tariffDetails.getTariffSection().getDetails().isEmpty();
    }

    public boolean hasWorldRoamingDataPack()
    {
        return worldRoamingDataPack != null;
    }

    public void setDataPack(SubscriptionPack dataPack)
    {
        this.dataPack = dataPack;
    }

    public void setDataZone(int dataZone)
    {
        this.dataZone = dataZone;
    }

    public void setDestZone(int destZone)
    {
        this.destZone = destZone;
    }

    public void setRoamingDataPack(SubscriptionPack roamingDataPack)
    {
        this.roamingDataPack = roamingDataPack;
    }

    public void setRoamingVoiceSmsPack(SubscriptionPack roamingVoiceSmsPack)
    {
        this.roamingVoiceSmsPack = roamingVoiceSmsPack;
    }

    /**
     * Setting one zone leaves the others alone: setSourceZone(2) keeps dataZone and voiceSmsZone
     * at their built values.
     */
    public void setSourceZone(int sourceZone)
    {
        this.sourceZone = sourceZone;
    }

    public void setSubscription(Subscription subscription)
    {
        this.subscription = subscription;
    }

    public void setTariffDetails(TariffDetails tariffDetails)
    {
        this.tariffDetails = tariffDetails;
    }

    public void setVoiceSmsZone(int voiceSmsZone)
    {
        this.voiceSmsZone = voiceSmsZone;
    }

    /**
     * Collects the countries, subscription and tariff details. The zone and pack fields are filled
     * only inside build and have no setters.
     */
    public static class Builder
    {
        private RoamingHelper.Country sourceCountry;
        private RoamingHelper.Country destCountry;
        private int                   sourceZone;
        private int                   destZone;
        private int                   dataZone;
        private int                   voiceSmsZone;
        private SubscriptionPack            dataPack;
        private SubscriptionPack            roamingDataPack;
        private SubscriptionPack            roamingVoiceSmsPack;
        private SubscriptionPack            roamingDataCardPack;
        private SubscriptionPack            worldRoamingDataPack;
        private TariffDetails         tariffDetails;
        private Subscription          subscription;

        public RoamingConditionDataSource build()
        {
            // A null country yields zone 0.
            this.sourceZone = sourceCountry != null ? sourceCountry.getZoneInt() : 0;
            this.destZone = destCountry != null ? destCountry.getZoneInt() : 0;

            //Without a destination zone, the destZone is taken as sourceZone
            if (destZone == 0)
            {
                destZone = sourceZone;
            }

            // Data follows the source zone alone, while voice/SMS takes the higher zone. Source 1
            // and destination 3 give dataZone 1 and voiceSmsZone 3; with no destination both are
            // 1.
            this.dataZone = sourceZone;
            this.voiceSmsZone = Math.max(sourceZone, destZone);

            // subscription must be set before build, since it is dereferenced here without a
            // check.
            this.dataPack = subscription.getCurrentDataPack();
            this.roamingDataPack = this.subscription.getCurrentRoamingDataPack();
            this.roamingVoiceSmsPack = this.subscription.getCurrentRoamingVoiceSmsPack();

            // When no separate roaming pack exists, the composite roaming pack fills both the data
            // slot and the voice/SMS slot, so both can refer to the same pack.
            if(roamingDataPack == null) {
                roamingDataPack = this.subscription.getCurrentRoamingCompositePack();
            }

            if(roamingVoiceSmsPack == null) {
                roamingVoiceSmsPack = this.subscription.getCurrentRoamingCompositePack();
            }

            // roamingDataCardPack is assigned only here, so when hasUdpDataCard() is false it
            // keeps whatever the builder held, which is null on a new builder.
            if(subscription.hasUdpDataCard()) {
                this.roamingDataCardPack = this.subscription.getCurrentRoamingDataCardPack();
            }

            this.worldRoamingDataPack = this.subscription.getCurrentWorldRoamingDataPack();

            return new RoamingConditionDataSource(this);
        }

        /**
         * Only sets the four inputs and returns this builder cast to T; build() must still be
         * called.
         */
        public <T extends Builder> T buildWith(RoamingHelper.Country sourceCountry, RoamingHelper.Country destCountry, Subscription subscription,
                                               TariffDetails tariffDetails)
        {
            return (T) setSourceCountry(sourceCountry).setDestCountry(destCountry).setSubscription(subscription).setTariffDetails(tariffDetails);
        }

        public Builder setDestCountry(RoamingHelper.Country destCountry)
        {
            this.destCountry = destCountry;
            return this;
        }

        public Builder setSourceCountry(RoamingHelper.Country sourceCountry)
        {
            this.sourceCountry = sourceCountry;
            return this;
        }

        public Builder setSubscription(Subscription subscription)
        {
            this.subscription = subscription;
            return this;
        }

        public Builder setTariffDetails(TariffDetails tariffDetails)
        {
            this.tariffDetails = tariffDetails;
            return this;
        }
    }
}
