/*
 * Mutable paging state made of a name, page, size and total, set together by the constructor or
 * one at a time by setters; nothing here checks the values against each other or against
 * MAX_ITEMS.
 */
package app.config6;

public class Pager {
    public static final int MAX_ITEMS = 10000;

    private String name;
    private int page;
    private int size;
    private int total;

    /**
     * Stores all four values as given, so zero or negative numbers are accepted unchanged.
     */
    public Pager(String name, int page, int size, int total) {
        this.name = name;
        this.page = page;
        this.size = size;
        this.total = total;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getSize() {
        return size;
    }

    public int getPage() {
        return page;
    }

    public String getName() {
        return name;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotal() {
        return total;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setName(String name) {
        this.name = name;
    }
}
