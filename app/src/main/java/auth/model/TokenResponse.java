package auth.model;

import auth.token.AuthToken;

/***
 * Token built from a {@link TokenRequest}.
 */
public class TokenResponse extends AuthToken {

    /***
     * Builds a successful token that expires one hour from now.
     * @param request The request the token is taken from.
     */
    public TokenResponse(TokenRequest request) {

        super.setResponse(request.getToken());
        super.setSuccess(true);
        super.setAccessCode(request.accessCode);
        // 3600000 ms is one hour, counted from construction time in epoch milliseconds.
        super.setExpiresAt(System.currentTimeMillis() + 3600000);
        super.setMobile(request.code);
        super.setCacheable(true);

    }
}
