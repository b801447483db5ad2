/*
 * Abstract base that parses a JSON string into a HashMap with Gson and returns itself, so parse
 * can be chained after construction; subclasses name their kind through getType.
 */
package auth.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;

import android.util.Log;

import com.google.gson.Gson;

public abstract class ParsedEntity implements Serializable {

    protected Gson parser;
    protected HashMap<String,Object> data;
    public ParsedEntity(){
        parser = new Gson();
        data = new HashMap<>();
    }

    public abstract String getType();

    public ParsedEntity parse(String data) {
        // Empty input or a parse error leaves the previous map unchanged, which is initially
        // empty.
        if (!TextUtils.isEmpty(data)) {
            try {
                this.data = parser.fromJson(data, HashMap.class);
            } catch (Throwable exception) {
                Log.e("ParsedEntity", "Entity analyse exception.", exception);
            }
        }
        return this;
    }

}
