/*
 * Serializable pair of a path and a time, with a toString that builds VideoEditInfo{path='...',
 * time=' and then passes the builder, the time and "'}" to JsonUtils.appendWithSuffix.
 */
package unnamed;

import java.io.Serializable;

public final class VideoEditInfo implements Serializable {
    public String path;
    public long time;

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("VideoEditInfo{path='");
        stringBuilder.append(this.path);
        stringBuilder.append("', time='");
        return JsonUtils.appendWithSuffix(this.time, "'}", stringBuilder);
    }
}
