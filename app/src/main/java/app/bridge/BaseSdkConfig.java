package app.bridge;

import base.ConfigBase;

/**
 * Base class for SDK configuration implementations.
 */
public class BaseSdkConfig extends ConfigBase {
}
