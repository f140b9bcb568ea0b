/*
 * Wraps one shared Gson instance for converting objects to and from JSON; both methods throw on
 * null arguments.
 */
package app.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class JsonHelper {

    public static final JsonHelper instance = new JsonHelper();

    public static final Gson gson = new Gson();

    /**
     * The caller must cast the result to the type that typeOfT describes.
     */
    public static final Object fromJson(String json, Type typeOfT) {
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(typeOfT, "typeOfT");
        return gson.fromJson(json, typeOfT);
    }

    public static final String toJson(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        String json = gson.toJson(obj);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        return json;
    }
}
