/*
 * Translation response with an error code, smart-result entries, and source and target text pairs.
 */
package vip.invit.anna.bean;

import java.util.List;

public class YoudaoTranslateRetBean {

    private String type;
    private int errorCode;
    private SmartResultBean smartResult;
    /**
     * List of lists, so each inner list holds one group of src/tgt pairs.
     */
    private List<List<TranslateResultBean>> translateResult;

    public static class SmartResultBean {
        private int type;
        private List<String> entries;
    }

    public static class TranslateResultBean {
        private String src;
        private String tgt;
    }
}
