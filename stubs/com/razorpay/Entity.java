// Stand-in for razorpay-java's Entity: a reply object over its JSON; toString gives the JSON text.
package com.razorpay;

import org.json.JSONObject;

public abstract class Entity {
    private final JSONObject json;

    Entity(JSONObject json) {
        this.json = json;
    }

    public JSONObject toJson() {
        return json;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
