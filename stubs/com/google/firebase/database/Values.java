// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database): the tree's data rules, paths,
// ordering, and the mapping of Java values, maps and objects (public getters/setters and fields) to tree data.
package com.google.firebase.database;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Values {
    /** Child order of the real database: integer keys first (numerically), then the other keys as text. */
    static final Comparator<String> KEYS = (a, b) -> {
        Integer x = asInt(a), y = asInt(b);
        if (x != null && y != null) return x.compareTo(y);
        if (x != null) return -1;
        if (y != null) return 1;
        return a.compareTo(b);
    };

    private Values() {
    }

    private static Integer asInt(String s) {
        try {
            return s.matches("-?[0-9]{1,10}") ? Integer.valueOf(s) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static String normalize(String path) {
        StringBuilder b = new StringBuilder();
        for (String part : path.split("/")) {
            if (part.isEmpty()) continue;
            if (b.length() > 0) b.append('/');
            b.append(part);
        }
        return b.toString();
    }

    static String join(String a, String b) {
        return a.isEmpty() ? b : b.isEmpty() ? a : a + "/" + b;
    }

    static Object at(Object node, String path) {
        if (path.isEmpty()) return node;
        for (String part : path.split("/")) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(part);
        }
        return node;
    }

    /** Puts data at path under node (null deletes, empty parents go) and returns the new node. */
    static Object put(Object node, String path, Object data) {
        if (path.isEmpty()) return data;
        int slash = path.indexOf('/');
        String key = slash < 0 ? path : path.substring(0, slash);
        String rest = slash < 0 ? "" : path.substring(slash + 1);
        Map<String, Object> map = node instanceof Map ? (Map<String, Object>) node : new TreeMap<>(KEYS);
        Object child = put(map.get(key), rest, data);
        if (child == null) map.remove(key);
        else map.put(key, child);
        return map.isEmpty() ? null : map;
    }

    static Object copy(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> copy = new TreeMap<>(KEYS);
        for (Map.Entry<String, Object> e : ((Map<String, Object>) node).entrySet()) copy.put(e.getKey(), copy(e.getValue()));
        return copy;
    }

    /** Type order of the real database: null, booleans, numbers, strings, objects. */
    static int compare(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        if (a instanceof Boolean) return Boolean.compare((Boolean) a, (Boolean) b);
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof String) return ((String) a).compareTo((String) b);
        return 0;
    }

    private static int rank(Object v) {
        return v == null ? 0 : v instanceof Boolean ? 1 : v instanceof Number ? 2 : v instanceof String ? 3 : 4;
    }

    /** Turns a Java value into tree data: strings, booleans, Long/Double, and maps for collections and objects. */
    static Object toData(Object v) {
        if (v == null || v instanceof String || v instanceof Boolean) return v;
        if (v instanceof Double || v instanceof Float) {
            double d = ((Number) v).doubleValue();
            return d == Math.rint(d) && Math.abs(d) < 9e15 ? (Object) (long) d : (Object) d;
        }
        if (v instanceof Number) return ((Number) v).longValue();
        if (v instanceof Character || v instanceof Enum) return v.toString();
        Map<String, Object> map = new TreeMap<>(KEYS);
        if (v instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) add(map, String.valueOf(e.getKey()), e.getValue());
        } else if (v instanceof Collection || v.getClass().isArray()) {
            Object[] items = v instanceof Collection ? ((Collection<?>) v).toArray() : null;
            int n = items != null ? items.length : Array.getLength(v);
            for (int i = 0; i < n; i++) add(map, String.valueOf(i), items != null ? items[i] : Array.get(v, i));
        } else {
            for (Method m : v.getClass().getMethods()) {
                String name = m.getName();
                if (Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != 0 || name.equals("getClass")) continue;
                String property = name.startsWith("get") && name.length() > 3 ? name.substring(3)
                        : name.startsWith("is") && name.length() > 2 && m.getReturnType() == boolean.class ? name.substring(2) : null;
                if (property == null) continue;
                try {
                    add(map, property(property), m.invoke(v));
                } catch (ReflectiveOperationException e) {
                    throw new DatabaseException("Failed to read " + name + ": " + e);
                }
            }
            for (Field f : v.getClass().getFields()) {
                if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers())) continue;
                try {
                    add(map, f.getName(), f.get(v));
                } catch (IllegalAccessException e) {
                    throw new DatabaseException("Failed to read " + f.getName());
                }
            }
        }
        return map.isEmpty() ? null : map;
    }

    private static void add(Map<String, Object> map, String key, Object value) {
        Object data = toData(value);
        if (data != null) map.put(key, data);
    }

    /** "UserId" -> "userId", "URL" -> "url", as the real mapper names bean properties. */
    private static String property(String s) {
        char[] c = s.toCharArray();
        for (int i = 0; i < c.length && Character.isUpperCase(c[i]); i++) c[i] = Character.toLowerCase(c[i]);
        return new String(c);
    }

    private static final Map<Class<?>, Class<?>> BOXES = new HashMap<>();

    static {
        BOXES.put(int.class, Integer.class);
        BOXES.put(long.class, Long.class);
        BOXES.put(double.class, Double.class);
        BOXES.put(float.class, Float.class);
        BOXES.put(short.class, Short.class);
        BOXES.put(byte.class, Byte.class);
        BOXES.put(boolean.class, Boolean.class);
    }

    /** Turns tree data into the type asked for, as DataSnapshot.getValue does. */
    static <T> T fromData(Object d, Class<T> type) {
        if (d == null) return null;
        Class<?> c = BOXES.containsKey(type) ? BOXES.get(type) : type;
        if (c == Object.class) return (T) plain(d);
        if (c == String.class || c == Boolean.class) {
            if (c.isInstance(d)) return (T) d;
            throw new DatabaseException("Failed to convert value of type " + d.getClass().getName() + " to " + c.getSimpleName());
        }
        if (Number.class.isAssignableFrom(c)) {
            if (!(d instanceof Number)) {
                throw new DatabaseException("Failed to convert value of type " + d.getClass().getName() + " to " + c.getSimpleName());
            }
            Number n = (Number) d;
            // An Integer or Long target wraps an out-of-range number here, where Firebase's mapper
            // throws a DatabaseException.
            Object r = c == Integer.class ? (Object) n.intValue() : c == Long.class ? (Object) n.longValue()
                    : c == Float.class ? (Object) n.floatValue() : c == Short.class ? (Object) n.shortValue()
                    : c == Byte.class ? (Object) n.byteValue() : (Object) n.doubleValue();
            return (T) r;
        }
        if (c.isEnum()) return (T) Enum.valueOf((Class<Enum>) c, String.valueOf(d));
        if (Map.class.isAssignableFrom(c) || Collection.class.isAssignableFrom(c)) {
            Object p = plain(d);
            if (Collection.class.isAssignableFrom(c) && p instanceof Map) return (T) new ArrayList<>(((Map<?, ?>) p).values());
            return (T) p;
        }
        if (!(d instanceof Map)) {
            throw new DatabaseException("Can't convert object of type " + d.getClass().getName() + " to type " + c.getName());
        }
        try {
            java.lang.reflect.Constructor<?> ctor = c.getDeclaredConstructor();
            ctor.setAccessible(true);
            Object bean = ctor.newInstance();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) d).entrySet()) set(bean, e.getKey(), e.getValue());
            return (T) bean;
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Class " + c.getName() + " does not define a no-argument constructor.");
        }
    }

    /**
     * A key with no matching setter or field is dropped silently here; Firebase's mapper logs a
     * warning for it.
     */
    private static void set(Object bean, String key, Object value) throws ReflectiveOperationException {
        for (Method m : bean.getClass().getMethods()) {
            if (m.getParameterCount() == 1 && m.getName().startsWith("set") && property(m.getName().substring(3)).equals(key)) {
                Object v = fromData(value, m.getParameterTypes()[0]);
                if (v != null || !m.getParameterTypes()[0].isPrimitive()) m.invoke(bean, v);
                return;
            }
        }
        for (Class<?> k = bean.getClass(); k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if (f.getName().equals(key) && !Modifier.isStatic(f.getModifiers())) {
                    Object v = fromData(value, f.getType());
                    f.setAccessible(true);
                    if (v != null || !f.getType().isPrimitive()) f.set(bean, v);
                    return;
                }
            }
        }
    }

    /** Plain Java form of tree data: HashMaps, Strings, Booleans, Longs and Doubles. */
    private static Object plain(Object d) {
        // Index-keyed data stays a HashMap here, while Firebase's getValue() gives a List when the
        // keys look like array indices.
        if (!(d instanceof Map)) return d;
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<String, Object> e : ((Map<String, Object>) d).entrySet()) map.put(e.getKey(), plain(e.getValue()));
        return map;
    }
}
