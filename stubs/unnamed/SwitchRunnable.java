package unnamed;

/**
 * Stand-in for the ads SDK's merged runnable (not on the class path); kind 17 adds a ping to a
 * CuiPingSender's batch.
 */
public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final CuiPingSender sender;
    public final CuiPing ping;

    public SwitchRunnable(int kind, CuiPingSender sender, CuiPing ping) {
        this.kind = kind;
        this.sender = sender;
        this.ping = ping;
    }

    @Override
    public void run() {
        synchronized (CuiPingSender.sendLock) {
            sender.logStore.ensureMutable();
            ((PingBatch) sender.logStore.instance).addEntry(ping);
        }
    }
}
