package unnamed;

import java.io.File;

/**
 * Background work when a share screen opens (kind 8 the first, 9 the second): the frames a video
 * recording leaves in the VideoImgs folder are removed, so the next recording starts from an
 * empty folder.
 */
public final class WarmUpTask implements Runnable {
    public final int kind;

    public WarmUpTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        File[] frames = new File(FileUtils2.getVideoImgsDir()).listFiles();
        if (frames == null) {
            return;
        }
        for (File frame : frames) {
            FileUtils2.deleteRecursive(frame);
        }
    }
}
