package quadalia.myo2.mibevo.widget.providers;

/**
 * Provider of the 3x1 usage widget (slot W3X1); tracks its placing and removal as size "medium".
 */
public class UMWidgetProvider3x1 extends TrackedUsageWidgetProvider {

    public UMWidgetProvider3x1() {
        super(WidgetSize.medium);
    }
}
