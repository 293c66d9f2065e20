/*
 * Holds a QR code's content value and drawing options: level, type, colors, posType, opacity,
 * margin, size and an image, plus a nested icon style.
 */
package vip.invit.anna.bean;

public class QRCodeOptionsBean {
    private String value;
    private String level;
    private String type;
    private String posColor;
    private String otherColor;
    private String posType;
    private int opacity;
    private int margin;
    private int size;
    private String image;
    private IconStyleBean iconStyle;

    /**
     * Icon framing: a double border, customBorder, icon, bgColor and borderColor, and int
     * iconScale and radius.
     */
    public static class IconStyleBean {
        private double border;
        private String customBorder;
        private String icon;
        private String bgColor;
        private String borderColor;
        private int iconScale;
        private int radius;
    }
}
