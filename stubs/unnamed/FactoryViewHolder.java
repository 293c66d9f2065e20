package unnamed;

/**
 * Stand-in for Compose's ViewFactoryHolder: an AndroidView holder whose view a factory made.
 */
public class FactoryViewHolder extends ViewHolderBase {
}
