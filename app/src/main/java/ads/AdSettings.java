/*
 * Holds process-wide ad and login settings in one lazily created shared instance, read and written
 * through plain getters and setters. Callers get it with getInstance, then store the activity,
 * target class, provider, handler and a cached token. getValidCachedAd returns that token only
 * while it is still usable for a given key. setOperatorType both pushes the carrier type into
 * CarrierConfig and records a short operator string. Only instance and ready are volatile, and
 * nothing takes a lock, so other fields written on one thread carry no visibility guarantee for
 * readers on another.
 */
package ads;

import android.app.Activity;

import app.core.auth.config.carrier.CarrierConfig;
import app.core.auth.token.AuthToken;
import app.core.auth.model.AdHandler;
import app.core.auth.model.AdProvider;

public class AdSettings {
  /**
   * Volatile so that the double-checked locking in getInstance hands other threads a fully
   * constructed object.
   */
  public static volatile AdSettings instance = null;

  public AuthToken cachedAd;
  public AdProvider adProvider;
  public Activity activity;
  public Class<? extends ui.AdTarget> targetClass;
  /**
   * Starts true, and is volatile so a change made on one thread is seen by readers on other
   * threads.
   */
  public volatile boolean ready = true;
  public boolean debugMode = false;
  public boolean enabled = true;
  public boolean autoLoad = true;
  public int requestCount;
  public String mediaId;
  public String operator;
  public String tag;

  public boolean isEnabled() {
    return enabled;
  }

  public Class<? extends ui.AdTarget> getTargetClass() {
    return targetClass;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public boolean isDebugMode() {
    return debugMode;
  }

  public String getMediaId() {
    return mediaId;
  }

  public void setAutoLoad(boolean autoLoad) {
    this.autoLoad = autoLoad;
  }

  public int getRequestCount() {
    return requestCount;
  }

  public String getOperator() {
    return operator;
  }

  public AdProvider getAdProvider() {
    return adProvider;
  }

  public boolean isReady() {
    return ready;
  }

  public AdHandler adHandler;
  public AuthToken getCachedAd() {
    return cachedAd;
  }

  // Returns the cached token only if it is valid, expires more than 30 seconds from now and matches the key.
  public AuthToken getValidCachedAd(String key) {
    // With expiry at now plus 20000 ms, subtracting 30000 gives a time already past, so null is
    // returned; a null stored key is rejected rather than throwing.
    if (cachedAd != null && cachedAd.isValid() && this.cachedAd.getExpiryTime() - 30000L > System.currentTimeMillis() &&
        this.cachedAd.getKey() != null && this.cachedAd.getKey().equals(key)) {
      return this.cachedAd;
    } else {
      return null;
    }
  }

  public static AdSettings getInstance() {
    if (instance == null) {
      synchronized(AdSettings.class) {
        // The second check inside the lock stops two threads that both saw null from each creating
        // an instance.
        if (instance == null) {
          instance = new AdSettings();
        }
      }
    }

    return instance;
  }

  public void setRequestCount(int requestCount) {
    this.requestCount = requestCount;
  }

  public Activity getActivity() {
    return activity;
  }

  public void setActivity(Activity activity) {
    this.activity = activity;
  }

  public void setTargetClass(Class<? extends ui.AdTarget> targetClass) {
    this.targetClass = targetClass;
  }

  public void setCachedAd(AuthToken cachedAd) {
    this.cachedAd = cachedAd;
  }

  public void setOperatorType(int type) {
    // CarrierConfig is updated for every type, including values the switch below does not map.
    CarrierConfig.getInstance().setOperatorType(type);
    // Types outside 1 to 4 leave operator unchanged, so it stays null if no mapped type has been
    // set yet.
    switch (type) {
      case 1:
        this.operator = "CMCC";
        break;
      case 2:
      case 4:
        this.operator = "CUCC";
        break;
      case 3:
        this.operator = "CTCC";
    }
  }

  public void setAdProvider(AdProvider adProvider) {
    this.adProvider = adProvider;
  }

  public void setMediaId(String mediaId) {
    this.mediaId = mediaId;
  }

  public void setDebugMode(boolean debugMode) {
    this.debugMode = debugMode;
  }

  public AdHandler getAdHandler() {
    return adHandler;
  }

  public void setAdHandler(AdHandler adHandler) {
    this.adHandler = adHandler;
  }

  public void setReady(boolean ready) {
    this.ready = ready;
  }

  public boolean isAutoLoad() {
    return autoLoad;
  }
}
