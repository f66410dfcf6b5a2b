package cn.sybelia.mobile.nh1;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
