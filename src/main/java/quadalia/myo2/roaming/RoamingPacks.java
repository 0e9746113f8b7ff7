/*
 * Collects, for one subscription, the packs that matter while roaming plus a pair of zone numbers,
 * then offers checks and screen models over them. A caller fills the nested builder with two
 * countries, a subscription and tariff sections, either through the setters or through configure,
 * and then calls build. Build derives the zone numbers, queries the subscription for each pack and
 * hands itself to the RoamingPacks constructor, which copies every field across. After that, the
 * has* checks tell which packs exist, and each create*Screen method wraps one pack together with
 * the subscription into a display model built from a Context.
 */
package quadalia.myo2.roaming;

import android.content.Context;

import app.subscription.model.Condition;
import app.subscription.model.SubscriptionPack;
import roaming.RoamingConfig;
import app.usage3.WorldZone;

import quadalia.myo2.app_datamodels.subscription.PackFamily;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_datamodels.tariffs.TariffSections;

public class RoamingPacks {

    /**
     * Zone ids derived in build: baseCount always equals primaryCount, and maxCount is the larger
     * of the primary and secondary zone ids.
     */
    public int primaryCount;
    public int secondaryCount;
    public int baseCount;
    public int maxCount;

    /**
     * Packs found on the subscription at build time, any of which may be null; roamingDataPack and
     * roamingVoiceSmsPack can both hold the same composite pack object.
     */
    public SubscriptionPack dataPack;
    public SubscriptionPack roamingDataPack;
    public SubscriptionPack roamingVoiceSmsPack;
    public SubscriptionPack dataCardPack;
    public SubscriptionPack worldRoamingDataPack;

    public TariffSections tariff;

    public Subscription subscription;

    /**
     * Reads every value through the builder's static getters and derives nothing itself; given a
     * builder on which build has not run, the counts copy as 0 and the packs as null unless they
     * were assigned directly.
     */
    public RoamingPacks(final RoamingPacksBuilder builder)
    {
        this.primaryCount       = RoamingPacksBuilder.getPrimaryCount(builder);
        this.secondaryCount     = RoamingPacksBuilder.getSecondaryCount(builder);
        this.baseCount          = RoamingPacksBuilder.getBaseCount(builder);
        this.maxCount           = RoamingPacksBuilder.getMaxCount(builder);
        this.dataPack           = RoamingPacksBuilder.getDataPack(builder);
        this.roamingDataPack    = RoamingPacksBuilder.getRoamingDataPack(builder);
        this.roamingVoiceSmsPack= RoamingPacksBuilder.getRoamingVoiceSmsPack(builder);
        this.dataCardPack       = RoamingPacksBuilder.getDataCardPack(builder);
        this.worldRoamingDataPack = RoamingPacksBuilder.getWorldRoamingDataPack(builder);
        this.tariff             = RoamingPacksBuilder.getTariff(builder);
        this.subscription       = RoamingPacksBuilder.getSubscription(builder);
    }

    public boolean hasWorldRoamingPack() {
        return this.worldRoamingDataPack != null;
    }
    /**
     * Turns the primary zone id, held in baseCount, into a WorldZone and asks the current data
     * pack whether that zone is included; returns false when there is no data pack.
     */
    public boolean isWorldZoneIncluded() {
        return this.dataPack != null &&
                this.dataPack.hasIncludedWorldZone(WorldZone.from(baseCount));
    }

    /**
     * Pairs with hasWorldRoamingPack, since worldRoamingDataPack is null when the subscription has
     * no world roaming data pack.
     */
    public app.packs.SubscriptionPack createWorldRoamingScreen(Context context)
    {
        return new app.packs.SubscriptionPack.SubscriptionBuilder(context)
                .fromEntryWithSubscription(this.worldRoamingDataPack, this.subscription);
    }

    /**
     * True only when a roaming data pack exists and its family is composite roaming; the has check
     * runs first so getPackFamily is never called on null.
     */
    public boolean isCompositeRoaming() {
        return hasRoamingDataPack() && roamingDataPack.getPackFamily() ==  PackFamily.FAMILY_COMPOSITE_ROAMING;
    }

    /**
     * Checks each link of tariff, section and details in turn, so getTariffDetails can dereference
     * them without null checks of its own.
     */
    public boolean hasTariffDetails() {
        return this.tariff != null &&
                this.tariff.getTariffSection() != null &&
                !this.tariff.getTariffSection().getDetails().isEmpty();
    }

    /**
     * Returns Condition.EMPTY rather than null when there are no details, so callers always
     * receive an object.
     */
    public Condition getTariffDetails() {
        return hasTariffDetails() ? new Condition(this.tariff.getTariffSection().getDetails()) : Condition.EMPTY;
    }

