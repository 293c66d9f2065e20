package unnamed;

import com.google.gson.internal.LinkedTreeMap;

import org.json.JSONObject;

import java.util.Comparator;

/**
 * Orders the fields of a card page for drawing: by the "z" of their style (field_css wins), then
 * by their "sort" number, lowest first, so later entries stack on top.
 */
public class CardOrderComparator implements Comparator<LinkedTreeMap> {

    public final int kind;

    public CardOrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(LinkedTreeMap a, LinkedTreeMap b) {
        int byZ = Double.compare(zOf(a), zOf(b));
        if (byZ != 0) {
            return byZ;
        }
        return Double.compare(number(a.get("sort")), number(b.get("sort")));
    }

    private static double zOf(LinkedTreeMap map) {
        double z = 0;
        for (String key : new String[]{"style", "field_css"}) {
            Object css = map.get(key);
            if (css instanceof String && !((String) css).isEmpty()) {
                try {
                    JSONObject json = new JSONObject((String) css);
                    if (json.has("z")) {
                        z = json.getDouble("z");
                    }
                } catch (Exception ignored) {
                    // an unreadable style keeps the z found so far
                }
            }
        }
        return z;
    }

    private static double number(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            return value == null ? 0 : Double.parseDouble(value.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
