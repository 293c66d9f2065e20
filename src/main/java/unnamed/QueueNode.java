package unnamed;

public final class QueueNode {
		public static final QueueNode SHARED;

		static {
			SHARED = new QueueNode(0);
		}

		public volatile Thread thread;

		public volatile QueueNode next;

		public QueueNode() { // records the calling thread
			FutureBase.atomics.setThread(this, Thread.currentThread());
		}

		// marker instance that records no thread
		public QueueNode(int unused) {
		}
	}
