/*
 * Turns a Banner model into a bindable banner view model. BannerItemBuilder.fromModel chains
 * setters that each resolve a defaulted value from the model. Its build step hands the builder to
 * the BannerItem constructor, which copies every value through the builder's static getters. At
 * load time, loadImages sends the icon URL, and either the background picture URL or a drawable
 * computed from the background colour list, into LiveData fields that the view observes.
 * getKeywords exposes the non-null image URLs.
 */
package app.banner;

import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.StyleIds;
import drawables.GradientColorDrawable;
import app.alerts.model.ButtonAim;

import banner2.Banner;
import banner2.BannerBackground;
import banner2.BannerClosing;
import banner2.BannerLinking;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import quadalia.myo2.arch.services.ColorResolver;
import quadalia.myo2.arch.services.DrawableResolver;
import quadalia.myo2.banner.utils.BannerImageManager;
import quadalia.myo2.utils.StringUtils;

import java.util.List;

import java9.util.Objects;
import java9.util.Optional;
import java9.util.stream.Collectors;
import java9.util.stream.Stream;

/**
 * Keeps the source Banner so loadImages can read URLs from it at load time, while the other fields
 * hold values resolved once by the builder.
 */
public class BannerItem extends BannerViewModel {

  public MediatorLiveData iconLiveData = new MediatorLiveData();

  public MediatorLiveData backgroundLiveData = new MediatorLiveData();

  public Drawable closeIcon;

  public long displayDuration;

  public long closingDuration;

  public ButtonAim aim;

  public int rank;

  /**
   * Written by the adapter on each bind; it stays 0 until the item is first bound.
   */
  public int position;

  public String type;

  public String header;

  public boolean closeable;

  /**
   * True only when the content icon URL is non-empty, whereas iconUrl can still hold an empty
   * string while this is false.
   */
  public boolean hasIcon;

  public String bannerId;

  public String text;

  public String analyticsTag;

  public int fontColor;

  public String iconUrl;

  public int fontStyle;

  public String backgroundUrl;

  public DrawableResolver resourceProvider;

  public Banner banner;

  public BannerItem(BannerItemBuilder builder) {
    // The image manager from the builder must reach the base class first, because loadIcon and
    // onResult use it.
    super(BannerItemBuilder.getCallback(builder));
    banner = BannerItemBuilder.getBanner(builder);
    resourceProvider = BannerItemBuilder.getResourceProvider(builder);
    bannerId = BannerItemBuilder.getId2(builder);
    type = BannerItemBuilder.getType3(builder);
    rank = BannerItemBuilder.getRank(builder);
    analyticsTag = BannerItemBuilder.getAnalyticsTag(builder);
    header = BannerItemBuilder.getHeader3(builder);
    text = BannerItemBuilder.getText3(builder);
    fontStyle = BannerItemBuilder.getFontStyle(builder);
    fontColor = BannerItemBuilder.getFontColor2(builder);
    closeable = BannerItemBuilder.getCloseable(builder);
    closeIcon = BannerItemBuilder.getCloseIcon(builder);
    displayDuration = BannerItemBuilder.getDisplayDuration3(builder);
    closingDuration = BannerItemBuilder.getClosingDuration3(builder);
    aim = BannerItemBuilder.getAim3(builder);
    hasIcon = BannerItemBuilder.hasIcon(builder);
    iconUrl = BannerItemBuilder.getIconUrl3(builder);
    backgroundUrl = BannerItemBuilder.getBackgroundUrl(builder);
  }

  @Override
  public void loadImages() {
    // loadIcon skips the request when the URL fails its isNotEmpty check, so a banner without an
    // icon leaves iconLiveData without a value.
    loadIcon(banner.getContent().getIconUrl(), iconLiveData);

    // A background picture takes precedence; the colour list is used only when there is none.
    if (banner.hasBackgroundImage()) {
      loadIcon(banner.getBackground().getPictureLink(), backgroundLiveData);
    } else {
      buildBackground(banner.getBackground());
    }
  }

