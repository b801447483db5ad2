/*
 * Turns a code, message, status and raw payload into an AuthToken. A zero code with a payload is
 * parsed into an AccessCodeData, and the success flag, access code, expiry and mobile are then
 * copied into the superclass. A JSON summary of the inputs is logged and stored as the response
 * text. A JSON parse failure downgrades the result to failed.
 */
package auth.model;

import text.StringUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import logging.Logger;

import auth.token.AuthToken;

public class AccessCodeResponse extends AuthToken {

    private String rawResponse;
    private int code;
    private String message;
    private int status;
    private String seq;
    private AccessCodeData data;

    public class AccessCodeData extends BaseEntity {

        private String accessCode;
        private String fakeMobile;
        private long expiry;

        public AccessCodeData() {

        }
    }

    private AccessCodeResponse() {
        code = -1;
    }

    /**
     * The argument order differs from the full constructor, and with no payload no access code is
     * set.
     */
    public AccessCodeResponse(int code, int status, String message) {
        this(code, message, status, null, null);
    }


    public AccessCodeResponse(int code, String message, int status, Object data, String seq) {

        this.code = code;
        this.message = message;
        this.status = status;
        this.seq = seq;

        // Only a zero code with a payload is parsed. For example, {"accessCode":"a","exp":5} gives
        // expiry 5, while a missing "exp" leaves 0, so setExpiresAt is skipped below.
        if (this.code == 0 && data != null) {

            try {

                JSONObject json = new JSONObject(data.toString());

                this.data = new AccessCodeData();
                this.data.accessCode = json.optString("accessCode");
                this.data.fakeMobile = json.optString("fakeMobile");

                if(json.has("exp")){
                    this.data.expiry = json.optLong("exp");
                }


            } catch (JSONException exception) {
                // A parse failure leaves an empty AccessCodeData and marks the response failed.
                Logger.error(exception, "AccessCodeCucc Parse JSONObject failed.");
                this.data = new AccessCodeData();
                this.code = -1;
            }
        }
        if (this.code == 0) {
            super.setSuccess(true);
        } else {
            super.setSuccess(false);
        }

        if (this.data != null) {
            super.setAccessCode(this.data.accessCode);
            if (this.data.expiry != 0) {
                super.setExpiresAt(this.data.expiry);
            }
        }

        HashMap<String, Object> map = new HashMap<>();
        // This uses the constructor arguments, so the logged code stays as passed even after a
        // parse failure sets the field to -1.
        map.put("code", code);
        map.put("msg", message);
        map.put("status", status);
        map.put("response", data);
        map.put("seq", seq);

        JSONObject response = new JSONObject(map);
        Logger.info(StringUtils.newBuilder("Cucc AccessCode info: ").append(response.toString()).toString());
        super.setResponse(response.toString());
        super.setFromCache(false);

        if (this.code == 0 && this.data != null) {
            super.setMobile(this.data.fakeMobile);
        }
    }
}
