/*
 * Per-status order counters and their total.
 */
package com.cyvirel.esunny.mbl.entity;

public class  OrderStatusCount {
    public int wpaCount;
    public int wauCount;
    public int wsoCount;
    public int wsnCount;
    public int wrpCount;
    public int wcfCount;
    public int cloCount;
    public int sucCount;
    public int canCount;
    public int paycount;

    /**
     * Adds nine counters; canCount is not part of the sum, so raising canCount by 2 leaves the
     * total unchanged.
     */
    public int getTotalCnt() {
        return this.wpaCount + this.wauCount + this.wsoCount + this.wsnCount + this.wrpCount + this.wcfCount + this.cloCount + this.sucCount + this.paycount;
    }
}
