/*
 * Callback for either a LoadResult or an Exception, each returning a boolean.
 */
package unnamed;

public interface ResultCallback2
		{
			boolean onSuccess(LoadResult result);
			
			boolean onError(Exception e);
		}