    public int getPrimaryCount() {
        return primaryCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getBaseCount() {
        return baseCount;
    }

    public app.packs.SubscriptionPack createDataPackScreen(Context context)
    {
        return new app.packs.SubscriptionPack.SubscriptionBuilder(context)
                .fromEntryWithSubscription(this.dataPack,
                        this.subscription);
    }

    public boolean hasDataCardPack() {
        return dataCardPack != null;
    }

    public boolean hasRoamingDataPack() {
        return roamingDataPack != null;
    }
    public boolean hasRoamingVoiceSmsPack() {
        return roamingVoiceSmsPack != null;
    }

    public app.packs.SubscriptionPack createDataCardScreen(Context context)
    {
        return new app.packs.SubscriptionPack.SubscriptionBuilder(context)
                .fromEntryWithSubscription(this.dataCardPack,
                        this.subscription);
    }

    public app.packs.SubscriptionPack createRoamingDataScreen(Context context)
    {
        return new app.packs.SubscriptionPack.SubscriptionBuilder(context)
                .fromEntryWithSubscription(this.roamingDataPack,
                        this.subscription);
    }

    public app.packs.SubscriptionPack createRoamingVoiceScreen(Context context)
    {
        return new app.packs.SubscriptionPack.SubscriptionBuilder(context)
                .fromEntryWithSubscription(this.roamingVoiceSmsPack,
                        this.subscription);
    }

    /**
     * Mutable builder: set the countries, subscription and tariff, directly or through configure,
     * then call build, which fills in the count and pack fields.
     */
    public static class RoamingPacksBuilder {

        public int primaryCount;
        public int secondaryCount;
        public int baseCount;
        public int maxCount;

        public SubscriptionPack dataPack;
        public SubscriptionPack roamingDataPack;
        public SubscriptionPack roamingVoiceSmsPack;
        public SubscriptionPack dataCardPack;
        public SubscriptionPack worldRoamingDataPack;

        public TariffSections tariff;

        /**
         * Countries whose zone ids become primaryCount and secondaryCount in build; either may be
         * null.
         */
        public RoamingConfig.Country primaryCounter;
        public RoamingConfig.Country secondaryCounter;

        public Subscription subscription;

        public static int getPrimaryCount(RoamingPacksBuilder builder) {
            return builder.primaryCount;
        }

        public static int getSecondaryCount(RoamingPacksBuilder builder) {
            return builder.secondaryCount;
        }

        public static Subscription getSubscription(RoamingPacksBuilder builder) {
            return builder.subscription;
        }

        public static int getBaseCount(RoamingPacksBuilder builder) {
            return builder.baseCount;
        }

        public static int getMaxCount(RoamingPacksBuilder builder) {
            return builder.maxCount;
        }

        public static SubscriptionPack getDataPack(RoamingPacksBuilder builder) {
            return builder.dataPack;
        }

        public static SubscriptionPack getRoamingDataPack(RoamingPacksBuilder builder) {
            return builder.roamingDataPack;
        }

        public static SubscriptionPack getRoamingVoiceSmsPack(RoamingPacksBuilder builder) {
            return builder.roamingVoiceSmsPack;
        }

        public static SubscriptionPack getDataCardPack(RoamingPacksBuilder builder) {
            return builder.dataCardPack;
        }

        public static SubscriptionPack getWorldRoamingDataPack(RoamingPacksBuilder builder) {
            return builder.worldRoamingDataPack;
        }

        public static TariffSections getTariff(RoamingPacksBuilder builder) {
            return builder.tariff;
        }

        /**
         * Chains the four setters; each writes a separate field, so their order has no effect, and
         * the pack fields are left for build to fill.
         */
        public RoamingPacksBuilder configure(RoamingConfig.Country primaryCounter,
                                             RoamingConfig.Country secondaryCounter,
                                             Subscription subscription,
                                             TariffSections tariff)
        {
            return this
                    .setPrimaryCounter(primaryCounter)
                    .setSecondaryCounter(secondaryCounter)
                    .setSubscription(subscription)
                    .setTariff(tariff);
        }

        public RoamingPacksBuilder setSecondaryCounter(RoamingConfig.Country secondaryCounter) {
            this.secondaryCounter = secondaryCounter;
            return this;
        }

        public RoamingPacksBuilder setPrimaryCounter(RoamingConfig.Country primaryCounter) {
            this.primaryCounter = primaryCounter;
            return this;
        }

        public RoamingPacksBuilder setSubscription(Subscription subscription) {
            this.subscription = subscription;
            return this;
        }

        public RoamingPacksBuilder setTariff(TariffSections tariff) {
            this.tariff = tariff;
            return this;
        }

        /**
         * Derives the counts first, then reads the packs from the subscription, which must be set
         * because it is dereferenced without a check.
         */
        public RoamingPacks build()
        {
            // A missing country counts as zone 0.
            primaryCount = primaryCounter != null ? primaryCounter.getZoneId() : 0;
            secondaryCount = secondaryCounter != null ? secondaryCounter.getZoneId() : 0;
            // An absent secondary zone falls back to the primary one: with primary zone 2 and no
            // secondary country, secondaryCount becomes 2, and both base and max end up as 2.
            if (secondaryCount == 0) secondaryCount = primaryCount;

            baseCount   = primaryCount;
            maxCount    = secondaryCount;

            // Keeps maxCount at least baseCount: primary 3 with secondary 1 gives base 3 and max
            // 3, while primary 1 with secondary 4 gives base 1 and max 4.
            if (baseCount > maxCount) {
                maxCount = baseCount;
            }

            dataPack = subscription.getCurrentDataPack();

            // The fair-use flag is read from the same subscription and passed back in to choose
            // which roaming data pack is returned.
            roamingDataPack = subscription.getCurrentRoamingDataPack(subscription.hasFairUsePolicyPack());
            roamingVoiceSmsPack = subscription.getCurrentRoamingVoiceSmsPack();

            // try to take composite
            if (roamingDataPack == null) {
                // When no dedicated roaming pack exists, the composite pack stands in; the same
                // object can fill both the data slot here and the voice/SMS slot below.
                roamingDataPack = subscription.getCurrentRoamingCompositePack();
            }
            if (roamingVoiceSmsPack == null) {
                roamingVoiceSmsPack = subscription.getCurrentRoamingCompositePack();
            }

            // The data card pack is only looked up when hasUdpDataCard is true; otherwise the
            // field keeps its earlier value, which is null on a new builder.
            if (this.subscription.hasUdpDataCard()) {
                dataCardPack = subscription.getCurrentRoamingDataCardPack();
            }

            worldRoamingDataPack = subscription.getCurrentWorldRoamingDataPack();

            // Passing this hands the finished builder to the constructor, which copies its fields.
            return new RoamingPacks(this);
        }
    }
}
