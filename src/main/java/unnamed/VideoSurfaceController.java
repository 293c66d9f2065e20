/*
 * Passes 11 and the host to TypedHolder and exposes public mutable state: two value slots, a count
 * and two flags.
 */
package unnamed;

public abstract class VideoSurfaceController extends TypedHolder {
  public int state;

  public final ValueSlot defaultSlot = new ValueSlot(CoroutineScopes.DEFAULT);

  public final ValueSlot sizedSlot = new ValueSlot(4);

  public int count;

  public boolean active;

  public boolean ready;

  public VideoSurfaceController(ControllerHost host) {
    super(11, host);
  }
}
