/*
 * Holds one sensor warning record as five mutable fields, with no constructor beyond the default
 * and no checks on any value set. Equality, hashing and the text form all read the same five
 * fields through the getters in declaration order, so two records with identical values, nulls
 * included, compare equal and share a hash code.
 */
package com.norlafen.shanxi.model;

/**
 * 传感器预警数据表
 */
public class DeviceAlarmInfoModel {

    //预警记录编号
    private Integer recordid;
    //传感器编号
    private String itemno;
    //预警等级
    private String rwarninglevel;
    //预警内容
    private String warningcontent;
    //预警日期
    private String warningdata;

    public Integer getRecordid() {
        return recordid;
    }

    public String getItemno() {
        return itemno;
    }

    public String getRwarninglevel() {
        return rwarninglevel;
    }

    public String getWarningcontent() {
        return warningcontent;
    }

    public String getWarningdata() {
        return warningdata;
    }

    /**
     * Any value is stored as given, null included; a null field later counts as its own value in
     * equals and hashCode.
     */
    public void setRecordid(Integer recordid) {
        this.recordid = recordid;
    }

    public void setItemno(String itemno) {
        this.itemno = itemno;
    }

    public void setRwarninglevel(String rwarninglevel) {
        this.rwarninglevel = rwarninglevel;
    }

    public void setWarningcontent(String warningcontent) {
        this.warningcontent = warningcontent;
    }

    public void setWarningdata(String warningdata) {
        this.warningdata = warningdata;
    }

    /**
     * Returns false at the first field that differs, checking the fields in declaration order; a
     * null field matches only another null.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof DeviceAlarmInfoModel)) return false;
        final DeviceAlarmInfoModel other = (DeviceAlarmInfoModel) o;
        // Asking the other object's canEqual lets a subclass that narrows canEqual refuse to equal
        // a plain instance, which keeps equals symmetric in both directions.
        if (!other.canEqual(this)) return false;
        final Object this$recordid = this.getRecordid();
        final Object other$recordid = other.getRecordid();
        if (this$recordid == null ? other$recordid != null : !this$recordid.equals(other$recordid)) return false;
        final Object this$itemno = this.getItemno();
        final Object other$itemno = other.getItemno();
        if (this$itemno == null ? other$itemno != null : !this$itemno.equals(other$itemno)) return false;
        final Object this$rwarninglevel = this.getRwarninglevel();
        final Object other$rwarninglevel = other.getRwarninglevel();
        if (this$rwarninglevel == null ? other$rwarninglevel != null : !this$rwarninglevel.equals(other$rwarninglevel))
            return false;
        final Object this$warningcontent = this.getWarningcontent();
        final Object other$warningcontent = other.getWarningcontent();
        if (this$warningcontent == null ? other$warningcontent != null : !this$warningcontent.equals(other$warningcontent))
            return false;
        final Object this$warningdata = this.getWarningdata();
        final Object other$warningdata = other.getWarningdata();
        if (this$warningdata == null ? other$warningdata != null : !this$warningdata.equals(other$warningdata))
            return false;
        return true;
    }

    /**
     * A subclass that adds state should override this to accept only its own type; otherwise it
     * compares equal to base records holding the same five fields.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof DeviceAlarmInfoModel;
    }

    /**
     * Folds each field in as result * 59 plus its hash, using 43 for null, in the same order
     * equals uses; with every field null the steps run 1, 102, 6061, 357642, 21100921, 1244954382,
     * and larger values wrap silently on int overflow.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $recordid = this.getRecordid();
        result = result * PRIME + ($recordid == null ? 43 : $recordid.hashCode());
        final Object $itemno = this.getItemno();
        result = result * PRIME + ($itemno == null ? 43 : $itemno.hashCode());
        final Object $rwarninglevel = this.getRwarninglevel();
        result = result * PRIME + ($rwarninglevel == null ? 43 : $rwarninglevel.hashCode());
        final Object $warningcontent = this.getWarningcontent();
        result = result * PRIME + ($warningcontent == null ? 43 : $warningcontent.hashCode());
        final Object $warningdata = this.getWarningdata();
        result = result * PRIME + ($warningdata == null ? 43 : $warningdata.hashCode());
        return result;
    }

    /**
     * String concatenation prints a null field as the text null.
     */
    @Override
    public String toString() {
        return "DeviceAlarmInfoModel(recordid=" + this.getRecordid() + ", itemno=" + this.getItemno() + ", rwarninglevel=" + this.getRwarninglevel() + ", warningcontent=" + this.getWarningcontent() + ", warningdata=" + this.getWarningdata() + ")";
    }
}
