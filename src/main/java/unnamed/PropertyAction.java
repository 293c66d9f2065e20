/*
 * Reads one named property inside a privileged action. Source 0 reads the security properties and
 * any other value reads the system properties; a missing property yields null.
 */
package unnamed;

import java.security.PrivilegedAction;
import java.security.Security;

public final class PropertyAction implements PrivilegedAction
{
    public final String propertyName;
    public final int    source;

    public PropertyAction(String propertyName, int source)
    {
        this.propertyName = propertyName;
        this.source = source;
    }

    @Override
    public final Object run()
    {
        switch (source)
        {
        case 0:
            return Security.getProperty(propertyName);
        default:
            return System.getProperty(propertyName);
        }
    }
}
