package unnamed;

public abstract class FlushOperation extends HostedComponent {
    @Override
    public final void release() {
      Worker worker = ((ComponentHost) host).worker;
      ComponentHost.checkReady(worker);
      worker.release();
    }

    public FlushOperation(ComponentHost host) {
      super(host);
    }
}
