/*
 * Keeps rs.follow() when rs has a link, otherwise rs itself.
 */
package unnamed;

public final class LinkedResolver extends BaseResolver
{
	public final Resolvable resolved;
	public LinkedResolver(Resolvable rs, Interpreter interpreter)
	{
		super(interpreter);
		if (rs.link != null) {
			this.resolved = rs.follow();
		} else {
			this.resolved = rs;
		}
	}
}
