/*
 * Five named stages; fromName looks one up by exact name and throws if none matches.
 */
package auth.stage;

public enum AuthStage {

    INIT,
    CACHE,
    PREVERIFY,
    VERIFY,
    AUTHPAGE;

    public static AuthStage fromName(String name) {
        return AuthStage.valueOf(name);
    }
}
