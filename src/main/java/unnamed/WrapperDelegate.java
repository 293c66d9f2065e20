/*
 * Delegate that passes its target straight to DelegateBase and adds nothing of its own.
 */
package unnamed;

public final class WrapperDelegate extends DelegateBase {
    public WrapperDelegate(DelegateTarget indexerDao) {
        super(indexerDao);
    }
}
