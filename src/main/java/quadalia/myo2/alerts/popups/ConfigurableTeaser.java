package quadalia.myo2.alerts.popups;

/**
 * Teaser variant of ConfigurablePopup: it may be shown without a text (an image teaser), which
 * ConfigurablePopup's check allows for this class only.
 */
public class ConfigurableTeaser extends ConfigurablePopup {
}
