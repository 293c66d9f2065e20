package unnamed;

/**
 * Stand-in for the consent SDK's ConsentForm as a load result.
 */
public interface FormResult {
}
