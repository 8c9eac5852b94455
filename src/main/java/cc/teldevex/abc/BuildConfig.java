package cc.teldevex.abc;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "cc.teldevex.abc";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "taobao";
    public static final int VERSION_CODE = 202;
    public static final String VERSION_NAME = "3.0.2";
}
