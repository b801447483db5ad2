package app.bridge;

import authpage.ServiceBase;

/**
 * Base class for SDK service implementations.
 */
public class BaseSdkService extends ServiceBase {
}
