/*
 * Turns a server BannerModel into a bindable banner row. The Builder reads the model once and
 * picks the text, text style, font colour, close icon, durations, link target and image URLs,
 * filling a default where a value is missing. The item then exposes these to data binding as plain
 * getters, and the icon and background as LiveData. Images load lazily: load() in the base class
 * calls onLoadResources. That method starts the icon download and either downloads the background
 * picture or builds a colour or gradient drawable. getResourceUrls lists the icon and background
 * URLs that are set.
 */
package quadalia.myo2.banner;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.popups.PopupButtonAim;
import quadalia.myo2.arch.services.ColorResolver;
import quadalia.myo2.arch.services.DrawableResolver;
import quadalia.myo2.banner.model.BannerBackground;
import quadalia.myo2.banner.model.BannerClosing;
import quadalia.myo2.banner.model.BannerLinking;
import quadalia.myo2.banner.model.BannerModel;
import quadalia.myo2.banner.utils.BannerImageLoadingHelper;
import quadalia.myo2.utils.StringUtils;

import drawables.GradientColorDrawable;

import java.util.List;

import java9.util.Optional;
import java9.util.stream.Collectors;
import java9.util.stream.Stream;

public class BannerItem extends BannerItemBase {
    private String id;
    private String type;
    private int rank;
    private PopupButtonAim bannerTarget;
    private String bannerTag;

    private boolean iconVisible;
    /**
     * Filled asynchronously by getImage. If the model has no icon URL, it never receives a value.
     */
    private MediatorLiveData<Drawable> iconDrawable = new MediatorLiveData<>();

    /**
     * Either filled by getImage, or swapped for a new LiveData in chooseBackground. A reference
     * taken before load() is then not the instance that holds the colour drawable.
     */
    private MediatorLiveData<Drawable> backgroundDrawable = new MediatorLiveData<>();

    private boolean isRemovable;
    private long closeDuration;
    private long displayDuration;
    private String title;
    private String message;
    /**
     * A style resource id: R.style.sg_button_link when the button name stands in for the text,
     * otherwise R.style.font_copy_m.
     */
    private int messageStyle;
    /**
     * A packed ARGB colour int, not a resource id.
     */
    private int fontColor;

    private Drawable closeButtonDrawable;

    private DrawableResolver drawableAccessor;

    private BannerModel bannerModel;
    private String iconUrl;
    private String backgroundUrl;

    /**
     * Package-private, so items come only from Builder.build. The image helper goes to the base
     * class and every other builder field is copied as is.
     */
    BannerItem(BannerItem.Builder builder) {
        super(builder.bannerImageLoadingHelper);

        this.bannerModel = builder.bannerModel;
        this.drawableAccessor = builder.drawableAccessor;
        this.id = builder.id;
        this.type = builder.type;
        this.rank = builder.rank;
        this.bannerTag = builder.bannerTag;
        this.title = builder.title;
        this.message = builder.message;
        this.messageStyle = builder.messageStyle;
        this.fontColor = builder.fontColor;
        this.isRemovable = builder.isRemovable;
        this.closeButtonDrawable = builder.closeButtonDrawable;
        this.displayDuration = builder.displayDuration;
        this.closeDuration = builder.closeDuration;
        this.bannerTarget = builder.bannerTarget;
        this.iconVisible = builder.iconVisible;
        this.iconUrl = builder.iconUrl;
        this.backgroundUrl = builder.backgroundUrl;
    }

    public static class Builder {
        private BannerImageLoadingHelper bannerImageLoadingHelper;
        private DrawableResolver drawableAccessor;
        private String id;
        private String type;
        private int rank;
        private String bannerTag;
        private String title;
        private String message;
        private int messageStyle;
        private int fontColor;
        private boolean iconVisible;
        private String iconUrl;

        private boolean isRemovable;
        private Drawable closeButtonDrawable;
        private long closeDuration;
        private long displayDuration;
        private PopupButtonAim bannerTarget;
        private String backgroundUrl;

        private BannerModel bannerModel;

