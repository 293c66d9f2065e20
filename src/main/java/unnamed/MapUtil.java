/*
 * Static helpers over LiteMap values passed as Object.
 */
package unnamed;

import java.util.Map;

public final class MapUtil
{
	public static void clearIfNull(Object immutable, Object mutable)
	{
		LiteMap map = (LiteMap) immutable;
		if (mutable == null) {
			if (!map.isEmpty()) {
				for (Object item : map.entrySet()) {
					Map.Entry entry = (Map.Entry) item;
					entry.getKey();
					entry.getValue();
					throw null;
				}
			}
		} else {
			Failures.unsupported();
		}
		return;
	}

	/**
	 * An empty source returns dest untouched. Otherwise an immutable target is swapped for a
	 * mutable copy before putAll, so callers must keep the returned map rather than dest.
	 */
	public static LiteMap putAllInto(Object dest, Object src)
	{
		LiteMap source;
		LiteMap target = (LiteMap) dest;
		if (!(source = (LiteMap) src).isEmpty()) {
			if (!target.isMutable) {
				target = target.mutableCopy();
			}
			target.ensureMutable();
			if (!source.isEmpty()) {
				target.putAll(source);
			}
		}
		return target;
	}
}
