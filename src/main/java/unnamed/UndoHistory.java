/*
 * Keeps undo entries in a singly linked list with the newest at head. A push ignores an entry
 * equal to the top and replaces the top when only the text is unchanged. Otherwise it links a new
 * cell and adds its text length to a running total, and past 100000 characters it unlinks the
 * oldest cell.
 */
package unnamed;

/**
 * A common Undo implementation.
 */
public final class UndoHistory {
    public LinkedCell head;
    public LinkedCell tail;
    /**
     * Grows by the text length of each new cell; replacing the top adds nothing.
     */
    public int totalLength;
    public Long lastId;
    public boolean dirty;

    /**
     * Receives new undo entry. Checks if it can be merged with top undo.
     */
    public final void push(UndoEntry entry) {
        TextRecord rec = entry.record;
        // Every push clears dirty, even a push that changes nothing.
        this.dirty = false;
        if (!entry.equals(this.head != null ? (UndoEntry) this.head.value : null)) {
            String text = rec.text;
            LinkedCell top = this.head;
            // Same text as the top means the top entry is swapped in place and no cell is added.
            if (kotlin.jvm.internal.Intrinsics.areEqual(text, top != null ? ((UndoEntry) top.value).record.text : null)) {
                if (top != null) {
                    top.value = entry;
                    return;
                }
            } else {
                LinkedCell cell = new LinkedCell(18, false);
                cell.next = top;
                cell.value = entry;
                this.head = cell;
                // Any new push clears tail.
                this.tail = null;
                int previousLength = this.totalLength;
                this.totalLength = previousLength + rec.text.length();
                if (this.totalLength > 100000) {
                    LinkedCell cursor = this.head;
                    if ((cursor != null ? (LinkedCell) cursor.next : null) != null) {
                        // Walk to the second-to-last cell and drop the oldest entry.
                        while (true) {
                            LinkedCell following;
                            LinkedCell afterFollowing;
                            if (cursor != null && (following = (LinkedCell) cursor.next) != null) {
                                afterFollowing = (LinkedCell) following.next;
                            } else {
                                afterFollowing = null;
                            }

                            // With cells A, B, C, the loop moves cursor from A to B, because B's
                            // next has no next, and B.next = null then drops C. Only one cell is
                            // dropped per push.
                            if (afterFollowing == null) {
                                break;
                            }

                            cursor = (LinkedCell) cursor.next;
                        }
                        if (cursor == null) {
                            return;
                        }

                        cursor.next = null;
                        return;
                    }
                }
            }
        }
    }
}
