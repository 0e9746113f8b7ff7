package quadalia.myo2.mibevo.widget.providers;

/**
 * Provider of the 4x1RM usage widget (slot W4X1_RM); tracks its placing and removal as size "large".
 */
public class UMWidgetProvider4x1RM extends TrackedUsageWidgetProvider {

    public UMWidgetProvider4x1RM() {
        super(WidgetSize.large);
    }
}
