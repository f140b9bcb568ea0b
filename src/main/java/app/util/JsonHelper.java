package app.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class JsonHelper {

    public static final JsonHelper instance = new JsonHelper();

    public static final Gson gson = new Gson();

    public static final Object fromJson(String json, Type typeOfT) {
        H3.l_2.f(json, "json");
        H3.l_2.f(typeOfT, "typeOfT");
        return gson.fromJson(json, typeOfT);
    }

    public static final String toJson(Object obj) {
        H3.l_2.f(obj, "obj");
        String json = gson.toJson(obj);
        H3.l_2.e(json, "toJson(...)");
        return json;
    }
}
