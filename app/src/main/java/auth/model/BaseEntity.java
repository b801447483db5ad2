package auth.model;

import java.io.Serializable;

import json.JsonConvertible;

import app.prefs.AuthPageHandler;

public class BaseEntity implements JsonConvertible, Serializable {

    /**
     * Serializes this entity to a JSON string.
     * @return  JSON text of the entity.
     */
    @Override
    public String toJson() {
        // A new AuthPageHandler is created on every call. Every subclass inherits this JSON form.
        return new AuthPageHandler().toJson(this);
    }
}
