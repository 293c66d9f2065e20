/*
 * Holds three offers, theme, unlock and vip. Each has an id, goods_sn, name, USD and CNY prices as
 * floats, and is_sub, and UnlockBean adds name_zh. Only the theme offer can be read here: getTheme
 * and getGoods return the same ThemeBean, and only ThemeBean has getters.
 */
package vip.invit.anna.bean;

public class PurchaseRetBean {

    private ThemeBean theme;
    private UnlockBean unlock;
    private VipBean vip;

    public final ThemeBean getTheme() {
        return theme;
    }

    /** The goods bought by "buy this card only": the theme item. */
    public final ThemeBean getGoods() {
        return theme;
    }

    public static class ThemeBean {
        private int id;
        private String goods_sn;
        private String name;
        /**
         * Prices are floats, so a value such as 9.9 is kept only approximately; compare or add
         * them with care.
         */
        private float USD;
        private float CNY;
        private boolean is_sub;

        /** Same as getId(). */
        public final int getGoodsId() {
            return id;
        }

        /** Same as getUSD(). */
        public final float getUsd() {
            return USD;
        }

        /** Same as getCNY(). */
        public final float getCny() {
            return CNY;
        }

        public final float getCNY() {
            return CNY;
        }

        public final String getGoodsSn() {
            return goods_sn;
        }

        public final int getId() {
            return id;
        }

        public final float getUSD() {
            return USD;
        }
    }

    /**
     * Same shape as ThemeBean but with no getters, so its values cannot be read from outside.
     */
    public static class VipBean {
        private int id;
        private String goods_sn;
        private String name;
        private float USD;
        private float CNY;
        private boolean is_sub;
    }

    public static class UnlockBean {
        private int id;
        private String goods_sn;
        private String name;
        private String name_zh;
        private float USD;
        private float CNY;
        private boolean is_sub;
    }
}