  /**
   * Picks the background by the number of gradient colours. A missing colour or an empty list
   * gives the white resource, and exactly one colour gives a flat ColorDrawable. Two or more give
   * a GradientColorDrawable. For example, a list holding one colour yields a ColorDrawable of that
   * colour, and a list of two yields a gradient.
   */
  public final void buildBackground(BannerBackground bannerBackground) {
    MediatorLiveData bgdLiveData = new MediatorLiveData();

    if (bannerBackground.getColor() == null || bannerBackground.getColor().getGradient().isEmpty()) {
      bgdLiveData.setValue(resourceProvider.getDrawable(ColorResources.color_white));
    }
    else if (bannerBackground.getColor().getGradient().size() >= 2) {
      bgdLiveData.setValue(new GradientColorDrawable(bannerBackground.getColor().getGradient()));
    }
    else {
      bgdLiveData.setValue(new ColorDrawable(bannerBackground.getColor().getGradient().get(0)));
    }

    // Reassigns the field to a new instance, so observers must obtain it through
    // getBackgroundLiveData after loadImages has run to see this value.
    backgroundLiveData = bgdLiveData;
  }

  public LiveData getBackgroundLiveData() {
    return backgroundLiveData;
  }

  public String getBackgroundUrl() {
    return backgroundUrl;
  }

  public Banner getBanner() {
    return banner;
  }

  public int getPosition() {
    return position;
  }

  public ButtonAim getAim2() {
    return aim;
  }

  public Drawable getCloseIcon() {
    return closeIcon;
  }

  public long getClosingDuration2() {
    return closingDuration;
  }

  public long getDisplayDuration2() {
    return displayDuration;
  }

  public int getFontColor() {
    return fontColor;
  }

  public LiveData getIconLiveData() {
    return iconLiveData;
  }

  public String getIconUrl2() {
    return iconUrl;
  }

  public int getFontStyle() {
    return fontStyle;
  }

  public int getRank() {
    return rank;
  }

  public String getHeader2() {
    return header;
  }

  public String getType2() {
    return type;
  }

  public boolean hasIconImage() {
    return hasIcon;
  }

