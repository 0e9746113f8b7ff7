/*
 * Immutable Gson-mapped configuration that pairs minimum and maximum version strings with display
 * options: a permanent flag, a Size, noticeVvlInDays and an optional RepeatSchedule under the
 * "reopen" key. Because it extends AlertConditions, it also carries whatever that class holds. The
 * fields are boxed or object types, so any of them can be null. versionMatches holds no logic of
 * its own: it passes both bounds to ValidityUtils.isVersionInRange.
 */
package app.update.config;

import com.google.gson.annotations.SerializedName;

import app.alerts.model.AlertConditions;
import app.alerts.model.ValidityUtils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class VersionConfig extends AlertConditions {

    @SerializedName("minVersion")
    private final String minVersion;
    @SerializedName("maxVersion")
    private final String maxVersion;
    @SerializedName("permanent")
    private final Boolean permanent;
    @SerializedName("size")
    private final Size size;
    @SerializedName("noticeVvlInDays")
    private final Integer noticeVvlInDays;
    @SerializedName("reopen")
    private final RepeatSchedule reopen;

    public VersionConfig(String minVersion, String maxVersion, Boolean permanent, Size size, Integer noticeVvlInDays, RepeatSchedule reopen) {
        this.minVersion = minVersion;
        this.maxVersion = maxVersion;
        this.permanent = permanent;
        this.size = size;
        this.noticeVvlInDays = noticeVvlInDays;
        this.reopen = reopen;
    }

    public final String getMaxVersion() {
        return maxVersion;
    }

    public final String getMinVersion() {
        return minVersion;
    }

    public final Integer getNoticeVvlInDays() {
        return noticeVvlInDays;
    }

    public final Boolean getPermanent() {
        return permanent;
    }

    public final RepeatSchedule getReopen() {
        return reopen;
    }

    public final Size getSize() {
        return size;
    }

    /**
     * Passes both raw bound strings as stored, null included. How a missing or open bound is
     * treated is decided entirely by ValidityUtils.
     */
    public final boolean versionMatches() {
        return ValidityUtils.isVersionInRange(minVersion, maxVersion);
    }

    public enum Size {
        SMALL,
        MEDIUM,
        LARGE;
        /**
         * Built once from values(), so getEntries returns the same list object on every call.
         */
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
        public static EnumEntries getEntries() {
            return $ENTRIES;
        }
    }
}
