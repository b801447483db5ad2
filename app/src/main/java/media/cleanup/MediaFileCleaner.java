/*
 * Deletes media files from the app's own external storage folders: the pictures, movies and music
 * folders together, one of the first two chosen by media type, or any given directory. Each pass
 * removes only plain files at the top level and leaves subfolders untouched. For each file
 * actually deleted it either posts a media scan of that path to the UI thread or passes the path
 * to an optional callback, never both. Deletion always runs on the calling thread; only the scan
 * is posted.
 */
package media.cleanup;

import android.content.Context;
import android.os.Environment;

import com.luck.picture.lib.thread.PictureThreadUtils;

import scan.MediaScanConnection;

import mime.MimeTypes;

import java.io.File;

import listener.QueryCallback;

public class MediaFileCleaner {

    /**
     * 清空所有媒体文件
     */
    public static void clearAllMedia(final Context context) {
        // No scan and no callback: files are only deleted.
        clearMediaFiles(context, false, null);
    }

    /**
     * 清空所有媒体文件(有回调)
     */
    public static void clearAllMediaWithCallback(final Context context, final QueryCallback<String> callback) {
        // The callback gets the absolute path of each deleted file, once per file.
        clearMediaFiles(context, false, callback);
    }

    /**
     * 清空所有媒体文件并通知媒体库
     */
    public static void clearAllMediaAsync(final Context context) {
        // Deletion still runs on the calling thread; only one media scan per deleted file is
        // posted to the UI thread.
        clearMediaFiles(context, true, null);
    }

    /**
     * 按媒体类型清空文件
     *
     * @param mediaType 为 MimeTypes.ofImage() 时清理图片目录，否则清理视频目录
     */
    public static void clearMediaType(final Context context, final int mediaType) {
        // Music is never cleared by type: any value other than MimeTypes.ofImage() selects the
        // movies folder.
        clearMediaTypeFiles(context, mediaType, false, null);
    }

    /**
     * 按媒体类型清空文件(有回调)
     *
     * @param mediaType 为 MimeTypes.ofImage() 时清理图片目录，否则清理视频目录
     */
    public static void clearMediaTypeWithCallback(final Context context, final int mediaType,
                                                  final QueryCallback<String> callback) {
        clearMediaTypeFiles(context, mediaType, false, callback);
    }

    /**
     * 按媒体类型清空文件并通知媒体库
     *
     * @param mediaType 为 MimeTypes.ofImage() 时清理图片目录，否则清理视频目录
     */
    public static void clearMediaTypeAsync(final Context context, final int mediaType) {
        // Deletes on the calling thread and posts one media scan per deleted file to the UI
        // thread.
        clearMediaTypeFiles(context, mediaType, true, null);
    }

    /**
     * 清空目录中的文件
     */
    public static void clearDirectory(String directoryPath) {
        clearDirectoryWithCallback(directoryPath, null);
    }

    /**
     * 清空目录中的文件(有回调)
     */
    public static void clearDirectoryWithCallback(String directoryPath, QueryCallback<String> callback) {
        // A null path makes the File constructor throw NullPointerException; a path that is not a
        // readable directory gives a null listing, and nothing is deleted.
        File directory = new File(directoryPath);
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                // The callback fires only after a successful delete, and this path never requests
                // a media scan.
                if (file.isFile() && file.delete() && callback != null) {
                    callback.onCall(file.getAbsolutePath());
                }
            }
        }
    }

    /**
     * 根据条件清理媒体文件
     * @param async 是否在删除后到主线程通知媒体库，否则回调已删除文件路径
     */
    public static void clearMediaFiles(final Context context, boolean async, final QueryCallback<String> callback) {
        // 清理图片文件
        File picturesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir can return null when shared storage is unavailable; this folder is
        // then skipped and the next ones are still tried.
        if (picturesDir != null) {
            File[] pictureFiles = picturesDir.listFiles();
            if (pictureFiles != null) {
                // The loop variable is final so the posted Runnable can still read its path after
                // the loop moves on.
                for (final File file : pictureFiles) {
                    // Directories and files whose delete fails are skipped with no scan or
                    // callback.
                    if (file.isFile() && file.delete()) {
                        // When async is true a supplied callback is ignored.
                        if (async) {
                            // 在主线程通知媒体库
                            PictureThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    new MediaScanConnection(context, file.getAbsolutePath());
                                }
                            });
                        } else {
                            // 回调处理
                            if (callback != null) {
                                callback.onCall(file.getAbsolutePath());
                            }
                        }
                    }
                }
            }
        }

        // 清理视频文件
        File moviesDir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        // Same handling as the pictures folder, applied to the movies folder.
        if (moviesDir != null) {
            File[] movieFiles = moviesDir.listFiles();
            if (movieFiles != null) {
                for (final File file : movieFiles) {
                    if (file.isFile() && file.delete()) {
                        if (async) {
                            // 在主线程通知媒体库
                            PictureThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    new MediaScanConnection(context, file.getAbsolutePath());
                                }
                            });
                        } else {
                            // 回调处理
                            if (callback != null) {
                                callback.onCall(file.getAbsolutePath());
                            }
                        }
                    }
                }
            }
        }

        // 清理音频文件
        File musicDir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        // Same handling again for the music folder, which only this method clears.
        if (musicDir != null) {
            File[] audioFiles = musicDir.listFiles();
            if (audioFiles != null) {
                for (final File file : audioFiles) {
                    if (file.isFile() && file.delete()) {
                        if (async) {
                            // 在主线程通知媒体库
                            PictureThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    new MediaScanConnection(context, file.getAbsolutePath());
                                }
                            });
                        } else {
                            // 回调处理
                            if (callback != null) {
                                callback.onCall(file.getAbsolutePath());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 根据媒体类型清理文件
     * @param async 是否在删除后到主线程通知媒体库，否则回调已删除文件路径
     */
    public static void clearMediaTypeFiles(final Context context, final int mediaType, boolean async,
                                           final QueryCallback<String> callback) {
        File directory;
        // Example: a video or audio type both fail this check and lead to the movies folder.
        if (mediaType == MimeTypes.ofImage()) {
            // 图片文件类型
            directory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        } else {
            // 视频文件类型
            directory = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        }

        // A null folder or listing means nothing is deleted and neither scan nor callback runs.
        if (directory != null) {
            File[] files = directory.listFiles();
            if (files != null) {
                for (final File file : files) {
                    if (file.isFile() && file.delete()) {
                        if (async) {
                            // 在主线程通知媒体库
                            PictureThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    new MediaScanConnection(context, file.getAbsolutePath());
                                }
                            });
                        } else {
                            // 回调处理
                            if (callback != null) {
                                callback.onCall(file.getAbsolutePath());
                            }
                        }
                    }
                }
            }
        }
    }
}
