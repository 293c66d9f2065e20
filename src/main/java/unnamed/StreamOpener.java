package unnamed;

import java.io.IOException;

public interface StreamOpener {
    c10 open(k87 dataSpec, long absoluteStreamPosition) throws IOException;

    default void onReset() {
    }
}
