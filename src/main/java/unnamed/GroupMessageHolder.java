/*
 * Mutable box holding one GroupMessageBean, null until something assigns it.
 */
package unnamed;

import vip.invit.anna.bean.GroupMessageBean;

public final class GroupMessageHolder {
    public GroupMessageBean message;
}
