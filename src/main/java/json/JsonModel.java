/*
 * Wraps a JSONObject and builds typed models from JSON text through an SdkComponents factory.
 */
package json;

import org.json.JSONException;
import org.json.JSONObject;
import sdk.SdkComponents;

/**
 * A model backed by a JSON object.
 */
public class JsonModel {
    public JSONObject json;

    /** Null when the text is not a JSON object. */
    public static <T extends JsonModel> T fromJsonString(String json, SdkComponents factory, Class<T> type) {
        try {
            // Text such as "[1]" or "x" throws JSONException here, and the method then returns
            // null.
            JSONObject object = new JSONObject(json);
            // The model is created only after parsing succeeds, so malformed text never reaches
            // the factory.
            T model = factory.create(type);
            model.json = object;
            return model;
        } catch (JSONException e) {
            return null;
        }
    }

    /** The value under the key, or null when absent. */
    public Object get(String key) {
        // This throws NullPointerException if json was never set, unlike the static get.
        return json.opt(key);
    }

    /** The value under the key, or null when the object is null or has no such key. */
    public static Object get(JSONObject object, String key) {
        return object == null ? null : object.opt(key);
    }
}
