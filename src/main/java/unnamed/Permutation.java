/*
 * Stores a permutation as an index-to-value array plus its inverse. insertRandomly grows it at
 * random while keeping the old values in their relative order, handing the copy a Random seeded
 * from this one.
 */
package unnamed;

import java.util.Arrays;
import java.util.Random;

public final class Permutation {

    public final Random random;

    public final int[] mapping;
    public final int[] inverse;

    public Permutation() {
        this(new Random());
    }

    public Permutation(Random rnd) {
        this(new int[0], rnd);
    }

    public Permutation(int[] map, Random rnd) {
        this.mapping = map;
        this.random = rnd;

        // map must hold each of 0..length-1 exactly once; an out-of-range value throws
        // ArrayIndexOutOfBoundsException.
        this.inverse = new int[map.length];
        for (int i = 0; i < map.length; i++)
            inverse[map[i]] = i;
    }

    /**
     * Returns a new permutation, extending this permutation by {@code distance}
     * while preserving relative ordering.
     */
    public final Permutation insertRandomly(int distance) {
        int[] nextIndices = new int[distance];
        int[] nextValues = new int[distance];

        // Picks a random gap 0..length for each new value and builds nextValues as a random order
        // of 0..distance-1 by an inside-out shuffle.
        for (int i = 0; i < distance; ++i) {
            nextIndices[i] = random.nextInt(mapping.length + 1);
            int j = random.nextInt(i + 1);
            nextValues[i] = nextValues[j];
            nextValues[j] = i;
        }

        Arrays.sort(nextIndices);

        // Extend the permutation.
        int indexCursor = 0;
        int elementCursor = 0;
        int[] result = new int[mapping.length + distance];
        // At each chosen gap a new value goes in before the old entry, and old values shift up by
        // distance; for example, [1,0] with distance 1, gap 1 and value 0 gives [2,0,1].
        for (int i = 0; i < result.length; i++) {
            if (indexCursor < distance && elementCursor == nextIndices[indexCursor])
                result[i] = nextValues[indexCursor++];
            else {
                int element = mapping[elementCursor++];
                result[i] = element >= 0 ? element + distance : element;
            }
        }

        return new Permutation(result, new Random(random.nextLong()));
    }

}
