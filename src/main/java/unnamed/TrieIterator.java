/*
 * Read-only iterator over a trie of Nodes, keeping one IterState per level in nodes: values, limit
 * (the end of the data slots) and index. advance moves depth to the next level that still has
 * data. It goes down through child nodes and back up when a level runs out, and clears hasMore
 * once every level is spent.
 */
package unnamed;

import java.util.Iterator;

public abstract class TrieIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker
{
	public final IterState[] nodes;

	public int depth;

	public boolean hasMore;

	// constructor
	public TrieIterator(Node dataNode, IterState[] nodes)
	{
		dataNode.getClass();
		this.nodes = nodes;
		hasMore = true;
		IterState first = nodes[0];
		Object[] buffer = dataNode.entries;
		// Data pairs fill the first slots: a bitmap with 3 bits set gives limit 6, and child nodes
		// follow from slot 6.
		int dataSize = Integer.bitCount(dataNode.bitmap) * 2;
		first.getClass();
		buffer.getClass();
		first.values = buffer;
		first.limit = dataSize;
		first.index = 0;
		depth = 0;
		// For a trie with no entries, this call sets hasMore to false at once.
		advance();
	}
	
	/**
	 * Finds the next node to step on and arranges iteration accordingly.
	 */
	public final void advance()
	{
		int d = depth;
		var ns = nodes;
		IterState cur = ns[d];
		int i= cur.index;
		if(i < cur.limit)
			return;
		
		for(;d >-1;d--)
		{
			int desc = descend(d);
			if(desc == -1)
			{
				IterState curr = ns[d];
				if(curr.index < curr.values.length)
				{
					curr.index++;
					desc = descend(d);
				}
			}
			if(desc != -1)
			{
				depth = desc;
				return;
			}
			if(d > 0)
			{
				IterState prev = ns[d-1];
				int index = prev.index;
				int limit = prev.values.length;
				// Skips the exhausted child in the parent before this level is reset to empty.
				prev.index++;
			}
			IterState curr = ns[d];
			Object[] buffer = Node.EMPTY.entries;
			buffer.getClass();
			curr.getClass();
			curr.values = buffer;
			curr.limit= 0;
			curr.index= 0;
		}
		hasMore = false;
	}
	
	public final int descend(int d)
	{
		var ns = nodes;
		IterState ts = ns[d];
		int i= ts.index;
		if(i < ts.limit)
			return d;
		Object[] buffer = ts.values;
		if(i<buffer.length)
		{
			int limit = buffer.length;
			Object x = buffer[i];
			x.getClass();
			Node node = (Node)x;
			// Level 7 treats every entry of the node as data, so nodes needs at least 8 states for
			// a trie this deep.
			if (d == 6) {
				IterState next = ns[d + 1];
				Object[] buffer2 = node.entries;
				int limit2 = buffer2.length;
				next.getClass();
				next.values = buffer2;
				next.limit= limit2;
				next.index= 0;
			} else {
				IterState next = ns[d + 1];
				Object[] buffer2 = node.entries;
				int limit2 = Integer.bitCount(node.bitmap) * 2;
				next.getClass();
				buffer2.getClass();
				next.values = buffer2;
				next.limit= limit2;
				next.index= 0;
			}
			return descend(d + 1);
		}
		return -1;
	}
	
	@Override
	public final boolean hasNext()
	{
		boolean b = hasMore;
		return b;
	}

	@Override
	public Object next()
	{
		if (hasMore)
		{
			Object x = nodes[depth].next();
			advance();
			return x;
		}
		Fail.noSuchElement();
		return null;
	}

	@Override
	public void remove()
	{
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}
}
