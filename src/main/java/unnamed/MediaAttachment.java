/*
 * Media frame carrying a MIME type, a filename, a description and raw bytes. equals and hashCode
 * compare all four by content, including the byte array element by element. toString prints the
 * inherited id followed by the three text fields.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class MediaAttachment extends MediaFrame {
    public final byte[] data;
    public final String description;
    public final String filename;
    public final String mimeType;

    public MediaAttachment(String str, String str2, String str3, byte[] bArr) {
        super("");
        this.mimeType = str;
        this.filename = str2;
        this.description = str3;
        this.data = bArr;
    }

    /**
     * Requires the exact same class. mimeType is compared null-safely, but filename and
     * description are called directly, so a null in this object's fields would throw
     * NullPointerException.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MediaAttachment.class != obj.getClass()) {
            return false;
        }
        MediaAttachment mediaAttachment = (MediaAttachment) obj;
        if (Objects.equals(this.mimeType, mediaAttachment.mimeType) && this.filename.equals(mediaAttachment.filename) && this.description.equals(mediaAttachment.description) && Arrays.equals(this.data, mediaAttachment.data)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from 0 when mimeType is null, so that case begins at 527. filename, description
        // and the array contents then enter one at a time through the multiply-by-31 chain, which
        // keeps the hash consistent with equals.
        int i = 0;
        String str = this.mimeType;
        if (str != null) {
            i = str.hashCode();
        }
        return ((((((i + 527) * 31) + this.filename.hashCode()) * 31) + this.description.hashCode()) * 31) + Arrays.hashCode(this.data);
    }

    @Override
    public final String toString() {
        String str = this.id;
        String str2 = this.mimeType;
        String str3 = this.filename;
        String str4 = this.description;
        // Presizes the builder from the lengths of the pieces. 11 is the length of ": mimeType="
        // and also of ", filename=", and 14 is the length of ", description=". A null mimeType
        // counts as 4, the length of "null".
        int length = StringUtils.sumLengths(str.length(), 11, String.valueOf(str2).length(), 11);
        StringBuilder builder = new StringBuilder(str3.length() + length + 14 + str4.length());
        CssSizeUtil.appendAll(builder, str, ": mimeType=", str2, ", filename=");
        return StringUtils.appendAndBuild(builder, str3, ", description=", str4);
    }
}
