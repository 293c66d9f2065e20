/*
 * Holds a url and a trans string, with a nested FieldRuleBean of key, type and index.
 */
package vip.invit.anna.bean;

public class TranslateResultBean {
    private String url;
    String trans; // 翻译后的数据

    public static class FieldRuleBean {
        private String key;
        private int type;
        private int index;
    }
}
