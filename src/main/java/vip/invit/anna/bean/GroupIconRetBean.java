/*
 * Holds two icon lists, one regular and one VIP. Each entry carries a path, an svg string, an id,
 * a VIP flag and a creation time.
 */
package vip.invit.anna.bean;

import java.util.List;

public class GroupIconRetBean {

    private List<IconBean> icon;
    private List<IconBean> vipIcon;

    public static class IconBean {
        private String path;
        private int is_vip;
        private String svg;
        private int id;
        private int create_at;

        public String getPath() {
            return this.path;
        }

        public String getSvg() {
            return this.svg;
        }

        public int getId() {
            return this.id;
        }


    }

    /**
     * Returns a raw List, so callers must cast each entry to IconBean. The result is null when the
     * field was never set.
     */
    public List getIcon() {
        return this.icon;
    }

    public List getVipIcon() {
        return this.vipIcon;
    }

}
