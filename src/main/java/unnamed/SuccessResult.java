/*
 * Result that carries output data and equals another only when both are exactly SuccessResult with
 * equal data.
 */
package unnamed;

public final class SuccessResult extends OperationResult {
    public final WorkData outputData;

    public SuccessResult(WorkData outputData) {
        super();
        this.outputData = outputData;
    }

    @Override
    public final boolean equals(Object obj) {
        // Requires a non-null outputData, since both equals and hashCode call methods on it.
        return this == obj || (obj != null && SuccessResult.class == obj.getClass() && this.outputData.equals(((SuccessResult) obj).outputData));
    }

    @Override
    public final int hashCode() {
        // The hash is outputData's hash plus 31 times the class name's hash, in line with equals
        // comparing only outputData.
        return this.outputData.hashCode() + (SuccessResult.class.getName().hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Success {mOutputData=");
        sb.append(this.outputData);
        sb.append('}');
        return sb.toString();
    }
}
