/*
 * Interface over a platform ContentInfo, its ClipData, a source and flags.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoWrapper {
                int getSource();

                ContentInfo getContentInfo();

                ClipData getClip2();

                int getFlags2();
            }
