// Stand-in for Minecraft 1.20.1 (not the real class): NBT compound of typed values (copies deep).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    /**
     * Only ids 1 to 6 and 8 to 11 exist here; byte and long arrays, tag ids 7 and 12 in the game,
     * are not modelled, and any other value gives 0.
     */
    static int typeOf(Object v) {
        if (v instanceof Byte) return 1;
        if (v instanceof Short) return 2;
        if (v instanceof Integer) return 3;
        if (v instanceof Long) return 4;
        if (v instanceof Float) return 5;
        if (v instanceof Double) return 6;
        if (v instanceof String) return 8;
        if (v instanceof ListTag) return 9;
        if (v instanceof CompoundTag) return 10;
        if (v instanceof int[]) return 11;
        return 0;
    }

    static Object copy(Object v) {
        if (v instanceof CompoundTag c) return c.m_6426_();
        if (v instanceof ListTag l) return l.m_6426_();
        if (v instanceof int[] a) return a.clone();
        return v;
    }

    public CompoundTag m_6426_() {
        CompoundTag c = new CompoundTag();
        values.forEach((k, v) -> c.values.put(k, copy(v)));
        return c;
    }

    public boolean contains(String key) { return values.containsKey(key); }
    public boolean m_128425_(String key, int type) {
        int t = typeOf(values.get(key));
        return t == type || type == 99 && t >= 1 && t <= 6;
    }
    public void m_128473_(String key) { values.remove(key); }

    public void m_128365_(String key, Object tag) { values.put(key, tag); }
    public void m_128379_(String key, boolean v) { values.put(key, (byte) (v ? 1 : 0)); }
    public void m_128405_(String key, int v) { values.put(key, v); }
    public void m_128350_(String key, float v) { values.put(key, v); }
    public void putString(String key, String v) { values.put(key, v); }
    public void m_128362_(String key, UUID id) {
        long m = id.getMostSignificantBits(), l = id.getLeastSignificantBits();
        values.put(key, new int[]{(int) (m >> 32), (int) m, (int) (l >> 32), (int) l});
    }

    private Number number(String key) { return values.get(key) instanceof Number n ? n : 0; }
    public boolean m_128471_(String key) { return number(key).byteValue() != 0; }
    public int m_128451_(String key) { return number(key).intValue(); }
    public float m_128457_(String key) { return number(key).floatValue(); }
    public String m_128461_(String key) { return values.get(key) instanceof String s ? s : ""; }
    public boolean m_128403_(String key) { return values.get(key) instanceof int[] a && a.length == 4; }
    public UUID m_128342_(String key) {
        int[] a = (int[]) values.get(key);
        return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
    }
    public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
    public ListTag m_128437_(String key, int type) {
        return values.get(key) instanceof ListTag l && (l.isEmpty() || typeOf(l.get(0)) == type) ? l : new ListTag();
    }

    public boolean equals(Object o) { return o instanceof CompoundTag c && CompoundTag.deepEquals(values, c.values); }
    public int hashCode() { return values.keySet().hashCode(); }
    /**
     * Prints Java map text such as {a=1}, not the SNBT text such as {a:1} that the game's
     * CompoundTag prints.
     */
    public String toString() { return values.toString(); }

    private static boolean deepEquals(Map<String, Object> a, Map<String, Object> b) {
        if (!a.keySet().equals(b.keySet())) return false;
        for (String k : a.keySet()) {
            Object x = a.get(k), y = b.get(k);
            if (x instanceof int[] p ? !(y instanceof int[] q && java.util.Arrays.equals(p, q)) : !x.equals(y)) return false;
        }
        return true;
    }
}
