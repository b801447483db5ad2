/*
 * Holds one process-wide key-value pool for passing objects between screens outside Intents. put
 * replaces any existing value for a key, get returns null for a missing key, and release empties
 * the whole pool.
 */
package com.dalsarix.jszgz.utls;

import java.util.HashMap;
import java.util.Map;

public class IntentDataHelper {
    private Map<String, Object> dataPool = new HashMap<>();
    private static IntentDataHelper instance;

    /**
     * The single instance is created on the first call and reused afterwards.
     */
    public static IntentDataHelper getInstance() {
        if (instance == null) {
            instance = new IntentDataHelper();
        }
        return instance;
    }

    public Object get(String key) {
        return dataPool.get(key);
    }

    public void put(String key, Object value) {
        dataPool.put(key, value);
    }

    public void release() {
        dataPool.clear();
    }
}
