/*
 * Token info that carries only an access code, with other fields left unset.
 */
package auth.model;

public class CodeToken extends TokenInfo {

    private CodeToken() {

    }

    public CodeToken(String accessCode) {
        super.setAccessCode(accessCode);
    }
}
