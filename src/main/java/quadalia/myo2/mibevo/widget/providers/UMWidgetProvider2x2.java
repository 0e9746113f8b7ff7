package quadalia.myo2.mibevo.widget.providers;

/**
 * Provider of the 2x2 usage widget (slot W2X2); tracks its placing and removal as size "small".
 */
public class UMWidgetProvider2x2 extends TrackedUsageWidgetProvider {

    public UMWidgetProvider2x2() {
        super(WidgetSize.small);
    }
}
