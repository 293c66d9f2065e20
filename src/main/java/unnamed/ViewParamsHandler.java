/*
 * Contract for applying, binding or attaching a parameter map to a view.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.HashMap;

public interface ViewParamsHandler
{
	public void applyParams(HashMap params);

	public void attachView(HashMap params, Context context, View view);

	public void bindParams(HashMap params);
}