        /**
         * Steps run in chain order and end in build(), which always returns a BannerItem, so the
         * unchecked cast only holds when T is BannerItem or a supertype. The model's closing,
         * content and background are dereferenced directly, and Optional.of throws on a null
         * closing, so these must be present. Example: a model with no rank and no type yields rank
         * 0 and type null.
         */
        public <T extends BannerItemBase> T buildFrom(@NonNull String id, @NonNull BannerModel bannerModel, @NonNull BannerImageLoadingHelper bannerImageLoadingHelper, @NonNull DrawableResolver drawableAccessor, @NonNull ColorResolver colorAccessor) {
            return (T) setBannerModel(bannerModel)
                    .setBannerImageLoadingHelper(bannerImageLoadingHelper)
                    .setDrawableAccessor(drawableAccessor)
                    .setId(Optional.of(id))
                    .setType(Optional.ofNullable(bannerModel.getType()))
                    .setRank(Optional.ofNullable(bannerModel.getRank()))
                    .setBannerTag(Optional.ofNullable(bannerModel.getAnalyticsTag()))
                    .setTitle(bannerModel)
                    .setMessage(Optional.ofNullable(chooseBannerText(bannerModel)))
                    .setIsTextLinkStyle(Optional.of(chooseBannerTextStyle(bannerModel)))
                    .setFontColor(bannerModel, colorAccessor)
                    .setIsRemovable(Optional.of(bannerModel.getClosing().isCloseable()))
                    .setCloseButtonDrawable(Optional.of(chooseCloseButtonDrawable(bannerModel.getClosing(), drawableAccessor)), drawableAccessor)
                    .setDisplayDuration(Optional.of(bannerModel.getClosing()))
                    .setCloseDuration(Optional.of(bannerModel.getClosing()))
                    .setBannerTarget(Optional.ofNullable(bannerModel.getLinking()))
                    .setIconVisible(bannerModel)
                    .setIconUrl(Optional.ofNullable(bannerModel.getContent().getIconUrl()))
                    .setBackgroundUrl(Optional.ofNullable(bannerModel.getBackground().getPictureLink()))
                    .build();
        }

        /**
         * Rule order: a blank body with a link whose button name is not blank gives the button
         * name. Otherwise a non-blank body gives the body. Otherwise the result is "". Example:
         * body "" and button name "Open" give "Open".
         */
        private String chooseBannerText(BannerModel bannerModel) {
            if (StringUtils.isBlank(bannerModel.getContent().getBody()) && bannerModel.getLinking() != null
                    && !StringUtils.isBlank(bannerModel.getLinking().getButton().getName())) {
                return bannerModel.getLinking().getButton().getName();
            } else if (!StringUtils.isBlank(bannerModel.getContent().getBody())) {
                return bannerModel.getContent().getBody();
            } else {
                return "";
            }
        }

        /**
         * Repeats the first test of chooseBannerText, so text taken from the button name always
         * gets the link style.
         */
        private int chooseBannerTextStyle(BannerModel bannerModel) {
            if (StringUtils.isBlank(bannerModel.getContent().getBody()) && bannerModel.getLinking() != null
                    && !StringUtils.isBlank(bannerModel.getLinking().getButton().getName())) {
                return R.style.sg_button_link;
            } else {
                return R.style.font_copy_m;
            }
        }

        /**
         * Not closeable, or no style, gives the grey close icon. Style WHITE gives close_white,
         * GRAY_CIRCLE gives o2theme_delete_grey_default, and any other type falls back to grey.
         */
        private Drawable chooseCloseButtonDrawable(@NonNull BannerClosing bannerClosing, DrawableResolver drawableAccessor) {
            if (!bannerClosing.isCloseable() || bannerClosing.getStyle() == null)
                return drawableAccessor.getDrawable(R.drawable.close_grey);

            switch (bannerClosing.getStyle().getType()) {
                case WHITE:
                    return drawableAccessor.getDrawable(R.drawable.close_white);
                case GRAY_CIRCLE:
                    return drawableAccessor.getDrawable(R.drawable.o2theme_delete_grey_default);
                default:
                    return drawableAccessor.getDrawable(R.drawable.close_grey);
            }
        }

