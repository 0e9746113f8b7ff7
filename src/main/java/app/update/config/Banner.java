package app.update.config;

import com.google.gson.annotations.SerializedName;

import app.alerts.model.Popup;

/**
 * A bottom banner of the banner config: popup content plus the conditions under which it shows.
 */
public class Banner extends Popup {

    @SerializedName("conditions")
    private VersionConfig conditions;

    public VersionConfig getConditions() {
        return conditions;
    }

    /**
     * What the app stored about one banner for one user: how often it was closed or clicked, and
     * when last. Kept in session storage as JSON.
     */
    public static class BannerStats {

        @SerializedName("count")
        private int count;

        @SerializedName("clickedAt")
        private Long clickedAt;

        @SerializedName("closedAt")
        private Long closedAt;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public Long getClickedAt() {
            return clickedAt;
        }

        public void setClickedAt(Long clickedAt) {
            this.clickedAt = clickedAt;
        }

        public Long getClosedAt() {
            return closedAt;
        }

        public void setClosedAt(Long closedAt) {
            this.closedAt = closedAt;
        }
    }
}
