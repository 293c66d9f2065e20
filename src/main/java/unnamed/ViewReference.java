package unnamed;

/**
 * The MVP screen base under the name some screens use: a {@link BaseDialogActivity}.
 */
public abstract class ViewReference extends BaseDialogActivity {

    /** Screens of this base set up their views in initView; others override initData itself. */
    @Override
    public void initData(android.os.Bundle bundle) {
        initView(bundle);
    }

    /** Sets up the screen from its intent extras (bundle); a screen overrides this or initData. */
    public void initView(android.os.Bundle bundle) {
        throw new UnsupportedOperationException(getClass().getName() + " overrides neither initView nor initData");
    }
}