  public boolean isCloseable2() {
    return closeable;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  @Override
  public String getId() {
    return bannerId;
  }

  public String getText() {
    return text;
  }

  @Override
  public String getTrackingName() {
    return analyticsTag;
  }

  @Override
  public List getKeywords() {
    // Keeps the icon URL and then the background URL, dropping nulls. For example, a null icon and
    // a background "bg" give ["bg"]; empty strings are kept.
    return Stream.of(new String[]{getIconUrl2(), getBackgroundUrl()})
        .filter(url -> Objects.nonNull(url))
        .collect(Collectors.toList());
  }


  /**
   * Mutable holder filled by fromModel; every setter returns this so calls chain. build copies the
   * current values once, so later setter calls do not affect an item already built.
   */
  public static class BannerItemBuilder {

    public BannerImageManager callback;

    public Banner banner;

    public DrawableResolver resourceProvider;

    public String bannerId;

    public String type;

    public int rank;

    public String analyticsTag;

    public String header;

    public String text;

    public int fontStyle;

    public int fontColor;

    public boolean closeable;

    public Drawable closeIcon;

    public long displayDuration;

    public long closingDuration;

    public ButtonAim aim;

    public boolean hasIcon;

    public String iconUrl;

    public String backgroundUrl;


    /**
     * These static getters take the builder as an argument and are what the BannerItem constructor
     * reads from.
     */
    public static BannerImageManager getCallback(BannerItemBuilder builder) {
      return builder.callback;
    }

    public static Banner getBanner(BannerItemBuilder builder) {
      return builder.banner;
    }

    public static int getFontColor2(BannerItemBuilder builder) {
      return builder.fontColor;
    }

    public static boolean getCloseable(BannerItemBuilder builder) {
      return builder.closeable;
    }

    public static Drawable getCloseIcon(BannerItemBuilder builder) {
      return builder.closeIcon;
    }

    public static long getDisplayDuration3(BannerItemBuilder builder) {
      return builder.displayDuration;
    }

    public static long getClosingDuration3(BannerItemBuilder builder) {
      return builder.closingDuration;
    }

    public static ButtonAim getAim3(BannerItemBuilder builder) {
      return builder.aim;
    }

    public static boolean hasIcon(BannerItemBuilder builder) {
      return builder.hasIcon;
    }

    public static String getIconUrl3(BannerItemBuilder builder) {
      return builder.iconUrl;
    }

    public static String getBackgroundUrl(BannerItemBuilder builder) {
      return builder.backgroundUrl;
    }

    public static DrawableResolver getResourceProvider(BannerItemBuilder builder) {
      return builder.resourceProvider;
    }

    public static String getId2(BannerItemBuilder builder) {
      return builder.bannerId;
    }

    public static String getType3(BannerItemBuilder builder) {
      return builder.type;
    }

    public static int getRank(BannerItemBuilder builder) {
      return builder.rank;
    }

    public static String getAnalyticsTag(BannerItemBuilder builder) {
      return builder.analyticsTag;
    }

    public static String getHeader3(BannerItemBuilder builder) {
      return builder.header;
    }

    public static String getText3(BannerItemBuilder builder) {
      return builder.text;
    }

    public static int getFontStyle(BannerItemBuilder builder) {
      return builder.fontStyle;
    }

    /**
     * Dereferences banner.getClosing(), getContent() and getBackground() without checks, so all
     * three must be non-null. The id must be non-null too, because Optional.of rejects null.
     * Closing is wrapped in Optional.of, so setCloseable, setDisplayDuration and
     * setClosingDuration always see a present value. The built BannerItem is returned typed as
     * BannerViewModel.
     */
    public BannerViewModel fromModel(String id, Banner banner, BannerImageManager callback, DrawableResolver resourceProvider, ColorResolver colorProvider) {
      return setBanner(banner)
          .setCallback(callback)
          .setResourceProvider(resourceProvider)
          .setId(Optional.of(id))
          .setType(Optional.ofNullable(banner.getType()))
          .setRank(Optional.ofNullable(banner.getRank()))
          .setAnalyticsTag(Optional.ofNullable(banner.getAnalyticsTag()))
          .setHeader(banner)
          .setText(Optional.ofNullable(resolveText(banner)))
          .setFontStyle(Optional.of(resolveFontStyle(banner)))
          .setFontColor(banner, colorProvider)
          .setCloseable(Optional.of(banner.getClosing().isCloseable()))
          .setCloseIcon(Optional.of(resolveCloseIcon(banner.getClosing(), resourceProvider)), resourceProvider)
          .setDisplayDuration(Optional.of(banner.getClosing()))
          .setClosingDuration(Optional.of(banner.getClosing()))
          .setAim(Optional.ofNullable(banner.getLinking()))
          .setHasIcon(banner)
          .setIconUrl(Optional.ofNullable(banner.getContent().getIconUrl()))
          .setBackgroundUrl(Optional.ofNullable(banner.getBackground().getPictureLink())).build();
    }

    /**
     * Falls back to the button name only when the body is blank and the linking has a non-blank
     * button name. For example, body "" with button "More" gives "More", body "Hi" gives "Hi", and
     * both blank gives "". It uses the same condition as resolveFontStyle, so text and style stay
     * matched.
     */
    public final String resolveText(Banner banner) {
      if (StringUtils.isBlank(banner.getContent().getBody()) && banner.getLinking() != null && !StringUtils.isBlank(banner.getLinking().getButton().getName())) {
        return banner.getLinking().getButton().getName();
      }

      return !StringUtils.isBlank(banner.getContent().getBody()) ? banner.getContent().getBody() : "";
    }

    /**
     * Returns the button-link style exactly when resolveText returns the button name, and the copy
     * style otherwise.
     */
    public final int resolveFontStyle(Banner banner) {
      if (StringUtils.isBlank(banner.getContent().getBody()) && banner.getLinking() != null && !StringUtils.isBlank(banner.getLinking().getButton().getName())) {
        return StyleIds.sg_button_link;
      } else {
        return StyleIds.font_copy_m;
      }
    }

    /**
     * A closeable banner with a style picks the white or grey-circle icon from the style type, and
     * any other type uses grey. Non-closeable banners, or those with no style, also get the grey
     * icon.
     */
    public final Drawable resolveCloseIcon(BannerClosing closing, DrawableResolver resourceProvider) {
      Drawable icon = null;
      if (closing.isCloseable() && closing.getStyle() != null) {
        switch (closing.getStyle().getType()) {
          case WHITE:
            icon = resourceProvider.getDrawable(DrawableIds.close_white);
            break;
          case GRAY_CIRCLE:
            icon = resourceProvider.getDrawable(DrawableIds.o2theme_delete_grey_default);
            break;
          default:
            icon = resourceProvider.getDrawable(DrawableIds.close_grey);
            break;
        }
      }else{
        icon = resourceProvider.getDrawable(DrawableIds.close_grey);
      }

      return icon;
    }

    public BannerItemBuilder setAim(Optional aim) {
      if (aim.isPresent()) {
        // Only the button's aim is kept; absent linking leaves aim unchanged, which is null for a
        // fresh builder.
        this.aim = ((BannerLinking) aim.get()).getButton().getAim();
      }
      return this;
    }

    public BannerItemBuilder setAnalyticsTag(Optional analyticsTag) {
      this.analyticsTag = (String) analyticsTag.orElse(null);
      return this;
    }

    public BannerItemBuilder setBackgroundUrl(Optional backgroundUrl) {
      this.backgroundUrl = backgroundUrl.isPresent() ? (String) backgroundUrl.get() : null;
      return this;
    }

    public BannerItemBuilder setBanner(Banner banner) {
      this.banner = banner;
      return this;
    }

    public BannerItemBuilder setCallback(BannerImageManager callback) {
      this.callback = callback;
      return this;
    }

    public BannerItemBuilder setCloseIcon(Optional closeIcon, DrawableResolver resourceProvider) {
      // orElse evaluates its argument eagerly, so the grey drawable is resolved even when an icon
      // is present.
      this.closeIcon = (Drawable) closeIcon.orElse(resourceProvider.getDrawable(DrawableIds.close_grey));
      return this;
    }

    public BannerItemBuilder setClosingDuration(Optional closing) {
      // Reset to 0 first so an absent closing or a null duration yields 0, not a value left from
      // earlier use of this builder.
      this.closingDuration = 0;
      if (closing.isPresent() && ((BannerClosing) closing.get()).getClosingDuration() != null) {
        this.closingDuration = ((BannerClosing) closing.get()).getClosingDuration();
      }
      return this;
    }

    public BannerItemBuilder setDisplayDuration(Optional closing) {
      // Same reset-then-override as setClosingDuration; a null display duration leaves 0.
      this.displayDuration = 0;
      if (closing.isPresent() && ((BannerClosing) closing.get()).getDisplayDuration() != null) {
        this.displayDuration = ((BannerClosing) closing.get()).getDisplayDuration();
      }
      return this;
    }

    public BannerItemBuilder setResourceProvider(DrawableResolver resourceProvider) {
      this.resourceProvider = resourceProvider;
      return this;
    }

    public BannerItemBuilder setCloseable(Optional closeable) {
      // Defaults to closeable when empty, though fromModel always passes a present value.
      this.closeable = (Boolean) closeable.orElse(Boolean.TRUE);
      return this;
    }

    public BannerItemBuilder setFontColor(Banner banner, ColorResolver colorProvider) {
      // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
      // IllegalArgumentException for strings it cannot parse. An empty or missing font colour
      // falls back to the brand colour from the resolver.
      this.fontColor = StringUtils.isNotEmpty(banner.getContent().getFontColor())
          ? Color.parseColor(banner.getContent().getFontColor())
          : colorProvider.getColor(ColorResources.color_brand_1);
      return this;
    }

    public BannerItemBuilder setFontStyle(Optional fontStyle) {
      this.fontStyle = (Integer) fontStyle.orElse(StyleIds.font_copy_m);
      return this;
    }

    public BannerItemBuilder setHasIcon(Banner banner) {
      this.hasIcon = StringUtils.isNotEmpty(banner.getContent().getIconUrl());
      return this;
    }

    public BannerItemBuilder setHeader(Banner banner) {
      // Starts from an empty string so the header is never null, even when the content has none.
      this.header = "";
      if (StringUtils.isNotEmpty(banner.getContent().getHeader())) {
        this.header = banner.getContent().getHeader();
      }
      return this;
    }

    public BannerItemBuilder setIconUrl(Optional iconUrl) {
      this.iconUrl = iconUrl.isPresent() ? (String) iconUrl.get() : null;
      return this;
    }

    public BannerItemBuilder setId(Optional id) {
      this.bannerId = (String) id.orElse("");
      return this;
    }

    public BannerItemBuilder setRank(Optional rank) {
      // A missing rank becomes 0.
      this.rank = (Integer) rank.orElse(0);
      return this;
    }

    public BannerItemBuilder setText(Optional text) {
      this.text = (String) text.orElse("");
      return this;
    }

    public BannerItemBuilder setType(Optional type) {
      // The type stays null when absent, unlike text and header, which default to "".
      this.type = (String) type.orElse(null);
      return this;
    }

    public BannerItem build() {
      return new BannerItem(this);
    }
  }
}
