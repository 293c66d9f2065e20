/*
 * Releasing goes through the host's component, which ComponentHost.checkComponent checks first.
 */
package unnamed;

public abstract class FlushOperation extends HostedComponent {
    @Override
    public final void release() {
      // The host must be a ComponentHost, or this cast throws.
      ServiceComponent worker = ((ComponentHost) host).component;
      ComponentHost.checkComponent(worker);
      worker.release();
    }

    public FlushOperation(ComponentHost host) {
      super(host);
    }
}
