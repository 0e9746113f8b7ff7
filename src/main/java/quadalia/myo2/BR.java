package quadalia.myo2;

/** Property ids of the app's bindings; 0 (_all) stands for a change of the whole object. */
public class BR {
    public static final int _all = 0;
}
