package quadalia.myo2.account;
public abstract class AccountScreensPub extends AccountScreens {
  public static <T extends android.app.Activity> T openPub(Class<T> c, app.operation.ClassOperation op) { return open(c, op); }
}
