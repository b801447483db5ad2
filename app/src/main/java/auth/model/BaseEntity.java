package auth.model;

import java.io.Serializable;

import com.google.gson.Gson;

public class BaseEntity implements Serializable {

    /**
     * Serializes this entity to a JSON string.
     * @return  JSON text of the entity.
     */
    public String toJson() {
        // Every subclass inherits this JSON form.
        return new Gson().toJson(this);
    }
}
