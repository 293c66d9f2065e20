/*
 * Holds two goods lists for Android, one for zh and one for en.
 */
package vip.invit.anna.bean;

import java.util.List;

public class VipGoodsRetBean {
    VipGoodsAndroid android;

    public static class VipGoodsAndroid
    {
        List<Goods> zh;
        List<Goods> en;
    }
}
