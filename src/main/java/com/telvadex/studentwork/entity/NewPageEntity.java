/*
 * Tracks a page range around a current page number, using two fixed ranges: 101 to 120 by default,
 * and 1001 to 1020 when the current page falls inside that second span. The range ends are not
 * kept as stored choices. getFirstPage and getLastPage rewrite firstPage and lastPage from
 * currentPage on every call, so setCurrentPage is the input that decides the range.
 */
package com.telvadex.studentwork.entity;

public class NewPageEntity {
    private int firstPage = 101;
    /**
     * This is initialised from firstPage, so the declaration order matters: a new instance starts
     * at page 101.
     */
    private int currentPage = firstPage;
    private int lastPage = 120;
    private int firstOriginalPage;//本张页面的第一个原始页码
    /**
     * The range getters do not consult this flag, so it can disagree with whether currentPage lies
     * in 1001 to 1020.
     */
    private boolean bigPager = false;
    private int pageNumber = 1;

    public int getFirstOriginalPage() {
        return firstOriginalPage;
    }

    public void setFirstOriginalPage(int firstOriginalPage) {
        this.firstOriginalPage = firstOriginalPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getFirstPage() {
        // Example: currentPage 1005 gives 1001 here, and getLastPage gives 1020. currentPage 110,
        // or any value outside 1001 to 1020 such as 0, gives 101 and 120.
        if (currentPage >= 1001 && currentPage <= 1020) {//大表单
            firstPage = 1001;
        } else {
            firstPage = 101;
        }
        return firstPage;
    }

    /**
     * A value set here lasts only until the next getFirstPage call, which overwrites it from
     * currentPage. setLastPage behaves the same way against getLastPage.
     */
    public void setFirstPage(int firstPage) {
        this.firstPage = firstPage;
    }

    public int getLastPage() {
        if (currentPage >= 1001 && currentPage <= 1020) {//大表单
            lastPage = 1020;
        } else {
            lastPage = 120;
        }
        return lastPage;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public boolean isBigPager() {
        return bigPager;
    }

    public void setBigPager(boolean bigPager) {
        this.bigPager = bigPager;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    @Override
    public String toString() {
        // Reads the fields directly, so firstPage and lastPage show whatever the last getter call
        // or setter left, not a freshly derived range.
        return "NewPageEntity{" +
                "firstPage=" + firstPage +
                ", currentPage=" + currentPage +
                ", lastPage=" + lastPage +
                ", firstOriginalPage=" + firstOriginalPage +
                ", bigPager=" + bigPager +
                ", pageNumber=" + pageNumber +
                '}';
    }
}