        public Builder setBannerImageLoadingHelper(BannerImageLoadingHelper bannerImageLoadingHelper) {
            this.bannerImageLoadingHelper = bannerImageLoadingHelper;

            return this;
        }

        public Builder setDrawableAccessor(DrawableResolver drawableAccessor) {
            this.drawableAccessor = drawableAccessor;

            return this;
        }

        public Builder setBannerModel(BannerModel bannerModel) {
            this.bannerModel = bannerModel;

            return this;
        }

        /**
         * The Optional setters apply their defaults here: id "", type null, rank 0, tag null,
         * message "".
         */
        public Builder setId(Optional<String> id) {
            this.id = id.orElse("");

            return this;
        }

        public Builder setType(Optional<String> type) {
            this.type = type.orElse(null);

            return this;
        }

        public Builder setRank(Optional<Integer> rank) {
            this.rank = rank.orElse(0);

            return this;
        }

        public Builder setBannerTag(Optional<String> bannerTag) {
            this.bannerTag = bannerTag.orElse(null);

            return this;
        }

        public Builder setTitle(BannerModel bannerModel) {
            // An empty header becomes "" so bindings never get an empty-check result other than a
            // string.
            this.title = StringUtils.isNotEmpty(bannerModel.getContent().getHeader()) ? bannerModel.getContent().getHeader() : "";

            return this;
        }

        public Builder setMessage(Optional<String> message) {
            this.message = message.orElse("");

            return this;
        }

        public Builder setIsRemovable(Optional<Boolean> isRemovable) {
            // The TRUE default applies only to an empty Optional. buildFrom always passes the
            // closing flag.
            this.isRemovable = isRemovable.orElse(Boolean.TRUE);

            return this;
        }

        public Builder setCloseButtonDrawable(Optional<Drawable> closeButtonDrawable, DrawableResolver drawableAccessor) {
            // orElse evaluates its argument eagerly, so the grey drawable is resolved even when a
            // drawable is supplied.
            this.closeButtonDrawable = closeButtonDrawable.orElse(drawableAccessor.getDrawable(R.drawable.close_grey));

            return this;
        }

        public Builder setDisplayDuration(Optional<BannerClosing> bannerClosing) {
            // A missing displayDuration becomes 0. A present Long is unboxed.
            this.displayDuration = bannerClosing.isPresent() && bannerClosing.get().getDisplayDuration() != null ? bannerClosing.get().getDisplayDuration() : 0;

            return this;
        }

        public Builder setCloseDuration(Optional<BannerClosing> bannerClosing) {
            this.closeDuration = bannerClosing.isPresent() && bannerClosing.get().getClosingDuration() != null ? bannerClosing.get().getClosingDuration() : 0;

            return this;
        }

        public Builder setBannerTarget(Optional<BannerLinking> bannerLinking) {
            // An absent linking leaves bannerTarget as it was, which is null on a fresh builder.
            if (bannerLinking.isPresent()) {
                this.bannerTarget = bannerLinking.get().getButton().getAim();
            }

            return this;
        }

        public Builder setIsTextLinkStyle(Optional<Integer> isTextLinkStyle) {
            this.messageStyle = isTextLinkStyle.orElse(R.style.font_copy_m);

            return this;
        }

        public Builder setFontColor(BannerModel bannerModel, ColorResolver colorAccessor) {
            // Color.parseColor takes "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException
            // on unknown text. "#FF0000" gives 0xFFFF0000. An empty value falls back to
            // color_brand_1.
            this.fontColor = StringUtils.isNotEmpty(bannerModel.getContent().getFontColor()) ? Color.parseColor(bannerModel.getContent().getFontColor()) : colorAccessor.getColor(R.color.color_brand_1);

            return this;
        }

        public Builder setIconVisible(BannerModel bannerModel) {
            // Comes from the same URL that setIconUrl stores, so an empty URL string is kept while
            // the icon stays hidden.
            this.iconVisible = StringUtils.isNotEmpty(bannerModel.getContent().getIconUrl());

            return this;
        }

