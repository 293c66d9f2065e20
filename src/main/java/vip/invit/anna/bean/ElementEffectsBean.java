/*
 * Groups an element's effects: an id that starts at 1, a background color that starts as the empty
 * string, and a list of effect layers. Each layer holds offsets, shadow and stroke settings, a
 * direction and two color strings.
 */
package vip.invit.anna.bean;

import java.util.List;

public class ElementEffectsBean {

    private int id =1;
    private String bg_color="";
    private List<EffectsBean> effects;

    public static class EffectsBean {
        private int layer_x;
        private int layer_y;
        private int _layer_x;
        private int _layer_y;
        private int x;
        private int y;
        private boolean has_shadow;
        private String shadow_color;
        private int android_layer_x;
        private int android_layer_y;
        private int shadow_opacity;
        private int shadow_radius;
        private boolean has_stroke;
        private String stroke_color;
        private int stroke_width;
        private boolean depend_on_stroke;
        private int direction;

        private boolean outline_flag;

        private String color0;
        private String color1;

    }
}
