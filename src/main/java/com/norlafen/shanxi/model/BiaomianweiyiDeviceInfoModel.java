/*
 * Holds the base record of one surface-displacement monitoring device: its identity, installation
 * details, coordinates, three rate alarm thresholds, three horizontal-offset alarm thresholds, and
 * enable and sync flags. It is a mutable bean with no logic beyond plain accessors and a text
 * dump. All fields start as null, and numeric fields are boxed Double, so code that reads them
 * must allow for unset values.
 */
package com.norlafen.shanxi.model;

/**
 * 设备基础信息
 */
public class BiaomianweiyiDeviceInfoModel {

	/**
	 * 设备唯一标识
	 */
	private String equipno;
	/**
	 * 传感器名称
	 */
	private String equipname;
	/**
	 * 安装日期
	 */
	private String installationdate;
	/**
	 * 生产厂商
	 */
	private String manufacture;
	
	/**
	 * 安装部位
	 */
	private Double installlocation;
	/**
	 *  安装位置描述
	 */
	private String installationlocate;
	/**
	 * 经度
	 */
	private Double longitude;
	/**
	 * 纬度
	 */
	private Double latitude;
	/**
	 * 海拔
	 */
	private Double altitude;
	/**
	 * 速率一级预警
	 */
	private Double onelevelalarm;
	/**
	 * 速率二级预警
	 */
	private Double twolevelalarm;
	/**
	 * 速率三级预警
	 */
	private Double threelevelalarm;
	/**
	 * 水平偏移一级预警
	 */
	private Double honelevelalarm;
	/**
	 * 水平偏移二级预警
	 */
	private Double htwolevelalarm;
	/**
	 * 水平偏移三级预警
	 */
	private Double hthreelevelalarm;
	
	/**
	 * 是否启用
	 */
	private String is_used;
	/**
	 * 是否与远程库同步
	 */
	private String is_sync;
	/**
	 * Each accessor reads or writes its field directly, with no validation or conversion, so any
	 * string, including empty or null, is stored as given.
	 */
	public String getEquipno() {
		return equipno;
	}
	public void setEquipno(String equipno) {
		this.equipno = equipno;
	}
	public String getEquipname() {
		return equipname;
	}
	public void setEquipname(String equipname) {
		this.equipname = equipname;
	}
	public String getInstallationdate() {
		return installationdate;
	}
	public void setInstallationdate(String installationdate) {
		this.installationdate = installationdate;
	}
	public String getManufacture() {
		return manufacture;
	}
	public void setManufacture(String manufacture) {
		this.manufacture = manufacture;
	}
	/**
	 * installlocation is held as a Double, while the textual installation description lives
	 * separately in installationlocate.
	 */
	public Double getInstalllocation() {
		return installlocation;
	}
	public void setInstalllocation(Double installlocation) {
		this.installlocation = installlocation;
	}
	public String getInstallationlocate() {
		return installationlocate;
	}
	public void setInstallationlocate(String installationlocate) {
		this.installationlocate = installationlocate;
	}
	public Double getLongitude() {
		return longitude;
	}
	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}
	public Double getLatitude() {
		return latitude;
	}
	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}
	public Double getAltitude() {
		return altitude;
	}
	public void setAltitude(Double altitude) {
		this.altitude = altitude;
	}
	/**
	 * The three rate thresholds are independent fields, and nothing here enforces an order between
	 * levels, so callers comparing readings against them must handle both null and ordering
	 * themselves.
	 */
	public Double getOnelevelalarm() {
		return onelevelalarm;
	}
	public void setOnelevelalarm(Double onelevelalarm) {
		this.onelevelalarm = onelevelalarm;
	}
	public Double getTwolevelalarm() {
		return twolevelalarm;
	}
	public void setTwolevelalarm(Double twolevelalarm) {
		this.twolevelalarm = twolevelalarm;
	}
	public Double getThreelevelalarm() {
		return threelevelalarm;
	}
	public void setThreelevelalarm(Double threelevelalarm) {
		this.threelevelalarm = threelevelalarm;
	}
	/**
	 * The horizontal-offset thresholds mirror the rate set but are stored separately, so a device
	 * can carry one set filled and the other null.
	 */
	public Double getHonelevelalarm() {
		return honelevelalarm;
	}
	public void setHonelevelalarm(Double honelevelalarm) {
		this.honelevelalarm = honelevelalarm;
	}
	public Double getHtwolevelalarm() {
		return htwolevelalarm;
	}
	public void setHtwolevelalarm(Double htwolevelalarm) {
		this.htwolevelalarm = htwolevelalarm;
	}
	public Double getHthreelevelalarm() {
		return hthreelevelalarm;
	}
	public void setHthreelevelalarm(Double hthreelevelalarm) {
		this.hthreelevelalarm = hthreelevelalarm;
	}
	/**
	 * is_used and is_sync are strings, not booleans, and their allowed values are set by whatever
	 * writes them. The underscore names yield accessors such as getIs_used, which bean tools map
	 * to a property named is_used.
	 */
	public String getIs_used() {
		return is_used;
	}
	public void setIs_used(String is_used) {
		this.is_used = is_used;
	}
	public String getIs_sync() {
		return is_sync;
	}
	public void setIs_sync(String is_sync) {
		this.is_sync = is_sync;
	}
	@Override
	public String toString() {
		// Concatenates every field in declaration order, and string concatenation prints unset
		// fields as the text null.
		return "BiaomianweiyiDeviceInfoModel [equipno=" + equipno + ", equipname=" + equipname + ", installationdate="
				+ installationdate + ", manufacture=" + manufacture + ", installlocation=" + installlocation
				+ ", installationlocate=" + installationlocate + ", longitude=" + longitude + ", latitude=" + latitude
				+ ", altitude=" + altitude + ", onelevelalarm=" + onelevelalarm + ", twolevelalarm=" + twolevelalarm
				+ ", threelevelalarm=" + threelevelalarm + ", honelevelalarm=" + honelevelalarm + ", htwolevelalarm="
				+ htwolevelalarm + ", hthreelevelalarm=" + hthreelevelalarm + ", is_used=" + is_used + ", is_sync="
				+ is_sync + "]";
	}

}
