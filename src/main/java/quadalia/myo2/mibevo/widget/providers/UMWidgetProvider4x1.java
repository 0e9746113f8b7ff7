package quadalia.myo2.mibevo.widget.providers;

/**
 * Provider of the 4x1 usage widget (slot W4X1); tracks its placing and removal as size "large".
 */
public class UMWidgetProvider4x1 extends TrackedUsageWidgetProvider {

    public UMWidgetProvider4x1() {
        super(WidgetSize.large);
    }
}
