package unnamed;

/** Stand-in for the shared dispatcher a Flow map operator runs on. */
public interface WorkerPool {
}
