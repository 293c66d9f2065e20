package unnamed;

import java.math.BigInteger;

public final class TaggedAlgorithmSequence
    extends EncodableObject {

    public static final int VERSION = 0;

    static {
        BigInteger.valueOf(VERSION);
    }

    public AlgorithmInfo algorithm;
    public IntegerElement parameters;
    public IntegerElement publicKey;

    @Override
    public final PrimitiveObject toASN1Primitive() {
        ElementVector v = new ElementVector(3);
        v.add(algorithm);
        if (parameters != null && !parameters.hasValue(0)) {
            v.add(new TaggedElement(false, 0, parameters, 0));
        }
        if (publicKey != null) {
            v.add(new TaggedElement(false, 1, publicKey, 0));
        }
        SequenceElement sequence = new SequenceElement(v);
        sequence.encodedLength = -1;
        return sequence;
    }
}
