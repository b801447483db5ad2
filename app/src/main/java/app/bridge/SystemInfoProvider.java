package app.bridge;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationListener;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.List;

/**
 * Interface for providing system and device information.
 */
public interface SystemInfoProvider {

    /**
     * Get application version name
     */
    String getAppVersion();

    /**
     * Get application version code
     */
    int getVersionCode();

    /**
     * Get device model name
     */
    String getDeviceModel();
    // ===== Network Information =====

    /**
     * Get system property value
     */
    String getSystemProperty(String key);

    /**
     * Get network type name
     */
    String getNetworkTypeName(int networkType);

    /**
     * Get all network interfaces
     */
    Enumeration<NetworkInterface> getNetworkInterfaces();

    /**
     * Get all IP addresses for a network interface
     */
    Enumeration<InetAddress> getInetAddresses(NetworkInterface ni);
    // ===== Application Information =====

    /**
     * Get ApplicationInfo
     */
    ApplicationInfo getApplicationInfo();

    /**
     * Get application meta-data value
     */
    String getMetaData(String key, String defaultValue);

    /**
     * Get package application info
     */
    ApplicationInfo getPackageAppInfo(String packageName, int flags) throws PackageManager.NameNotFoundException;

    // ===== Package Manager =====

    /**
     * Get PackageInfo
     */
    PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException;

    /**
     * Query intent activities
     */
    List<ResolveInfo> queryIntentActivities(Intent intent, int flags);

    /**
     * Resolve activity
     */
    ResolveInfo resolveActivity(Intent intent, int flags);

    /**
     * Get target SDK version
     */
    int getTargetSdk();


    // ===== Location Services =====

    /**
     * Get last known location
     */
    Location getLastKnownLocation(String provider);

    /**
     * Request location updates
     */
    void requestLocationUpdates(String provider, long minTime, float minDistance, LocationListener listener);
}