        public Builder setIconUrl(Optional<String> iconUrl) {
            this.iconUrl = iconUrl.isPresent() ? iconUrl.get() : null;

            return this;
        }

        public Builder setBackgroundUrl(Optional<String> backgroundUrl) {
            this.backgroundUrl = backgroundUrl.isPresent() ? backgroundUrl.get() : null;

            return this;
        }

        /**
         * Does not check that buildFrom's fields were set. A bare build() leaves id, tag and model
         * null.
         */
        public BannerItem build() {
            return new BannerItem(this);
        }
    }

    @Bindable
    public boolean isIconVisible() {
        return iconVisible;
    }

    @Bindable
    public LiveData<Drawable> getIconDrawable() {
        return iconDrawable;
    }

    @Override
    @NonNull
    public List<String> getResourceUrls() {
        // The icon URL first, then the background URL, with nulls dropped by the filter. Empty
        // strings are kept.
        return Stream.of(getIconUrl(), getBackgroundUrl()).filter(NonNullEntryFilter.NON_NULL).collect(Collectors.toList());
    }

    @Override
    public @NonNull
    String getAnalyticsTag() {
        return bannerTag;
    }

    @Override
    public @NonNull String getId() {
        return id;
    }

    @Nullable
    public String getType() {
        return type;
    }

    public int getRank() {
        return rank;
    }

    @Bindable
    public int getFontColor() {
        return fontColor;
    }

    public BannerModel getBannerModel() {
        return bannerModel;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    @Bindable
    public LiveData<Drawable> getBackgroundDrawable() {
        return backgroundDrawable;
    }

    @Bindable
    public PopupButtonAim getBannerTarget() {
        return bannerTarget;
    }

    @Bindable
    public boolean isRemovable() {
        return isRemovable;
    }

    public long getCloseDuration() {
        return closeDuration;
    }

    public long getDisplayDuration() {
        return displayDuration;
    }

    @Bindable
    public Drawable getCloseButtonDrawable() {
        return closeButtonDrawable;
    }

    @Bindable
    public String getText() {
        return message;
    }

    @Bindable
    public int getMessageStyle() {
        return messageStyle;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Override
    protected void onLoadResources() {
        // getImage ignores empty URLs, so a banner without an icon starts no task for it.
        getImage(bannerModel.getContent().getIconUrl(), iconDrawable);

        // A background picture takes priority. The colour path runs only when the model reports no
        // picture.
        if (bannerModel.hasBackgroundImage()) {
            getImage(bannerModel.getBackground().getPictureLink(), backgroundDrawable);
        } else {
            chooseBackground(bannerModel.getBackground());
        }
    }

    private void chooseBackground(@NonNull BannerBackground bannerBackground) {
        MediatorLiveData<Drawable> stringMediatorLiveData = new MediatorLiveData<>();

        // No colour or an empty gradient gives white. Two or more entries give a
        // GradientColorDrawable. Exactly one entry gives a solid ColorDrawable of that colour.
        if (bannerBackground.getColor() == null || bannerBackground.getColor().getGradient().isEmpty()) {
            stringMediatorLiveData.setValue(drawableAccessor.getDrawable(R.color.color_white));
        } else {
            if (bannerBackground.getColor().getGradient().size() >= 2) {
                stringMediatorLiveData.setValue(new GradientColorDrawable(bannerBackground.getColor().getGradient()));

            } else {
                stringMediatorLiveData.setValue(new ColorDrawable(bannerBackground.getColor().getGradient().get(0)));
            }
        }

        // Replaces the field instead of setting a value on it, so the new value reaches bindings
        // only through a fresh getBackgroundDrawable call.
        backgroundDrawable = stringMediatorLiveData;
    }

    /**
     * Returns false when there is no model. Otherwise true if either the model's type or its
     * linking is flagged by the model.
     */
    public boolean isZalviLiaOrInstallation() {
        return this.bannerModel != null && (this.bannerModel.isZalviLiaOrInstallationType() || this.bannerModel.hasZalviLiaOrInstallationLinking());
    }
}
