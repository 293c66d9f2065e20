package unnamed;

/**
 * The MVP screen base under the name some screens use: a {@link BaseDialogActivity}.
 */
public abstract class ViewReference extends BaseDialogActivity {
}
