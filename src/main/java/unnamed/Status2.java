/*
 * Acts as a set of named constants grouped by a variant number from 0 to 3, and the same objects
 * also serve as callbacks and value suppliers. toString returns the label for variants 0 to 3.
 * getValue starts a background HandlerThread named after the label and returns a Handler bound to
 * its looper. onFailure reports the label and error to the app's error reporter; onSuccess ignores
 * its value.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

public final class Status2 implements ValueSupplier, ValueFuture{

  /**
   * Labels repeat across groups, so each constant is told apart from the others by the pair of
   * label and variant, not by the label alone.
   */
  public static final Status2
      ENABLED_FIRST = new Status2("ENABLED", 0),
      DISABLED_FIRST = new Status2("DISABLED", 0),
      DESTROYED_FIRST = new Status2("DESTROYED", 0);

  public static final Status2
      ENABLED_SECOND = new Status2("ENABLED", 1),
      DISABLED_SECOND = new Status2("DISABLED", 1),
      DESTROYED_SECOND = new Status2("DESTROYED", 1);

  public static final Status2
      TINK_SECOND = new Status2("TINK", 2),
      NO_PREFIX_SECOND = new Status2("NO_PREFIX", 2);

  public static final Status2
  TINK_THIRD = new Status2("TINK", 3),
  CRUNCHY_THIRD = new Status2("CRUNCHY", 3),
  LEGACY_THIRD = new Status2("LEGACY", 3);

  public static final Status2 NO_PREFIX_THIRD = new Status2("NO_PREFIX", 3);

	public final int variant;

  public String label;

	/**
	 * Leaves label null and uses variant 6, so toString falls back to Object's default form.
	 */
	public Status2(){
		super();
		this.variant = 6;
	}

  public Status2(String label, int i) {
    this.variant = i;
	this.label = label;
  }

  @Override public String toString(){
	if(variant == 0) return label;
	if(variant == 1) return label;
	if(variant == 2) return label;
	if(variant == 3) return label;

	return super.toString();
  }

  @Override public void onFailure(Throwable t){
		ServiceRegistry.instance.errorReporter.report(label, t);
  }

  /**
   * Each call starts a new thread and never stops it, so each returned Handler runs on its own
   * looper.
   */
  @Override public Object getValue(){
	HandlerThread handlerThread = new HandlerThread(label, Process.THREAD_PRIORITY_BACKGROUND);
	handlerThread.start();

	return new Handler(handlerThread.getLooper());
  }

  @Override public void onSuccess(Object X){
	// Intentionally empty.
  }
}
