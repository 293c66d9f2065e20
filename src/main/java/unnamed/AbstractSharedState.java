/*
 * Combines BaseSharedState with SharedStateContract and adds a zero default-flags constant.
 */
package unnamed;

public abstract class AbstractSharedState extends BaseSharedState implements SharedStateContract {

    public static final int DEFAULT_FLAGS = 0;
}
