/*
 * Creates login tasks through their no-argument constructor by reflection; any failure is logged
 * and null is returned, so callers must check the result.
 */
package login.onekey;

import logging.Logger;

/**
 * 服务创建器
 */
public class TaskFactory {
    public OneKeyLoginTask createOneKeyLoginTask() {
        return createInstance(OneKeyLoginTask.class);
    }

    public final <T extends AuthBaseTask> T createInstance(Class<T> cls) {
        try {
            return cls.newInstance();
        } catch (Throwable e) {
            Logger.error(e);
        }
        return null;
    }
}
