/*
 * Stand-in for the StartApp ad SDK, which no registry here serves: only what the app calls.
 */
package com.startapp.android.publish.ads.splash;

/** How the splash ad looks. */
public class SplashConfig {
    public enum Theme { OCEAN }

    public enum Orientation { PORTRAIT }

    private Theme theme;
    private String appName;
    private int logo;
    private Orientation orientation;

    public SplashConfig setTheme(Theme theme) {
        this.theme = theme;
        return this;
    }

    public SplashConfig setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public SplashConfig setLogo(int logo) {
        this.logo = logo;
        return this;
    }

    public SplashConfig setOrientation(SplashConfig.Orientation orientation) {
        this.orientation = orientation;
        return this;
    }

    @Override
    public String toString() {
        return appName + " (" + theme + ", " + orientation + ")";
    }
}
