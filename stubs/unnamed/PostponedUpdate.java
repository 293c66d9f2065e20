package unnamed;

/**
 * Stand-in for RecyclerView DiffUtil's PostponedUpdate (package-private there): a move waiting for its pair, with its position in the owner list and its current cursor.
 */
public class PostponedUpdate {
    public int posInOwnerList;
    public int cursor;
    public boolean removal;

    public PostponedUpdate(int posInOwnerList, int cursor, boolean removal) {
        this.posInOwnerList = posInOwnerList;
        this.cursor = cursor;
        this.removal = removal;
    }
}
