package unnamed;

/**
 * A ResultContract that simply carries one ResultValue.
 */
public final class ResultWrapper implements ResultContract {
    public final ResultValue value;

    public ResultWrapper(ResultValue value) {
        this.value = value;
    }
}
