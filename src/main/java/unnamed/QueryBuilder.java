package unnamed;

public final class QueryBuilder extends EncodableObject {
    public EncodedValue left;
    public EncodedField right;

    @Override
    public final EncodedPrimitive buildOperator() {
        EncodableVector builder = new EncodableVector(2);
        builder.add(this.right);
        builder.add(this.left);
        EncodedSequence operator = new EncodedSequence(builder);
        operator.encodedLength = -1;
        return operator;
    }
}
