/*
 * DataSourceApi view contract exposing renderer, session and parent view, plus listener, layout,
 * reset, activity and release hooks.
 */
package unnamed;

public interface InteractiveView extends DataSourceApi {
   void setListener(SwitchFunction listener);

   Renderer getRenderer();

   InteractiveView getParentView();

   void requestLayout();

   void reset();

   boolean isActive();

   Session getSession();

   void release();
}
