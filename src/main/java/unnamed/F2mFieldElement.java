/*
 * Adds trace and half trace to binary field elements. Both are built from repeated squaring and
 * addition, so about log2(m) doubling steps replace m separate squarings.
 */
package unnamed;

public abstract class F2mFieldElement extends FieldElement
{
	@Override
	public abstract FieldElement multiply(FieldElement lg);

    /**
     * Computes the half trace of this element. Only defined when the field
     * size m is odd.
     */
    public FieldElement halfTrace()
    {
        int m = getFieldSize();
        if ((m & 1) == 0)
        {
            Preconditions.illegalState("Half-trace only defined for odd m");
            return null;
        }
        FieldElement ht = this;

        // The half trace sums x^(4^i) over lu=(m+1)/2 terms. Each loop step doubles the term count
        // and adds one more term when the next bit of lu is set. For m=5, lu=3: x^4+x, then
        // x^16+x^4+x.
        int lu = (m + 1) >>> 1;
        int k = 31 - Integer.numberOfLeadingZeros(lu);
        int interval = 1;
        while (k > 0)
        {
            ht = ht.squarePow(interval << 1).add(ht);
            k--;
            interval = lu >>> k;
            if ((interval & 1) != 0)
            {
                ht = ht.squarePow(2).add(this);
            }
        }
        return ht;
    }

	public boolean isF2m()
	{
		return this instanceof F2mMarker;
	}

	/**
	 * @return the trace of this element, which is either 0 or 1
	 */
	public int trace()
	{
        int m = getFieldSize();
        // Same doubling over m terms of x^(2^i). For m=5: x^2+x, then four terms, then a fifth
        // because bit 0 of 5 is set.
        int k = 31 - Integer.numberOfLeadingZeros(m);
        FieldElement tr = this;
        int interval = 1;
        while (k > 0)
        {
            tr = tr.squarePow(interval).add(tr);
            k--;
            interval = m >>> k;
            if ((interval & 1) != 0)
            {
                tr = tr.square().add(this);
            }
        }
        if (tr.isZero())
        {
            return 0;
        }
        if (tr.isOne())
        {
            return 1;
        }
        Preconditions.illegalState("Internal error in trace calculation");
        return 0;
	}

	public F2mFieldElement(int i) {
		super(i);
	}
}
