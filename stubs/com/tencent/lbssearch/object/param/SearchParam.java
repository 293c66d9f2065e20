// Stand-in for the Tencent search SDK's SearchParam (com.tencent.lbssearch.object.param), which no
// registry here serves: a keyword search within a region.
package com.tencent.lbssearch.object.param;

/** A keyword, a region and a page size. */
public final class SearchParam {
    private final String keyword;
    private final Region region;
    private int pageSize = 10;

    public SearchParam(String keyword, Region region) {
        this.keyword = keyword;
        this.region = region;
    }

    public SearchParam pageSize(int pageSize) {
        this.pageSize = pageSize;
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

    /**
     * A city to search in; autoExtend lets results come from outside it (the server stand-in's
     * search is never bounded by a region, which is what the app asks for).
     */
    public static final class Region {
        private final String city;

        public Region(String city) {
            this.city = city;
        }

        public Region autoExtend(boolean autoExtend) {
            return this;
        }

        public String getCity() {
            return city;
        }
    }
}
