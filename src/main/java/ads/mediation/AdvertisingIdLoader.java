/*
 * Reads Play services availability from the package manager and, optionally, the Android id,
 * keeping the results in public fields. load() fills the two version fields, each -1 when its
 * lookup fails, and the two checks compare them against zero. Every call ends by counting down
 * AdvertisingInfo's shared latch, so code waiting on it is released even when a package lookup
 * fails.
 */
package ads.mediation;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;

import app.sdk.AdvertisingInfo;

/**
 * Loads Play services' installed and packaged (manifest meta-data) versions, -1 when absent, and,
 * when strict is false, the legacy Android id as advertising id (no Play services client here).
 */
public final class AdvertisingIdLoader {
    public final Context context;
    public int serviceVersion = -1;
    public int packagedVersion = -1;
    public boolean isAdIdAvailable;
    public boolean limitAdTracking;
    public String advertisingId;

    public AdvertisingIdLoader(Context context) {
        this.context = context;
    }

    public final void load(boolean strict) {
        PackageManager manager = context.getPackageManager();
        try {
            serviceVersion = manager.getPackageInfo("com.google.android.gms", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            serviceVersion = -1;
        }
        try {
            Bundle metaData = manager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // Missing meta-data and a missing version key both give -1, so a manifest without the
            // com.google.android.gms.version entry reads as not configured.
            packagedVersion = metaData == null ? -1 : metaData.getInt("com.google.android.gms.version", -1);
        } catch (PackageManager.NameNotFoundException e) {
            packagedVersion = -1;
        }
        // In strict mode advertisingId and isAdIdAvailable keep whatever values they held before
        // this call.
        if (!strict) {
            advertisingId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            isAdIdAvailable = advertisingId != null;
        }
        AdvertisingInfo.configLatch.countDown();
    }

    public final boolean isServiceAvailable() {
        return serviceVersion >= 0;
    }

    public final boolean isServiceConfigured() {
        return packagedVersion >= 0;
    }
}
