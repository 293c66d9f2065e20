/*
 * Builds, once at class load, a lookup from negative Long codes to the hj7 constants they are
 * registered under. Codes are added per key to an aw8 builder, copied into an xn9 multimap that
 * counts its values, then scanned twice: first every code must lie in -82..-1, then no code may
 * belong to two keys. A failed check throws gl0 from the static initializer, so the class fails to
 * initialize and codeMap is never set.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class SignedValueTable {

    /**
     * Maps each Long code to its hj7 key; two codes can share a key, as -42 and -64 both give
     * hj7.d, but one code never has two keys.
     */
    public static final HashMap codeMap;

    static {
        aw8 multimapBuilder = new aw8();
        int total = 0;

        // The first sixteen keys, hj7.d through hj7.v, register two codes each; all later keys
        // register one.
        multimapBuilder.b(hj7.d, new Long[]{-42L, -64L});
        multimapBuilder.b(hj7.e, new Long[]{-6L, -53L});
        multimapBuilder.b(hj7.f, new Long[]{-41L, -31L});
        multimapBuilder.b(hj7.g, new Long[]{-40L, -28L});
        multimapBuilder.b(hj7.h, new Long[]{-29L, -37L});
        multimapBuilder.b(hj7.i, new Long[]{-80L, -32L});
        multimapBuilder.b(hj7.m, new Long[]{-17L, -36L});
        multimapBuilder.b(hj7.n, new Long[]{-82L, -35L});
        multimapBuilder.b(hj7.o, new Long[]{-63L, -52L});
        multimapBuilder.b(hj7.p, new Long[]{-23L, -11L});
        multimapBuilder.b(hj7.q, new Long[]{-69L, -68L});
        multimapBuilder.b(hj7.r, new Long[]{-62L, -55L});
        multimapBuilder.b(hj7.s, new Long[]{-78L, -25L});
        multimapBuilder.b(hj7.t, new Long[]{-71L, -3L});
        multimapBuilder.b(hj7.u, new Long[]{-18L, -4L});
        multimapBuilder.b(hj7.v, new Long[]{-67L, -19L});
        multimapBuilder.b(hj7.w, new Long[]{-58L});
        multimapBuilder.b(hj7.x, new Long[]{-2L});
        multimapBuilder.b(hj7.y, new Long[]{-34L});
        multimapBuilder.b(hj7.z, new Long[]{-30L});
        multimapBuilder.b(hj7.A, new Long[]{-56L});
        multimapBuilder.b(hj7.C, new Long[]{-57L});
        multimapBuilder.b(hj7.D, new Long[]{-66L});
        multimapBuilder.b(hj7.E, new Long[]{-60L});
        multimapBuilder.b(hj7.F, new Long[]{-27L});
        multimapBuilder.b(hj7.G, new Long[]{-26L});
        multimapBuilder.b(hj7.H, new Long[]{-74L});
        multimapBuilder.b(hj7.I, new Long[]{-77L});
        multimapBuilder.b(hj7.K, new Long[]{-38L});
        multimapBuilder.b(hj7.M, new Long[]{-79L});
        multimapBuilder.b(hj7.N, new Long[]{-7L});
        multimapBuilder.b(hj7.P, new Long[]{-51L});
        multimapBuilder.b(hj7.Q, new Long[]{-9L});
        multimapBuilder.b(hj7.R, new Long[]{-47L});
        multimapBuilder.b(hj7.S, new Long[]{-70L});
        multimapBuilder.b(hj7.T, new Long[]{-14L});
        multimapBuilder.b(hj7.U, new Long[]{-5L});
        multimapBuilder.b(hj7.V, new Long[]{-39L});
        multimapBuilder.b(hj7.W, new Long[]{-8L});
        multimapBuilder.b(hj7.X, new Long[]{-54L});
        multimapBuilder.b(hj7.Y, new Long[]{-15L});
        multimapBuilder.b(hj7.Z, new Long[]{-12L});
        multimapBuilder.b(hj7.a0, new Long[]{-21L});
        multimapBuilder.b(hj7.b0, new Long[]{-43L});
        multimapBuilder.b(hj7.L, new Long[]{-20L});
        multimapBuilder.b(hj7.J, new Long[]{-81L});
        multimapBuilder.b(hj7.c0, new Long[]{-46L});
        multimapBuilder.b(hj7.d0, new Long[]{-61L});
        multimapBuilder.b(hj7.e0, new Long[]{-44L});
        multimapBuilder.b(hj7.B, new Long[]{-59L});
        multimapBuilder.b(hj7.f0, new Long[]{-49L});
        multimapBuilder.b(hj7.g0, new Long[]{-75L});
        multimapBuilder.b(hj7.h0, new Long[]{-24L});
        multimapBuilder.b(hj7.m0, new Long[]{-13L});
        multimapBuilder.b(hj7.n0, new Long[]{-1L});
        multimapBuilder.b(hj7.i0, new Long[]{-33L});
        multimapBuilder.b(hj7.j0, new Long[]{-45L});
        multimapBuilder.b(hj7.k0, new Long[]{-50L});
        multimapBuilder.b(hj7.l0, new Long[]{-65L});
        multimapBuilder.b(hj7.v1, new Long[]{-16L});

        multimapBuilder.b(hj7.Q2, new Long[]{-73L});
        multimapBuilder.b(hj7.R2, new Long[]{-10L});
        multimapBuilder.b(hj7.S2, new Long[]{-48L});
        multimapBuilder.b(hj7.T2, new Long[]{-22L});
        multimapBuilder.b(hj7.U2, new Long[]{-76L});
        multimapBuilder.b(hj7.V2, new Long[]{-72L});

        // Build the immutable multimap from the collected entries
        vk0 collected = (vk0) multimapBuilder.e;
        xn9 multimap;
        // With no collected map, or an empty one, the shared jn9.m instance is used instead of
        // building a new multimap.
        if (collected == null) {
            multimap = jn9.m;
        } else {
            Set entrySet = collected.entrySet();
            if (((AbstractCollection) entrySet).isEmpty()) {
                multimap = jn9.m;
            } else {
                cn9 entryView = (cn9) entrySet;
                int size = entryView.e.size();
                n72 mapBuilder = new n72(size, 27);
                // Each key's values are copied via vn9.u; keys with no values are left out, and
                // total sums the rest, so hj7.d adds 2 and hj7.w adds 1.
                for (Map.Entry entry : (Iterable<Map.Entry>) entryView) {
                    Object key = entry.getKey();
                    AbstractCollection values = vn9.u(((un9) entry.getValue()).h());
                    if (!values.isEmpty()) {
                        mapBuilder.put(key, values);
                        total += values.size();
                    }
                }
                ro9 built = mapBuilder.Y(true);
                // total is handed to xn9 as its value count alongside the built map.
                multimap = new xn9(built, total);
            }
        }

        // The entry view is created lazily and cached in multimap.i, so the second scan reuses it.
        wn9 entries = multimap.i;
        if (entries == null) {
            entries = new wn9(multimap);
            multimap.i = entries;
        }
        Iterator iterator = entries.a();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Accepts -1 through -82 inclusive; 0 or -83 would throw, with the offending value
            // appended to the message.
            if ((Long) entry.getValue() > -1L || (Long) entry.getValue() < -82L) {
                String value = String.valueOf(entry.getValue());
                throw new gl0(fj7.a("").concat(value), 19);
            }
        }

        HashMap map = new HashMap();

        wn9 reverseEntries = multimap.i;
        if (reverseEntries == null) {
            reverseEntries = new wn9(multimap);
            multimap.i = reverseEntries;
        }
        Iterator reverseIterator = reverseEntries.a();
        while (reverseIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) reverseIterator.next();
            hj7 key = (hj7) entry.getKey();
            // Keys are cast to hj7 and values to Long, matching the types registered above; the
            // map keeps the boxed Long, so a lookup must pass a Long, since an Integer key never
            // equals it.
            Long value = (Long) entry.getValue();
            long longValue = value;
            // The first key seen keeps the code; a later key with the same code throws, naming the
            // code, the stored key and the new key.
            if (!map.containsKey(value)) {
                map.put(value, key);
            } else {
                String existing = String.valueOf(map.get(value));
                String duplicate = String.valueOf(key);
                int prefixLength = String.valueOf(longValue).length() + 27;
                // capacity only presizes the builder from the lengths of the parts; a wrong
                // estimate just lets StringBuilder grow.
                int capacity = existing.length() + prefixLength + 5 + duplicate.length();
                StringBuilder builder = new StringBuilder(capacity);
                String first = fj7.a("");
                String second = fj7.a("");
                String third = fj7.a("");
                String message = builder.append(first).append(longValue).append(second).append(existing).append(third).append(duplicate).toString();
                throw new gl0(message, 19);
            }
        }

        // Assigned only after both scans pass, so a loaded class always has every registered code
        // in codeMap.
        codeMap = map;
    }

}
