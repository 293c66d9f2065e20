/*
 * Immutable record of two sort keys plus a label and value; instances sort ascending by
 * primaryOrder, then by secondaryOrder.
 */
package unnamed;

public final class ItemOrder
    implements Comparable
{

    public final int primaryOrder;
    public final int secondaryOrder;
    public final String label;
    public final String value;

    public ItemOrder(int i, int j, String s, String s1)
    {
        primaryOrder = i;
        secondaryOrder = j;
        label = s;
        value = s1;
    }

    public final int compareTo(Object obj)
    {
        ItemOrder itemorder = (ItemOrder)obj;
        int i = primaryOrder - itemorder.primaryOrder;
        if (i == 0)
        {
            // Ties on primaryOrder fall back to secondaryOrder; label and value never affect the
            // order.
            i = secondaryOrder - itemorder.secondaryOrder;
        }
        return i;
    }
}
