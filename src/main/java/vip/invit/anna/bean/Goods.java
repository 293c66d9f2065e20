/*
 * Describes a purchasable item by id, goods_sn, names, subscription flag and price fields.
 * setPrice and setPriceAmountMicros fill the prices later, and a flag records when the price query
 * has finished. Several getters are aliases: getGoodsId, getPriceGoogle and isSubs return the same
 * fields as getId, getPrice and isSub, and getAmount returns USD.
 */
package vip.invit.anna.bean;

public class Goods {
    private boolean is_sub;
    private String goods_sn;
    private int id;
    private String name;
    private String name_zh;
    private String price;
    private long price_amount_micros;

    private boolean finishQueryPrice;//查价格完成
    private double USD;
    private double CNY;
    private String counntryCode;

    public boolean isSub() {
        return this.is_sub;
    }

    public String getGoodsSn() {
        return this.goods_sn;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getNameZh() {
        return this.name_zh;
    }

    public String getPrice() {
        return this.price;
    }

    public long getPriceAmountMicros() {
        return this.price_amount_micros;
    }

    public boolean isFinishQueryPrice() {
        return finishQueryPrice;
    }

    /** Same as isFinishQueryPrice(). */
    public boolean isPriceLoaded() {
        return finishQueryPrice;
    }

    /**
     * The flag only moves from false to true, since nothing here clears it. Once it is marked,
     * isFinishQueryPrice and isPriceLoaded stay true for this object.
     */
    public void markFinishQueryPrice() {
        this.finishQueryPrice = true;
    }

    public double getUSD() {
        return USD;
    }

    public double getCNY() {
        return CNY;
    }

    public void setCounntryCode(String counntryCode) {
        this.counntryCode = counntryCode;
    }


    public void setPriceAmountMicros(long price_amount_micros) {
        this.price_amount_micros = price_amount_micros;
    }

    public void setPrice(String price) {
        this.price = price;
    }



    public int getGoodsId() {
        return id;
    }

    public String getPriceGoogle() {
        return price;
    }

    public double getAmount() {
        return USD;
    }

    public boolean isSubs() {
        return is_sub;
    }
}
