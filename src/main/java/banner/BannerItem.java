/*
 * Wraps one server Banner as a banner view model: it holds the banner data, a LiveData for its
 * loaded image, its list position and a BaseBannerAction listener. Instances are made through the
 * nested Builder. Its static accessors let the constructor pass the image helper to the superclass
 * and copy the listener and banner into fields. The string getters turn null banner values into
 * "", so callers can test isEmpty without a null check. onAfterLoad forwards the item to the
 * listener's onBannerShown.
 */
package banner;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import java.util.List;

import java9.util.Optional;
import java9.util.stream.Stream;
import java9.util.stream.Collectors;
import java9.util.Objects;

import app.banner.BannerViewModel;
import app.banner.BaseBannerAction;
import app.banner2.ActionType;
import app.banner2.Banner;
import quadalia.myo2.banner.utils.BannerImageManager;

public class BannerItem extends BannerViewModel {
    /**
     * Every getter reads this, so it must be set through the Builder before any getter is called.
     */
    public Banner banner;
    /**
     * Filled by loadIcon in loadImages and exposed read-only as LiveData through getImageLiveData.
     */
    public MediatorLiveData imageLiveData = new MediatorLiveData<>();
    /**
     * Written by BannerAdapter.bindItem on every bind.
     */
    public int position;
    /**
     * May be null; onAfterLoad then skips the notification.
     */
    public BaseBannerAction listener;

    @Override
    public void onAfterLoad(BannerViewModel item) {
        if (listener != null) {
            listener.onBannerShown(item);
        }
    }

    @Override
    public void loadImages() {
        loadIcon(banner.getImagePath(), imageLiveData);
    }

    public ActionType getActionType() {
        return banner.getActionType();
    }

    public int getPosition() {
        return position;
    }

    public LiveData getImageLiveData() {
        return imageLiveData;
    }

    public String getImagePath() {
        // The null check happens here, so onCtaClicked in the view model can call isEmpty on the
        // click URL directly.
        return (String)Optional.ofNullable(banner.getImagePath()).orElse("");
    }

    public String getClickUrl() {
        return (String)Optional.ofNullable(banner.getClickUrl()).orElse("");
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public String getId() {
        return (String)Optional.ofNullable(banner.getId()).orElse("");
    }

    @Override
    public String getTrackingName() {
        return (String)Optional.ofNullable(banner.getAnalyticsTag()).orElse("");
    }

    @Override
    public List<String> getKeywords() {
        // getImagePath cannot return null, so the nonNull filter keeps its single value: the
        // result always has exactly one entry, the image path or "".
        return Stream.of(getImagePath()).filter(keyword -> Objects.nonNull(keyword)).collect(Collectors.toList());
    }

    /**
     * Only the helper reaches the superclass constructor; listener and banner are assigned after
     * it returns, so while it runs they are still null.
     */
    public BannerItem(Builder builder) {
        super(Builder.getHelper(builder));
        listener = Builder.getListener(builder);
        banner = Builder.getBanner(builder);
    }

    public static class Builder {
        public BaseBannerAction listener;
        public Banner banner;
        public BannerImageManager helper;

        public static BannerImageManager getHelper(Builder builder) {
            return builder.helper;
        }

        public static BaseBannerAction getListener(Builder builder) {
            return builder.listener;
        }

        public static Banner getBanner(Builder builder) {
            return builder.banner;
        }

        /**
         * Sets all three fields on this same builder and builds. The declared return type is
         * BannerViewModel, so callers cast the result to BannerItem, as addBannerItem does.
         */
        public BannerViewModel create(BaseBannerAction listener, Banner proposition, BannerImageManager helper) {
            return setListener(listener)
                    .setBanner(proposition)
                    .setHelper(helper)
                    .build();
        }

        public BannerItem build() {
            return new BannerItem(this);
        }

        public Builder setBanner(Banner proposition) {
            this.banner = proposition;
            return this;
        }

        public Builder setListener(BaseBannerAction listener) {
            this.listener = listener;
            return this;
        }

        public Builder setHelper(BannerImageManager imageHelper) {
            this.helper = imageHelper;
            return this;
        }
    }
}
