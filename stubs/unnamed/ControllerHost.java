package unnamed;

/**
 * Stand-in for the host object that a VideoSurfaceController is made for (a library type, not on
 * the class path). Nothing reads members of it here.
 */
public class ControllerHost {
}
