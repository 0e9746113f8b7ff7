package config;

/**
 * The CMS object "androidWidgetConfig" that the widget service loads and checks for presence.
 */
public class AndroidWidgetConfig {
}
