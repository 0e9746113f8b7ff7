package quadalia.myo2.mibevo.widget.providers;

/**
 * Provider of the 2x1 usage widget (slot W2X1); tracks its placing and removal as size "small".
 */
public class UMWidgetProvider2x1 extends TrackedUsageWidgetProvider {

    public UMWidgetProvider2x1() {
        super(WidgetSize.small);
    }
}
