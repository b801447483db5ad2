/*
 * Three scale modes for fitting the video picture to its view.
 */
package com.taltevan.dk_video;

/**
 * 视频画面比例
 */
public enum VideoScanTypeEnum {
    SCALE_ADAPT, SCALE_MATCH, SCALE_CENTER
}
