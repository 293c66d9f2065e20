package unnamed;

import java.util.List;

/**
 * Stand-in for Compose's measure policy intrinsics (not on the class path): the least and most
 * size its children need along and across, for a given size on the other axis.
 */
public interface SequenceHandler {
    int minimumFor(SequenceContext access, List list, int targetPosition);

    int maximumFor(SequenceContext access, List list, int targetPosition);

    int minimumAcross(SequenceContext access, List list, int targetPosition);

    int maximumAcross(SequenceContext access, List list, int targetPosition);
}
