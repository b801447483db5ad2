/*
 * Posts CustomEvent and HomeEvent objects to the default EventBus for its registered subscribers
 * to receive; the two overloads differ only in parameter type.
 */
package com.dalsarix.jszgz.utls;

import com.dalsarix.jszgz.entity.event.CustomEvent;
import com.dalsarix.jszgz.entity.event.HomeEvent;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {
    public static void sendEvent(CustomEvent event) {
        EventBus.getDefault().post(event);
    }


    public static void sendEvent(HomeEvent event) {
        EventBus.getDefault().post(event);
    }
}
