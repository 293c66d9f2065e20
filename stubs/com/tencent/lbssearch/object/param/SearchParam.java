// Stand-in for the Tencent search SDK's SearchParam (com.tencent.lbssearch.object.param), which no
// registry here serves: a keyword search within a region.
package com.tencent.lbssearch.object.param;

/** A keyword, a region and a page size. */
public final class SearchParam {
    private final String keyword;
    private final Region region;
    private int pageSize = 10;
    private int pageIndex = 1;

    public SearchParam(String keyword, Region region) {
        this.keyword = keyword;
        this.region = region;
    }

    public SearchParam pageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public SearchParam pageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    public String getKeyword() {
        return keyword;
    }

    public Region getRegion() {
        return region;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    /** A city to search in; autoExtend lets results come from outside it. */
    public static final class Region {
        private final String city;
        private boolean autoExtend;

        public Region(String city) {
            this.city = city;
        }

        public Region autoExtend(boolean autoExtend) {
            this.autoExtend = autoExtend;
            return this;
        }

        public String getCity() {
            return city;
        }

        public boolean isAutoExtend() {
            return autoExtend;
        }
    }
}
