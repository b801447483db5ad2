/*
 * Serializable description of one video lesson: id, parent item id, title, duration, video URL and
 * watched time. All are kept as strings, and a null field reads back as an empty string.
 */
package com.dalsarix.jszgz.entity.course;

import java.io.Serializable;

public class CourseVideoBean implements Serializable {
    private String id, itemId, title, video_time, video_url, watchTime;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getItemId() {
        return itemId == null ? "" : itemId;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    /**
     * The duration is text in whatever form it was stored; when unset, the result is an empty
     * string, not zero.
     */
    public String getVideo_time() {
        return video_time == null ? "" : video_time;
    }

    public String getVideo_url() {
        return video_url == null ? "" : video_url;
    }

    /**
     * The watched time is also text, so both values must be converted before they can be compared
     * with each other.
     */
    public String getWatchTime() {
        return watchTime == null ? "" : watchTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideo_time(String video_time) {
        this.video_time = video_time;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public void setWatchTime(String watchTime) {
        this.watchTime = watchTime;
    }
}
