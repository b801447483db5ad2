package auth.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;

import app.prefs.AuthPageHandler;

import logging.Logger;

public abstract class ParsedEntity implements Serializable {

    protected AuthPageHandler parser;
    protected HashMap<String,Object> data;
    public ParsedEntity(){
        parser = new AuthPageHandler();
        data = new HashMap<>();
    }

    public abstract String getType();

    /**
     * On null or empty text, or a parse failure, the previous map stays. Always returns this, so
     * calls can be chained.
     */
    public ParsedEntity parse(String data) {
        if (!TextUtils.isEmpty(data)) {
            try {
                this.data = parser.toMap(data);
            } catch (Throwable exception) {
                Logger.error(exception, "Entity analyse exception.");
            }
        }
        return this;
    }

}
