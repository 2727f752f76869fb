/*
 * Holds one offline record for a sensor as three mutable fields, with no checks on any value set.
 * Equality, hashing and the text form all read the same three fields through the getters in
 * declaration order, so records with identical values, nulls included, compare equal and share a
 * hash code.
 */
package com.norlafen.shanxi.model;

/**
 *传感器离线表
 */
public class DeviceOffLineInfoModel {

    //记录编号
    private Integer recordid;
    //传感器编号
    private String sensorno;
    //采集时间
    private String collectdate;

    public Integer getRecordid() {
        return recordid;
    }

    public String getSensorno() {
        return sensorno;
    }

    public String getCollectdate() {
        return collectdate;
    }

    /**
     * Values are stored as given, null included; null is then treated as a distinct value by
     * equals and hashCode.
     */
    public void setRecordid(Integer recordid) {
        this.recordid = recordid;
    }

    public void setSensorno(String sensorno) {
        this.sensorno = sensorno;
    }

    public void setCollectdate(String collectdate) {
        this.collectdate = collectdate;
    }

    /**
     * Returns false at the first differing field; the canEqual call on the other object keeps
     * equality symmetric when a subclass narrows canEqual.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof DeviceOffLineInfoModel)) return false;
        final DeviceOffLineInfoModel other = (DeviceOffLineInfoModel) o;
        if (!other.canEqual(this)) return false;
        final Object this$recordid = this.getRecordid();
        final Object other$recordid = other.getRecordid();
        if (this$recordid == null ? other$recordid != null : !this$recordid.equals(other$recordid)) return false;
        final Object this$sensorno = this.getSensorno();
        final Object other$sensorno = other.getSensorno();
        if (this$sensorno == null ? other$sensorno != null : !this$sensorno.equals(other$sensorno)) return false;
        final Object this$collectdate = this.getCollectdate();
        final Object other$collectdate = other.getCollectdate();
        if (this$collectdate == null ? other$collectdate != null : !this$collectdate.equals(other$collectdate))
            return false;
        return true;
    }

    /**
     * A subclass that adds fields should override this to accept only its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof DeviceOffLineInfoModel;
    }

    /**
     * Each field is folded in as result * 59 plus its hash, or 43 for null; with all three fields
     * null the steps run 1, 102, 6061, 357642.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $recordid = this.getRecordid();
        result = result * PRIME + ($recordid == null ? 43 : $recordid.hashCode());
        final Object $sensorno = this.getSensorno();
        result = result * PRIME + ($sensorno == null ? 43 : $sensorno.hashCode());
        final Object $collectdate = this.getCollectdate();
        result = result * PRIME + ($collectdate == null ? 43 : $collectdate.hashCode());
        return result;
    }

    /**
     * A null field appears as the text null in the result.
     */
    @Override
    public String toString() {
        return "DeviceOffLineInfoModel(recordid=" + this.getRecordid() + ", sensorno=" + this.getSensorno() + ", collectdate=" + this.getCollectdate() + ")";
    }

}
