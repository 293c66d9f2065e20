package unnamed;

/**
 * Stand-in for a payment response a merged observer only checks for null.
 */
public class PayResultHolder {
}
