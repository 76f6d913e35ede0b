/*
 * Holds update options, with defaults set in the field initialisers: logging, the install-page
 * jump, the notification and the background toast are on, forced upgrade is off, and the dialog
 * button text is white. Each public setter returns this so that calls can be chained. The getters
 * are package-private, so only code in this package reads the values.
 */
package com.velvolor.drgourd.base.util.downloadapk;

import android.graphics.Color;

/**
 * How {@link DownloadManager} offers and runs an update.
 */
public class UpdateConfiguration {
    private boolean enableLog = true;
    private boolean jumpInstallPage = true;
    private int dialogButtonTextColor = Color.WHITE;
    private boolean showNotification = true;
    private boolean showBgdToast = true;
    private boolean forcedUpgrade = false;

    public UpdateConfiguration setEnableLog(boolean enableLog) {
        this.enableLog = enableLog;
        return this;
    }

    public UpdateConfiguration setJumpInstallPage(boolean jumpInstallPage) {
        this.jumpInstallPage = jumpInstallPage;
        return this;
    }

    /**
     * Takes a packed ARGB colour int, the same kind as the Color.WHITE default; no check is made
     * on it.
     */
    public UpdateConfiguration setDialogButtonTextColor(int color) {
        this.dialogButtonTextColor = color;
        return this;
    }

    public UpdateConfiguration setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    /** Whether a toast says the download goes on in the background. */
    public UpdateConfiguration setShowBgdToast(boolean showBgdToast) {
        this.showBgdToast = showBgdToast;
        return this;
    }

    /** A forced upgrade offers no cancel and its dialog can't be dismissed. */
    public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) {
        this.forcedUpgrade = forcedUpgrade;
        return this;
    }

    /**
     * Package-private, like every getter here, so callers elsewhere can set options but not read
     * them back.
     */
    boolean isEnableLog() {
        return enableLog;
    }

    boolean isJumpInstallPage() {
        return jumpInstallPage;
    }

    int getDialogButtonTextColor() {
        return dialogButtonTextColor;
    }

    boolean isShowNotification() {
        return showNotification;
    }

    boolean isShowBgdToast() {
        return showBgdToast;
    }

    boolean isForcedUpgrade() {
        return forcedUpgrade;
    }
}
