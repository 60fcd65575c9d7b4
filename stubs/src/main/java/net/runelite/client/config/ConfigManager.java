// Stand-in for RuneLite's ConfigManager (see README): settings kept in memory for this run.
package net.runelite.client.config;

import java.awt.Color;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

public class ConfigManager {
    private final Map<String, String> values = new HashMap<>();

    public void setConfiguration(String group, String key, String value) {
        values.put(group + "." + key, value);
    }

    // Each item answers the value set for its key, converted to the item's type, or else its default.
    @SuppressWarnings("unchecked")
    public <T extends Config> T getConfig(Class<T> configClass) {
        String group = configClass.getAnnotation(ConfigGroup.class).value();
        return (T) Proxy.newProxyInstance(configClass.getClassLoader(), new Class<?>[]{configClass}, (proxy, method, args) -> {
            String value = values.get(group + "." + method.getAnnotation(ConfigItem.class).keyName());
            if (value == null) {
                return MethodHandles.privateLookupIn(configClass, MethodHandles.lookup())
                        .unreflectSpecial(method, configClass).bindTo(proxy).invokeWithArguments();
            }
            return convert(value, method.getReturnType());
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convert(String value, Class<?> type) {
        // Only boolean, int, Color and enum items are converted here and any other type stays the
        // raw string; RuneLite's ConfigManager converts more types.
        if (type == boolean.class) {
            return Boolean.parseBoolean(value);
        }
        if (type == int.class) {
            return Integer.parseInt(value);
        }
        if (type == Color.class) {
            return Color.decode(value);
        }
        if (type.isEnum()) {
            return Enum.valueOf((Class) type, value);
        }
        return value;
    }
}
